/*
 * Holds a nullable audio URL, an outcome string list and an answer string.
 */
package com.alravan.frapp.models

data class SampleCall(
    val audioUrl: String?,
    val outcome: List<String>?,
    val answer: String?,
)
