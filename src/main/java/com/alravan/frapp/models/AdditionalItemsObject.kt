/*
 * Pairs a nullable title and value, both defaulting to null.
 */
package com.alravan.frapp.models

data class AdditionalItemsObject(
    val title: String? = null,
    val value: String? = null
)
