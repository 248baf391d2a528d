/*
 * Holds one call-feedback record whose parameters all have defaults, so an empty FeedbackCalls()
 * can be built and filled in later, as the parcel reader does; the companion names fixed string
 * values.
 */
package com.alravan.frapp.models

import items.FeedbackItem

data class FeedbackCalls(
	val reason: String? =null,
	val type: String? =null,
	val isPublic: Boolean = false,
	val action: String? =null,
	val previousOutcome: String? =null,
	val createdAt: String? =null
) : FeedbackItem {
    companion object {
        const val APPROVED = "approved"
        const val INCORRECT_HANDLING = "incorrect-handling"
        const val INVALID = "invalid"
        const val OUTCOME_CHANGED = "outcome-changed"
        const val VALID = "valid"
    }
}
