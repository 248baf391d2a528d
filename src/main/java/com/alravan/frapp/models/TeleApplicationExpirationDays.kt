/*
 * Holds a day count, defaulting to zero.
 */
package com.alravan.frapp.models

data class TeleApplicationExpirationDays(
    val days: Int = 0
)
