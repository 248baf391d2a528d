package com.alravan.frapp.models

/**
 * Login response holding the login URL.
 */
data class SrtcLoginResponse(val loginUrl: String)
