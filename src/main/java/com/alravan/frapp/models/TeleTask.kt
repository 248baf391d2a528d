/*
 * Models a task with a string-to-string data map, a status, timestamps and attempt bookkeeping,
 * and is usable as a feedback list item.
 */
package com.alravan.frapp.models

import common.FeedbackListItem

data class TeleTask(
    val data: Map<String, String>?,
    val callstatus: String?,
    val updatedAt: String?,
    val id: String?,
    val laterwhen: String?,
    val urid: String?,
    val attempts: Int = 1,
    val terminal: Boolean = false,
    val lastcall: String? = null
) : FeedbackListItem {
    /**
     * These are status strings that callers can compare against callstatus; the class itself never
     * reads them.
     */
    companion object {
        const val CLAIMED = "claimed"
        const val IN_PROGRESS = "in-progress"
        const val COMPLETED = "completed"
        const val FORBIDDEN = "forbidden"
        const val FAILED = "failed"
        const val NO_ANSWER = "no-answer"
        const val BUSY = "busy"
    }
}
