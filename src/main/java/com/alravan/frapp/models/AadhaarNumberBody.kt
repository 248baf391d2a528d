package com.alravan.frapp.models

/**
 * To hold aadhaar number
 */
data class AadhaarNumberBody(
    val aadharNumber: String?
)
