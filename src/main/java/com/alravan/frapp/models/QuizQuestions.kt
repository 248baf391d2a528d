/*
 * Describes one quiz question with nullable id, text, type and options, plus two type string
 * constants.
 */
package com.alravan.frapp.models

data class QuizQuestions (
    val id: String?,
    val questionText: String?,
    val questionType: String?,
    val options: List<Options>?
) {

    companion object {
        const val TYPE_SINGLE_SELECT = "singleselect"
        const val TYPE_MULTI_SELECT = "multiselect"
    }

}
