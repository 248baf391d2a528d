/*
 * Pairs an optional outcome title with a count that defaults to zero.
 */
package com.alravan.frapp.models

data class TeleStatsOutcome(
    val outcomeTitle: String?,
    val outcomeCount: Int = 0
)
