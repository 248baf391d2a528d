/*
 * Holds one document entry: a nullable title and a nullable url.
 */
package com.alravan.frapp.models

data class Docs(
    val title: String?,
    val url: String?
)
