/*
 * Mutable holder of bank details; every field is nullable and defaults to null.
 */
package com.alravan.frapp.models

data class BankAccount(
    var accountNumber: String? = null,
    var ifscCode: String? = null,
    var beneficiaryName: String? = null
)
