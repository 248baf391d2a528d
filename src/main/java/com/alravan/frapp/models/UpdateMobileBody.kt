/*
 * Request body pairing a mobile OTP id with a user id; both required.
 */
package com.alravan.frapp.models

data class UpdateMobileBody(
    val mobileOtpId: String,
    val userId:String
) {}
