/*
 * Holds a result with a title, a description, winning and follow-up flags, and extra feedback.
 * Every field is mutable and nullable.
 */
package com.alravan.frapp.models

data class Outcome(
        var title: String? = null,
        var description: String? = null,
        var isWinning: Boolean? = null,
        var additionalFeedback: List<AdditionalFeedback>? = null,
        var isFollowup: Boolean? = null

)
