/*
 * Quiz submission body: a teleproject value plus optional answers, null by default.
 */
package com.alravan.frapp.models

data class TringQuizBodyModel(
    val teleproject:String?,
    val quizAnswers: List<QuizAnswers>? = null
)
