/*
 * Carries nullable profile-update strings, including two college fields.
 */
package com.alravan.frapp.models

/**
 * Only dob, fcmtoken, platform and gender have defaults, and platform defaults to "android".
 */
data class UpdateUserProfileModel(
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val city: String?,
    val dob: String? = null,
    val otherCollege: String?,
    val collegeInput: String?,
    val fcmtoken: String? = null,
    val platform: String? = "android",
    val gender: String? = null
)
