/*
 * Wraps a single caller id string, which is null by default.
 */
package com.alravan.frapp.models

data class PhoneOne(
    val callerid:String? = null
)
