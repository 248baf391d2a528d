/*
 * Carries front and back ID URLs as nullable strings, and both must be passed at construction.
 */
package com.alravan.frapp.models

data class UploadUserVerificationId(
    val idfronturl: String?,
    val idbackurl: String?
)
