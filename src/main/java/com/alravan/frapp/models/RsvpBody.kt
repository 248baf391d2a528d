/*
 * Nullable ids plus an RSVP flag; every field defaults to null.
 */
package com.alravan.frapp.models

data class RsvpBody(
    val teleapplicationId : String? = null,
    val trainingMeetingId : String? = null,
    val isRSVP: Boolean? = null
)
