/*
 * Maps a response whose JSON "data" array fills actionHistoryList, alongside a total.
 */
package com.alravan.frapp.models

import com.google.gson.annotations.SerializedName

data class FeedbackActionHistoryResponse(
    @SerializedName("data")
    val actionHistoryList: List<FeedbackActionHistory>?,
    val total: Int?
)
