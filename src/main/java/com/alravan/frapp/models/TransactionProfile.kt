/*
 * Plain data holder for the profile attached to a transaction; every field is an optional string
 * defaulting to null.
 */
package com.alravan.frapp.models

data class TransactionProfile(
        val id: String? = null,
        val user: String? = null,
        val mobile: String? = null,
        val method: String? = null,
        val createdAt: String? = null,
        val updatedAt: String? = null
)
