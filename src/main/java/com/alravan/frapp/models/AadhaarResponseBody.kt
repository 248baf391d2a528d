package com.alravan.frapp.models

/**
 * Response body carrying the client id and whether an otp was sent
 */
data class AadhaarResponseBody(
    val clientId: String? = null,
    val otpSent: Boolean = false
)
