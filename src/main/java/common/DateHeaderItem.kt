package common

import items.FeedbackItem

/**
 * The day heading above the rows of that day, e.g. "05 Mar 2021"; empty for rows without a date.
 */
data class DateHeaderItem(val date: String) : FeedbackItem
