/*
 * Per-day record of minutes spoken and productive time; day and date have no defaults.
 */
package com.alravan.frapp.models

data class BonusDay(
    val day: String?,
    val minutesSpoken: Int = 0,
    val date: String?,
    val productiveTime: Long = 0
)
