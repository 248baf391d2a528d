/*
 * Four integer profile totals, each defaulting to zero when not supplied.
 */
package com.alravan.frapp.models

data class CombinedProfileStats(
    val callsAttempted: Int = 0,
    val minsSpoken: Int = 0,
    val jobsAssigned: Int = 0,
    val totalEarnings: Int = 0
)
