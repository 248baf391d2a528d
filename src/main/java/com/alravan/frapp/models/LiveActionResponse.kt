/*
 * Response model holding a code and a message string, both nullable.
 */
package com.alravan.frapp.models

data class LiveActionResponse(
        val code: String? = null,
        val msg: String? = null
)
