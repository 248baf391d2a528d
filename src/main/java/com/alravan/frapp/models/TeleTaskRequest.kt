/*
 * Holds a single nullable teletask string value.
 */
package com.alravan.frapp.models

data class TeleTaskRequest(
    val teletask: String?
)
