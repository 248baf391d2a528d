/*
 * Holds drawable and color resource ids plus text; icon may be null.
 */
package com.alravan.frapp.models

import com.alravan.frapp.R

data class Tag(
    val icon: Int?=R.drawable.ic_bullet,
    val tint: Int=R.color.primary_grey,
    val background: Int=R.color.background_grey,
    val text: String=""
)
