/*
 * Describes one feedback question: text, type string, validation string, an optional flag
 * defaulting to false, and nullable choices; companion constants are fixed type strings.
 */
package com.alravan.frapp.models

data class AdditionalFeedback(
    val question: String?,
    val questionType: String?,
    val validation: String?,
    val isOptional: Boolean = false,
    val options: List<FeedbackOption>?
) {
    companion object {
        const val TYPE_DATE = "date"
        const val TYPE_DATE_TIME = "date-time"
        const val TYPE_SINGLE_SELECT = "singleselect"
        const val TYPE_TEXT = "text"
        const val TYPE_TIME = "time"
    }
}
