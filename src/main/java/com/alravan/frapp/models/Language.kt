/*
 * Holds one nullable language string, which Language$$Parcelable reads and writes by name.
 */
package com.alravan.frapp.models

data class Language(
        val language: String? = null
)
