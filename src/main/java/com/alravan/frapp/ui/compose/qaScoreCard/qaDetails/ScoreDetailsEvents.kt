/*
 * Holds the details screen's only action, going back.
 */
package com.alravan.frapp.ui.compose.qaScoreCard.qaDetails

/**
 * What the defect details screen reports back to its view model.
 */
sealed class ScoreDetailsEvents {
    object NavigateBack : ScoreDetailsEvents()
}
