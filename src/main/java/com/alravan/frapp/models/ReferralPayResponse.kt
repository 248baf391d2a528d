/*
 * Holds an optional id, two Int amounts, an active flag and a threshold, all with defaults.
 */
package com.alravan.frapp.models

data class ReferralPayResponse(
    val id: String? = null,
    val referrerAmount: Int = 0,
    val refereeAmount: Int= 0,
    val active: Boolean = false,
    val earnedAmountThreshold: Int = 0
)
