/*
 * Declares the single callback through which the time slots sheet returns its result, a nullable
 * slot string.
 */
package com.alravan.frapp.ui.interactiveScript.timeSlots

/**
 * Gets the slot picked in the time slots sheet, or "nothingPicked" when the sheet closes without
 * a choice.
 */
interface TimeSlotListener {
    fun onTimeSlotPicked(timeSlot: String?)
}
