/*
 * Optional start and end times of a session break, kept as strings.
 */
package com.alravan.frapp.models

data class SessionBreak (
    val startTime : String? = null,
    val endtime: String? = null
)
