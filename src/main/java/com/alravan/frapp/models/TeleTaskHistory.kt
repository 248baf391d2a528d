/*
 * Records one history entry that links an optional task with its exotel data, outcome, question
 * answers and status, as a feedback item.
 */
package com.alravan.frapp.models

import items.FeedbackItem

data class TeleTaskHistory(
    val createdAt: String?,
    val teleTask: TeleTask?,
    val exotel: Exotel?,
    val outcome: Outcome?,
    val responses: List<QuestionAnswer>?,
    val callstatus: String?,
    val id: String? = null) : FeedbackItem {
    companion object {
        const val CALL_LATER = "call-later"
    }
}
