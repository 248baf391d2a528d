/*
 * Holds one feedback entry for an application; every property has a default, so it can be built
 * with no arguments, and TYPE_WARNING names one type value.
 */
package com.alravan.frapp.models

import items.FeedbackItem

data class ApplicationFeedback(
    val text: String? = null,
    // The application status corresponding to this feedback
    val applicationStatus: String? = null,
    val type: String? = null,
    val createdAt: String? = null,
    val createdBy: String? = null,
    val isPublic: Boolean = false
) : FeedbackItem {
    companion object {
        const val TYPE_WARNING = "warning"
    }
}
