/*
 * Pairs an optional wallet list with an optional payment-profile list.
 */
package com.alravan.frapp.models

data class WalletAndUserPaymentProfile(
val wallets: List<Wallet>?,
val paymentProfiles: List<PaymentProfile>?,
)
