/*
 * Holds an audit's behaviour label and its defect counts, with missing counts defaulting to zero.
 */
package com.alravan.frapp.models

data class AuditDefectsResponse(
        val behaviour: String? = null,
        val defectsCount: Int = 0,
        val criticalDefectsCount: Int = 0
)
