/*
 * Intro entry pairing two int values, imageId and bgColor, with required title and subtitle.
 */
package com.alravan.frapp.models

data class Intro(
    val imageId: Int,
    val title: String,
    val subtitle: String,
    val bgColor: Int
)
