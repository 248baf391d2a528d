package com.alravan.frapp.models

import z9.c_2

/**
 * The defaults give a no-arg constructor, which the Parcelable reader calls before setting fields.
 */
data class CallBackStats(
    val overdue:Int = 0,
    @field:c_2("duesoon") val due:Int = 0,
    val scheduled:Int = 0,
)
