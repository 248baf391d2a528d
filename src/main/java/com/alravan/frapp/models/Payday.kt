/*
 * Immutable payday record usable as a JobsListItem. paydayDay defaults to FRIDAY when omitted, and
 * the weekday constants give the lowercase strings for that field.
 */
package com.alravan.frapp.models

import jobs.JobsListItem

data class Payday(
    val active: Boolean = false,
    val paydayDay: String? = FRIDAY,
    val cardTitle: String?,
    val mainTitle: String?,
    val description: List<String>?
) : JobsListItem {

    companion object {
        const val MONDAY = "monday"
        const val TUESDAY = "tuesday"
        const val WEDNESDAY = "wednesday"
        const val THURSDAY = "thursday"
        const val FRIDAY = "friday"
        const val SATURDAY = "saturday"
        const val SUNDAY = "sunday"
    }
}
