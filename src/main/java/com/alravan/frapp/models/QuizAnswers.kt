/*
 * Holds one quiz question's text and its answer strings, both nullable.
 */
package com.alravan.frapp.models

data class QuizAnswers (
    var question: String? = null,
    var answers: List<String>? = null
)
