/*
 * Holds an optional title, an optional outcome and an optional mutable string list, each
 * defaulting to null.
 */
package com.alravan.frapp.models

data class Path (
        val title: String? = null,
        val outcome: String? = null,
        val path: MutableList<String>? = null
)
