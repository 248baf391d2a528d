package common

/**
 * The header row above a task's earlier calls.
 */
data class CallHistoryHeader(val title: String) : CallListItem
