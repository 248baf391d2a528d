package common

import com.alravan.frapp.models.CallFeedback
import items.FeedbackItem

/**
 * A warning entry of the feedback action history, with the fields of its FeedbackActionHistory.
 */
data class WarningItem(
    val id: String?,
    val type: String?,
    val feedback: String?,
    val action: String?,
    val actionTakenDate: String?,
    val calls: List<CallFeedback>?
) : FeedbackItem
