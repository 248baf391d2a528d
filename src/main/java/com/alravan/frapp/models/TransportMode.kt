/*
 * Immutable transport mode record; every field is nullable and defaults to null.
 */
package com.alravan.frapp.models

data class TransportMode(
    val id: String? = null,
    val assetUrl: String? = null,
    val name: String? = null
) {}
