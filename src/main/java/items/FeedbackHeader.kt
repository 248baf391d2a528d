package items

/**
 * The date heading of a feedback list, e.g. "Today" or "05 Mar 2021"; empty for undated rows.
 */
data class FeedbackHeader(val text: String) : FeedbackItem
