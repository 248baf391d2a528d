/*
 * Carries a module id, its status and optional quiz answers.
 */
package com.alravan.frapp.models

data class TrainingModuleModel(
    val id: String?,
    val status: String?,
    val answers: List<QuizAnswers>? = null
)
