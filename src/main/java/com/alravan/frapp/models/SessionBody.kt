/*
 * Request body carrying a session id and an optional reason.
 */
package com.alravan.frapp.models

data class SessionBody(val sessionId: String, val reason: String? = null)
