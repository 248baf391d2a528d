/*
 * Null defaults supply the no-argument constructor the parcel reader calls.
 */
package com.alravan.frapp.models

data class TrainingVideo(
    val title: String? = null,
    val url: String? = null
)
