/*
 * Holds the paths of one script within a teleproject, Parcelable through Parceler.
 */
package com.alravan.frapp.models

import org.parceler.Parcel

@Parcel
data class ScriptPath(
        val paths: List<Path>? = null,
        val teleproject: String? = null,
        val script: String? = null,
        val id: String? = null
)
