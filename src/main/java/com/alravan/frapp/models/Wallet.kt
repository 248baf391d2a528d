/*
 * Holds one wallet's integer balances, user, id and timestamp strings, plus a reversal flag
 * defaulting to false.
 */
package com.alravan.frapp.models

data class Wallet(
        val balance: Int,
        val user: String? = null,
        val createdAt: String? = null,
        val updatedAt: String? = null,
        val id: String? = null,
        val flashbackBalance: Int = 0,
        val requestedReversal: Boolean = false
)
