/*
 * Holds an optional ExoPhoneNumbers value that is null when not given.
 */
package com.alravan.frapp.models

data class ExoPhone(
    val numbers: ExoPhoneNumbers? = null
)
