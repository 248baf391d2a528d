package com.alravan.frapp.ui.compose.onboarding.formLanding

import question.QuestionGroup

/**
 * The landing screen's state: whether answers are being sent, and the question groups in order.
 */
data class UiState(
    val isLoading: Boolean = false,
    val questionGroups: List<QuestionGroup> = emptyList()
)
