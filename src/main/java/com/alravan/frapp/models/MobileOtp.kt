/*
 * Five non-null string fields, carried by the wrapper in declaration order.
 */
package com.alravan.frapp.models

data class MobileOtp(val expiry: String, val mobile: String,
                     val id: String, val createdAt: String, val updatedAt: String)
