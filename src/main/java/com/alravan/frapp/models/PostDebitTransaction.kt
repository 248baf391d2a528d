/*
 * Pairs a required paymentprofile string with an integer amount.
 */
package com.alravan.frapp.models

data class PostDebitTransaction(
    val paymentprofile : String ,
    val amount : Int,
)
