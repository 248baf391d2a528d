/*
 * The single event the completed screen sends, when its button is pressed.
 */
package com.alravan.frapp.ui.compose.onboarding.formCompleted

/**
 * What the form-completed screen reports back to its view model.
 */
sealed class FormCompletedEvents {
    object OnFinish : FormCompletedEvents()
}
