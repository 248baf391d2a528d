/*
 * Wraps CallFeedback items, which Gson reads from the JSON key "data", along with a nullable
 * total.
 */
package com.alravan.frapp.models

import com.google.gson.annotations.SerializedName

data class CallFeedbackResponse(
    @SerializedName("data")
    val feedbackList: List<CallFeedback>?,
    val total: Int?
)
