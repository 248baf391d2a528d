/*
 * Gson-mapped pair of nullable strings; the first uses the JSON key g-recaptcha-response.
 */
package com.alravan.frapp.models

import com.google.gson.annotations.SerializedName

data class MobileOTPBody(
    @SerializedName("g-recaptcha-response") val g_recaptcha_response: String?,
    val mobile: String?
)
