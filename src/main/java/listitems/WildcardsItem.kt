package listitems

import jobs.JobsListItem

import com.alravan.frapp.models.Wildcard

/**
 * One home row that holds all wild cards, shown together.
 */
data class WildcardsItem(val wildcards: List<Wildcard>) : JobsListItem
