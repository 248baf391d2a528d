/*
 * Carries one flag, activeSession, which is true when not supplied.
 */
package com.alravan.frapp.models

data class UserActiveStatusResponse(
    val activeSession:Boolean=true
)
