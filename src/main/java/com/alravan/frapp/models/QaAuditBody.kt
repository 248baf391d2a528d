/*
 * Request body with a teleproject and a start and end date.
 */
package com.alravan.frapp.models

data class QaAuditBody (
    val teleproject: String? = null,
    val startDate: String? = null,
    val endDate: String? = null
)
