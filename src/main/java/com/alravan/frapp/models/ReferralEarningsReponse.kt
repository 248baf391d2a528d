/*
 * Pairs an _id string with an integer total of earnings.
 */
package com.alravan.frapp.models

data class ReferralEarningsReponse (
    val _id : String,
    val totalEarnings: Int
)
