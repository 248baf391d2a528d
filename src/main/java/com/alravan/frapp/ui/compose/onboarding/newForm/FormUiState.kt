package com.alravan.frapp.ui.compose.onboarding.newForm

import com.alravan.frapp.models.OnboardingForm

/**
 * The form screen's state: the group title, the question shown and its index, the progress as a
 * fraction and as text ("3/ 5"), and whether the answer may be submitted.
 */
data class FormUiState(
    val title: String = "",
    val question: OnboardingForm = OnboardingForm(),
    val index: Int = 0,
    val progress: Float = 0f,
    val progressText: String = "",
    val isValid: Boolean = false,
    val errorMessage: String = ""
)
