/*
 * Holds one non-null Int status value.
 */
package com.alravan.frapp.models

data class ResponseStatus(
    val status: Int
)
