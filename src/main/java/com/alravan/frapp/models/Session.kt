/*
 * Gson-mapped session record with call counts, timings, breaks and status.
 */
package com.alravan.frapp.models

import com.google.gson.annotations.SerializedName

data class Session(val id: String? = null,
                   val user: String? = null,
                   val attemptedCalls: Int = 0,
                   val connectedCalls: Int = 0,
                   val minSpoken: Int = 0,
                   @field:SerializedName("break")
                   val breaks: List<SessionBreak>? = null,
                   val totalBreakTime: Int = 0,
                   val totalSessionTime: Int = 0,
                   val status: String? = null,
                   val expiredAt: String? = null,
                   val createdAt: String? = null,
                   val updatedAt: String? = null,
                   val expired: Boolean? = null) {
    /**
     * True only when expired is exactly false, so a null expired never counts as active, and the
     * status equals "active".
     */
    val isActive : Boolean
        get() = expired==false && status== SESSION_ACTIVE

    /**
     * Same rule as isActive, but it matches the "pause" status.
     */
    val isPause
    get() = (expired==false && status == SESSION_PAUSE)

    companion object {
        const val SESSION_ACTIVE = "active"
        const val SESSION_PAUSE = "pause"
    }
}
