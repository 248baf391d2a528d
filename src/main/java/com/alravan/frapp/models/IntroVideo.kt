/*
 * Plain class, not data, so equality is by reference, and url and language default to null.
 */
package com.alravan.frapp.models

class IntroVideo(
        val url: String? = null,
        val language: String? = null
)
