package listitems

import jobs.JobsListItem

/**
 * Section header row of the home list; title is the text shown, e.g. "Your Jobs".
 */
data class ItemModel(val title: String) : JobsListItem
