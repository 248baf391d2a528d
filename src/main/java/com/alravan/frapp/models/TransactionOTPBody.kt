package com.alravan.frapp.models

/**
 * Request body for a transaction OTP. It defines the payment profile and the amount.
 */
data class TransactionOTPBody(val paymentprofile: String,val amount: Int)
