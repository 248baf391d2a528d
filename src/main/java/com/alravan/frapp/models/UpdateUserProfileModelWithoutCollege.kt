/*
 * Carries nullable profile fields, and each defaults to null except platform, which is set to
 * "android".
 */
package com.alravan.frapp.models

import androidx.annotation.Keep

@Keep
data class UpdateUserProfileModelWithoutCollege(
    val firstname: String? = null,
    val lastname: String? = null,
    val email: String? = null,
    val city: String? = null,
    val dob: String? = null,
    val picture: String? = null,
    val platform: String? = "android",
    val fcmtoken: String?=null,
    val gender: String? = null,
    val appLanguage: String? = null
)
