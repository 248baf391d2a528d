/*
 * Carries the check-in time as a nullable string that defaults to null.
 */
package com.alravan.frapp.models

data class CheckInResponse(
        var checkedInAt: String ? = null,
)
