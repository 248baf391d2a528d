package listitems

import jobs.JobsListItem

/**
 * Home row shown when the user has only finished applications and no active one.
 */
object QueueHint : JobsListItem
