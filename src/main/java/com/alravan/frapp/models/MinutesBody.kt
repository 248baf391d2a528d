/*
 * Request model giving an optional start date and end date as strings.
 */
package com.alravan.frapp.models

data class MinutesBody(
        val startDate: String? = null,
        val endDate: String? = null
)
