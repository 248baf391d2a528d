/*
 * Pairs an optional module id with an optional status string.
 */
package com.alravan.frapp.models

data class ResetModuleBody(
    val id: String?,
    val status: String?,
)
