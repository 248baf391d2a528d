/*
 * Holds optional start, end and details strings for a slot.
 */
package com.alravan.frapp.models

data class MockPreference(
    val slotStart: String? = null,
    val slotEnd: String? = null,
    val slotDetails: String? = null,
)
