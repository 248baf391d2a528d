/*
 * Audit count, average score and average criteria, each defaulting to zero.
 */
package com.alravan.frapp.models

data class ScoreCardStatsResponse(
    val totalAuditCount : Int = 0,
    val avgScore : Float = 0f,
    val avgCriteria : Int = 0
)
