/*
 * Holds one attendance record: payment flag, status string, call attempt counts, spoken minutes,
 * productive time with its threshold, earnings, and timestamps kept as strings.
 */
package com.alravan.frapp.models

data class Attendance(
        val paid: Boolean? = false,
        val attendance: String? = null,
        val notConnectedAttempts: Int = 0,
        val connectedAttempts: Int = 0,
        val spokenMin: Int = 0,
        val productiveTime: Long = 0,
        val earnings: Int = 0,
        val productiveTimeThreshold: Long = 0,
        val createdAt: String? = null,
        val checkedInAt: String? = null
) {
    companion object {
        /**
         * These are known values for attendance, but that field is a plain nullable String, so
         * other values are not rejected.
         */
        const val PRESENT = "present"
        const val ABSENT = "absent"
    }
}
