/*
 * Pairs payment methods with work preferences; either may be null.
 */
package com.alravan.frapp.models

data class PaymentMethodsAndWorkPreferences(
    val paymentMethods: PaymentMethodsResponse?,
    val workPreference: WorkPreferences?
)
