/*
 * Stateless singleton list item; all references are one instance.
 */
package app.view

import jobs.JobsListItem

object TrainingCompletedView : JobsListItem
