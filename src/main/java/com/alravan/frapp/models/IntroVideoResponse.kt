/*
 * Wraps an optional list of IntroVideo entries, which is null when absent.
 */
package com.alravan.frapp.models

data class IntroVideoResponse(
        val introVideo: List<IntroVideo>? = null
)
