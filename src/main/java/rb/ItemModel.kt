package rb

import jobs.JobsListItem

/**
 * A section header row of the jobs lists: the title shown above the rows of one group.
 */
data class ItemModel(val title: String) : JobsListItem
