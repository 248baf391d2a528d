package common

/**
 * A row of the lead and feedback-history lists; adapters pick the view type by the row's class.
 */
interface FeedbackListItem
