/*
 * Holds a single quiz attempt limit, defaulting to 0.
 */
package com.alravan.frapp.models

data class QuizMaxAttempt (
    val quizMaxAttempt : Int = 0
)
