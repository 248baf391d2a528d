/*
 * Carries a behaviour text and a defect count, zero when absent.
 */
package com.alravan.frapp.models

data class NonCompliantCallsResponse(
    val behaviour: String? = null,
    val defectsCount: Int = 0,
)
