/*
 * Describes one feedback entry with its action, dates and calls, and is made Parcelable by
 * Parcelize. The TypeParceler annotation sends each CallFeedback in calls through
 * CallFeedbackParceler.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.parceler.IdentityCollection

@Parcelize
@TypeParceler<CallFeedback, CallFeedbackParceler>()
data class FeedbackActionHistory(
    val id: String?,
    val type: String?,
    val feedback: String?,
    val actionTakenDate: String?,
    val action: String?,
    val calls: List<CallFeedback>?
) : Parcelable

/**
 * Parcels each CallFeedback of [FeedbackActionHistory.calls] through its `CallFeedback$$Parcelable`
 * wrapper.
 */
object CallFeedbackParceler : Parceler<CallFeedback> {
    /**
     * The `!!` throws if the read yields null, and each item gets a fresh IdentityCollection.
     */
    override fun create(parcel: Parcel): CallFeedback = `CallFeedback$$Parcelable`.read(parcel, IdentityCollection())!!

    override fun CallFeedback.write(parcel: Parcel, flags: Int) =
        `CallFeedback$$Parcelable`.write(this, parcel, flags, IdentityCollection())
}
