/*
 * Carries a count, a latest action date and an action name, each nullable.
 */
package com.alravan.frapp.models

data class FeedbackActionCountsResponse(
    val count: Int?,
    val latestActionDate: String?,
    val action: String?
)
