/*
 * Holds the available slots as strings, and the list may be null.
 */
package com.alravan.frapp.models

data class AvailableSlotsResponse(
    var availableSlots: List<String>?
)
