/*
 * Holds one payment profile: user contact fields, an optional bank account and UPI id, a method,
 * timestamps and a default flag. Every property except the flag may be null.
 */
package com.alravan.frapp.models

data class PaymentProfile (
        val user: String? = null,
        val mobile: String? = null,
        val email: String? = null,
        val bankAccount: BankAccount? = null,

        val upiId:String? = null,
        val method: String? = null,
        val createdAt: String? = null,
        val updatedAt: String? = null,
        val id: String? = null,
        val defaultMethod: Boolean = false
    )
