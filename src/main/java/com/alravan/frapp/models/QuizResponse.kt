/*
 * Pairs a quiz id with its nullable list of questions.
 */
package com.alravan.frapp.models

data class QuizResponse (
    val id: String?,
    val questions: List<QuizQuestions>?
)
