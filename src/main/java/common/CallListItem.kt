package common

/**
 * A row of the call details list; adapters pick the view type by the row's class.
 */
interface CallListItem
