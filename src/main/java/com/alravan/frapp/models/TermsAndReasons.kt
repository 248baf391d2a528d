/*
 * Pairs two independent nullable string lists: terms and reasons.
 */
package com.alravan.frapp.models

data class TermsAndReasons(
    val terms: List<String>?,
    val reasons: List<String>?
)
