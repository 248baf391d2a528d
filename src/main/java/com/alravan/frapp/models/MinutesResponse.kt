/*
 * Response model pairing a date string with a minutes count that defaults to zero.
 */
package com.alravan.frapp.models

data class MinutesResponse(
        val date: String? = null,
        val minutes: Int = 0
)
