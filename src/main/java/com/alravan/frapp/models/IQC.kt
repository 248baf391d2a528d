/*
 * Pairs a nullable pass flag with nullable feedback, both null by default, parcelable through
 * Parceler.
 */
package com.alravan.frapp.models

import org.parceler.Parcel

@Parcel
data class IQC(
    val pass: Boolean? = null,
    val feedback: String? = null
)
