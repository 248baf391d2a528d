/*
 * Three nullable strings, all defaulting to null, so an empty instance can be built.
 */
package com.alravan.frapp.models

data class TrainingMeeting(
    val title: String? = null,
    val url: String? = null,
    val meetingDate: String? = null
)
