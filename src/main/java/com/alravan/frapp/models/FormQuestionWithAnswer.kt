/*
 * Pairs a required FormQuestion with a mutable answer and an optional id.
 */
package com.alravan.frapp.models

data class FormQuestionWithAnswer(
    val id: String?,
    val formQuestion: FormQuestion,
    var answer: String?,
)
