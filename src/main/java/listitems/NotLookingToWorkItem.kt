package listitems

import jobs.JobsListItem

/**
 * Home row shown when the user has only finished applications and is not looking to work.
 */
object NotLookingToWorkItem : JobsListItem
