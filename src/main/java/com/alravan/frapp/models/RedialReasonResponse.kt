/*
 * Holds a question alongside its non-null list of redial reasons.
 */
package com.alravan.frapp.models

data class RedialReasonResponse (
    val redialReasons: List<String>,
    val question: String
)
