/*
 * Worked and paid minute totals, both defaulting to zero when omitted.
 */
package com.alravan.frapp.models

data class UnpaidMinutes(
    val totalWorkMinutes:Int = 0,
    val totalPaidMinutes:Int = 0
)
