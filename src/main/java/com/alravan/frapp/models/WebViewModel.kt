/*
 * Pairs a URL string with a title string.
 */
package com.alravan.frapp.models

data class WebViewModel(
    val url: String,
    val title: String
)
