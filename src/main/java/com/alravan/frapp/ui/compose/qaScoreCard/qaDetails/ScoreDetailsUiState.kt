package com.alravan.frapp.ui.compose.qaScoreCard.qaDetails

/**
 * The defect details screen's state: the defect kind, the count per defect and their total, and
 * the number of audited calls.
 */
data class ScoreDetailsUiState(
    val totalDefects: Int = 0,
    val auditedCallsCount: Int = 0,
    val defectType: DefectType = DefectType.NORMAL_DEFECT,
    val defectMap: Map<String, Int> = emptyMap()
)
