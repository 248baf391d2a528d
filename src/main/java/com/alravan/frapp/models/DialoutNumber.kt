/*
 * Wraps one nullable number string with no default, so callers must pass it.
 */
package com.alravan.frapp.models

data class DialoutNumber(
    val number: String?
)
