package com.alravan.frapp.ui.compose.qaScoreCard.qaHome

import sh.ErrorState

/**
 * What the score card screen shows: the loading flag, the defect totals, the audit figures and an
 * error; everything starts at zero with no error.
 */
data class ScoreCardState(
    val isLoading: Boolean = false,
    val defectsCount: Int = 0,
    val criticalDefectsCount: Int = 0,
    val nonCompliantCount: Int = 0,
    val avgScore: Float = 0f,
    val totalAuditCount: Int = 0,
    val avgCriteria: Int = 0,
    val error: ErrorState? = null
)
