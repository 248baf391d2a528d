/*
 * Wraps one nullable teletask value; it has no default, so callers must supply it.
 */
package com.alravan.frapp.models

data class SrtcCallDisposeBody(
    val teletask: String?
)
