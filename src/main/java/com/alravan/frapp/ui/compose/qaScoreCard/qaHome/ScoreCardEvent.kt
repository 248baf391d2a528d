/*
 * The score card's two actions: leave, or open one defect group's details by its DefectType.
 */
package com.alravan.frapp.ui.compose.qaScoreCard.qaHome

import com.alravan.frapp.ui.compose.qaScoreCard.qaDetails.DefectType

/**
 * What the score card screen reports back to its view model.
 */
sealed class ScoreCardEvent {
    object NavigateBack : ScoreCardEvent()
    data class DefectSelected(val defectType: DefectType) : ScoreCardEvent()
}
