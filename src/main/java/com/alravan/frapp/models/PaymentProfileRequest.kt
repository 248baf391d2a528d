/*
 * Request naming a payment method, with its details and whether it becomes the default.
 */
package com.alravan.frapp.models

data class PaymentProfileRequest(
    var method: String?,
    var email: String? = null,
    var mobile: String? = null,
    var bankAccount: BankAccount? = null,
    var upiId: String? = null,
    var defaultMethod : Boolean = false
)
