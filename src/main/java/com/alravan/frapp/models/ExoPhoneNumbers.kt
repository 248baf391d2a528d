/*
 * Holds one optional primary number string that is null when not set.
 */
package com.alravan.frapp.models

data class ExoPhoneNumbers(
    val primary: String? = null
)
