/*
 * Only method lacks a default; the other details are optional, and defaultMethod starts false.
 */
package com.alravan.frapp.models

data class CreatePaymentProfileRequest(
    var method: String?,
    var email: String? = null,
    var mobile: String? = null,
    var bankAccount: BankAccount? = null,
    var upiId: String? = null,
    var defaultMethod: Boolean = false
)
