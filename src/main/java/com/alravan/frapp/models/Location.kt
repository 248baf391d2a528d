/*
 * Location model with a type that defaults to "Point" and an optional list of coordinates.
 */
package com.alravan.frapp.models

data class Location(
        val type: String = "Point",
        var coordinates: List<Double>? = null
)
