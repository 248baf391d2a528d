/*
 * Data-free singleton list item, compared by identity.
 */
package app.view

import jobs.JobsListItem

object TrainingResultView : JobsListItem
