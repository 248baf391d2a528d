package com.alravan.frapp.ui.compose.qaScoreCard.qaHome

import com.alravan.frapp.models.AuditDefectsResponse
import com.alravan.frapp.models.NonCompliantCallsResponse
import com.alravan.frapp.models.ScoreCardStatsResponse

/**
 * The three score card requests of one date range, combined.
 */
data class ScoreCardStats(
    val scoreCard: ScoreCardStatsResponse,
    val defects: List<AuditDefectsResponse>,
    val nonCompliantCalls: List<NonCompliantCallsResponse>
)
