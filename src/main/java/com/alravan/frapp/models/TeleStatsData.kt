/*
 * Holds aggregated call statistics: attempted, connected and unconnected counts, outcome tallies,
 * per-call details and total duration.
 */
package com.alravan.frapp.models

data class TeleStatsData(
    val totalCallsAttempted: Int = 0,
    val totalCallsConnected: Int = 0,
    val totalCallsNotConnected: Int = 0,
    val totalOutcomes: List<TeleStatsOutcome>?,
    val callDetails: List<CallDetail>?,
    val totalSeconds: Int = 0,
    val totalMinutes: Int = 0
)
