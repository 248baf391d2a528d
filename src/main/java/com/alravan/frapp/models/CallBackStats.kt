/*
 * Three counts, overdue, due soon and scheduled, each defaulting to zero.
 */
package com.alravan.frapp.models

import com.google.gson.annotations.SerializedName

data class CallBackStats(
    val overdue:Int = 0,
    @field:SerializedName("duesoon") val due:Int = 0,
    val scheduled:Int = 0,
)
