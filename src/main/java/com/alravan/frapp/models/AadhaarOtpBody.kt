package com.alravan.frapp.models

/**
 * To hold otp and clientId
 */
data class AadhaarOtpBody(
    val aadharOtp: String?,
    val spClientId: String?
)
