/*
 * Names the three defect groups; the details screen maps each one to a heading.
 */
package com.alravan.frapp.ui.compose.qaScoreCard.qaDetails

/**
 * The three defect groups of the QA score card; the name travels between the screens as text.
 */
enum class DefectType {
    NORMAL_DEFECT,
    CRITICAL_DEFECT,
    NON_COMPLIANT_DEFECT
}
