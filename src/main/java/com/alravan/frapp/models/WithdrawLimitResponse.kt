/*
 * Carries a single integer withdrawal limit.
 */
package com.alravan.frapp.models

data class WithdrawLimitResponse(
        val withdrawLimit: Int
)
