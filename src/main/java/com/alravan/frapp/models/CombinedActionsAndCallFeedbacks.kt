/*
 * Pairs action counts with call feedback; either may be null when absent.
 */
package com.alravan.frapp.models

data class CombinedActionsAndCallFeedbacks(
    val actionsList: List<FeedbackActionCountsResponse>? = null,
    val callFeedbacks: CallFeedbackResponse? = null
)
