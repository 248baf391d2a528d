/*
 * Wraps an optional statistics payload in a single nullable data field.
 */
package com.alravan.frapp.models

data class TeleStatsResponse(
    val data: TeleStatsData?
)
