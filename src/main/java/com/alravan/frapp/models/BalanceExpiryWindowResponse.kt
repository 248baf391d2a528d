/*
 * Carries the balance expiry window and warning interval, defaulting to 60 and 5.
 */
package com.alravan.frapp.models

data class BalanceExpiryWindowResponse(
    val balanceExpiryWindow: Int = 60,
    val balanceExpiryWarningInterval: Int = 5
)
