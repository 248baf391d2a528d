/*
 * Holds the verified and unverified user TDS counts as integers.
 */
package com.alravan.frapp.models

data class TDSAmountResponse (
    val verifiedUserTds: Int,
    val unverifiedUserTds: Int
    )
