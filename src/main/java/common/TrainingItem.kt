package common

import com.alravan.frapp.models.CallFeedback
import items.FeedbackItem

/**
 * A training entry of the feedback action history, with the fields of its FeedbackActionHistory.
 */
data class TrainingItem(
    val id: String?,
    val type: String?,
    val feedback: String?,
    val action: String?,
    val actionTakenDate: String?,
    val calls: List<CallFeedback>?
) : FeedbackItem
