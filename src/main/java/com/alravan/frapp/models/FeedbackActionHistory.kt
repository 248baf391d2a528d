package com.alravan.frapp.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parceling code, so every field type, including CallFeedback, must be
 * parcelable.
 */
@Parcelize
data class FeedbackActionHistory(
    val id: String?,
    val type: String?,
    val feedback: String?,
    val actionTakenDate: String?,
    val action: String?,
    val calls: List<CallFeedback>?
) : Parcelable
