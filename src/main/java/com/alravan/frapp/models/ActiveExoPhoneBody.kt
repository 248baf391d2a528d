/*
 * Single-field body holding an optional teleproject string that defaults to null.
 */
package com.alravan.frapp.models

data class ActiveExoPhoneBody(
        val teleproject: String? = null
)
