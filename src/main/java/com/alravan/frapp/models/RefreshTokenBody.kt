/*
 * Wraps a single non-null refreshToken string.
 */
package com.alravan.frapp.models

data class RefreshTokenBody(
    val refreshToken: String
)
