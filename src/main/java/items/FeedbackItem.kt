package items

/** A row of a feedback list; adapters pick the view type by the row's class. */
interface FeedbackItem
