package com.alravan.frapp.ui.compose.qaScoreCard.qaDetails

/**
 * The kinds of QA defects a score card lists.
 */
enum class DefectType {
    NORMAL_DEFECT,
    NON_COMPLIANT_DEFECT,
    CRITICAL_DEFECT
}
