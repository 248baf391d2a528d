package common

import com.alravan.frapp.models.CallFeedback
import items.FeedbackItem

/**
 * An iqc entry of the feedback action history, with the fields of its FeedbackActionHistory.
 */
data class IqcItem(
    val id: String?,
    val type: String?,
    val feedback: String?,
    val action: String?,
    val actionTakenDate: String?,
    val calls: List<CallFeedback>?
) : FeedbackItem
