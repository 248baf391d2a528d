/*
 * Pairs a brand image with a colour as resource ids, both defaulting to R.color.light_grey.
 */
package com.alravan.frapp.models

import com.alravan.frapp.R

data class AssociatedBrand(
        val image: Int = R.color.light_grey,
        val brandColor: Int = R.color.light_grey
)
