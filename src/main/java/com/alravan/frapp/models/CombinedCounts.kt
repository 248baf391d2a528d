package com.alravan.frapp.models

/**
 * Both parts are nullable, so either count set may be absent.
 */
data class CombinedCounts(
    val callStats: CallBackStats? = null,
    val callFeedbackList: List<CallFeedback>? = null,
    val poolStats: UserPoolStats? = null,
    val followUpCallbackStats: CallBackStats? = null
)
