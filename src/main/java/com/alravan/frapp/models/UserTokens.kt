/*
 * Holds a token and refresh token, plus a userCreated flag defaulting to false.
 */
package com.alravan.frapp.models

data class UserTokens(
    val token:String?,

    val refreshToken:String?,
    val userCreated:Boolean=false
)
