package bk

import com.alravan.frapp.models.CallFeedback
import com.alravan.frapp.utils.parseIsoMillisSafe
import items.FeedbackItem

/**
 * The action taken on a caller (training, warning, iqc), with the feedback that led to it.
 */
data class ActionHistoryItem(
    val id: String?,
    val type: String?,
    val feedback: String?,
    val action: String?,
    val actionTakenDate: String?
) : FeedbackItem

/**
 * The heading above the calls of an action, e.g. "Audited calls".
 */
data class CallsHeaderItem(val title: String) : FeedbackItem

/**
 * The reasons given for a call's feedback, separated by ';'.
 */
data class ReasonsItem(val reasons: String) : FeedbackItem

/**
 * What was recorded on the call, question to answer.
 */
data class ResponsesItem(val responses: Map<String, String>?) : FeedbackItem

/**
 * The close of a call's feedback: its outcome, and the agree/disagree answer the caller gives.
 */
data class FeedbackSummaryItem(val callFeedback: CallFeedback) : FeedbackItem

/**
 * An ISO date-time in epoch millis; 0 when it cannot be read.
 */
fun String.toTimeMillis(): Long = parseIsoMillisSafe(this)
