/*
 * Pairs a Long date with a minute count and its maximum.
 */
package com.alravan.frapp.models

data class DateMins(
    val date: Long,
    val mins: Int,
    val maxMins: Int
)
