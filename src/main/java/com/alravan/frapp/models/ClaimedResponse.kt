/*
 * Reports whether a claim succeeded, defaulting to false, along with the claimed TeleTask, which
 * may be null.
 */
package com.alravan.frapp.models

data class ClaimedResponse(
        val claimed: Boolean = false,
        val teletask: TeleTask?
)
