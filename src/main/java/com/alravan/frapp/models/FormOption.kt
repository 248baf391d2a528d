/*
 * Carries one nullable option text and is made parcelable through Parceler's @Parcel annotation.
 */
package com.alravan.frapp.models

import org.parceler.Parcel

@Parcel
data class FormOption (
    val optionText: String?
)
