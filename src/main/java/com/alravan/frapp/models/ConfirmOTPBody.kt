/*
 * Pairs a mobile number with an OTP; neither field can be null.
 */
package com.alravan.frapp.models

data class ConfirmOTPBody(
    val mobile: String,
    val otp: String
)
