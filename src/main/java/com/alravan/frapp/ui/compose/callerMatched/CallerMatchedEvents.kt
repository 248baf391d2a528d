/*
 * The two events the matched screen's buttons send through onEvents.
 */
package com.alravan.frapp.ui.compose.callerMatched

/**
 * What the matched screen reports back to its view model.
 */
sealed class CallerMatchedEvents {
    object OpenDetails : CallerMatchedEvents()
    object Finish : CallerMatchedEvents()
}
