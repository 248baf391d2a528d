/*
 * List item that pairs a current progress count with its maximum value.
 */
package app.view

import jobs.JobsListItem

data class TrainingProgressView(val progress: Int, val maxProgress: Int) : JobsListItem
