/*
 * Carries the question screen's three actions: submit an answer at an index, open the remote
 * search for a URL, or validate the shown question.
 */
package com.alravan.frapp.ui.compose.onboarding.newForm

import com.alravan.frapp.models.OnboardingForm

/**
 * What the form screen reports back to its view model.
 */
sealed class FormEvents {
    data class AnswerSubmitted(val index: Int, val form: OnboardingForm) : FormEvents()
    data class TextAnswerChanged(val text: String) : FormEvents()
    object ValidateRequested : FormEvents()
}
