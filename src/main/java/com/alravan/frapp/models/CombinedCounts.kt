package com.alravan.frapp.models

/**
 * Every part is nullable or zero by default, so any count set may be absent. The project
 * dashboard fills the second set of fields through the secondary constructor.
 */
data class CombinedCounts(
    val callStats: CallBackStats? = null,
    val callFeedbackList: List<CallFeedback>? = null,
    val callFeedbackCount: Int = 0,
    val poolStats: UserPoolStats? = null,
    val reconcileList: List<TeleTaskHistory>? = null,
    val followUpCallbackStats: CallBackStats? = null,
    val qaScore: Int = 0
) {
    constructor(
        callStats: CallBackStats?,
        callFeedbackCount: Int,
        poolStats: UserPoolStats?,
        reconcileList: List<TeleTaskHistory>?,
        followUpCallbackStats: CallBackStats?,
        qaScore: Int
    ) : this(callStats, null, callFeedbackCount, poolStats, reconcileList, followUpCallbackStats, qaScore)
}
