/*
 * Pairs an optional recording url with optional Details; both may be null.
 */
package com.alravan.frapp.models

data class Exotel(
    val RecordingUrl: String?,
    val Details: Details?
)
