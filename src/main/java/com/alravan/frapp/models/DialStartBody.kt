/*
 * All three fields are nullable but have no defaults, so callers pass each.
 */
package com.alravan.frapp.models

data class DialStartBody(
    val phoneNumberSid: String?,
    val callerMobile: String?,
    val teletaskId: String?,
)
