package common

import com.alravan.frapp.models.CallFeedback
import items.FeedbackItem

/**
 * A qmf entry of the feedback action history, shown by its call.
 */
data class QmfItem(val call: CallFeedback?) : FeedbackItem
