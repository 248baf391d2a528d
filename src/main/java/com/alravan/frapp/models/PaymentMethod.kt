/*
 * Payment method record with nullable display fields, an active flag and a limit defaulting to 5.
 * userPaymentProfile is the only mutable field, and the INPUT_TYPE constants give values for
 * inputType.
 */
package com.alravan.frapp.models

data class PaymentMethod(
    val name: String? = null,
    val logo: String? = null,
    val description: String? = null,
    val descriptionColor: String? = null,
    val inputType: String? = null,
    val alertTitle: String? = null,
    val method: String? = null,
    val active: Boolean = false,
    val limit: Int = 5,
    var userPaymentProfile: PaymentProfile? = null
) {

    companion object {
        const val INPUT_TYPE_EMAIL = "email"
        const val INPUT_TYPE_MOBILE = "mobile"
        const val INPUT_TYPE_UPI = "upiId"
        const val INPUT_TYPE_ACCOUNT = "bankAccount"
    }
}
