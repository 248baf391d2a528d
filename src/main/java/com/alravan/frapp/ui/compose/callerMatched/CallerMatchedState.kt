package com.alravan.frapp.ui.compose.callerMatched

import com.alravan.frapp.models.TeleApplication

/**
 * What the matched screen shows: the application and the seconds left before it expires.
 */
data class CallerMatchedState(
    val teleApplication: TeleApplication? = null,
    val timer: Long = 0L
)
