/*
 * Events the landing screen sends: CategoryClickListener carries the tapped QuestionGroup, and
 * Continue carries nothing.
 */
package com.alravan.frapp.ui.compose.onboarding.formLanding

import question.QuestionGroup

/**
 * What the landing screen reports back: a group was tapped, or Continue was pressed.
 */
sealed class FormLandingEvents {
    data class CategoryClickListener(val group: QuestionGroup) : FormLandingEvents()
    object Continue : FormLandingEvents()
}
