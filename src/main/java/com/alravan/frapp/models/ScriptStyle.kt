/*
 * Holds a nullable stroke value; Parceler rebuilds it through the annotated constructor.
 */
package com.alravan.frapp.models

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
data class ScriptStyle @ParcelConstructor constructor(
        val stroke: String?
)
