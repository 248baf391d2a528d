/*
 * Holds one answer choice: its text, whether it is correct, and an id.
 */
package com.alravan.frapp.models

data class Options (
    val optionText : String?,
    val isAnswerCorrect : Boolean = false,
    val id :String?
)
