/*
 * Holds the status and submission time of a KYC record, both nullable.
 */
package com.alravan.frapp.models

data class AadharKyc(
    val status: String? = null,
    val submittedAt: String? = null
)
