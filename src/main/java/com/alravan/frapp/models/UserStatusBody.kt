/*
 * Wraps a single nullable workStatus string in its own object.
 */
package com.alravan.frapp.models

data class UserStatusBody(
    val workStatus:String?
)
