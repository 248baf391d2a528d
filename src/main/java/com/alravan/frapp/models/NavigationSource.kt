/*
 * Enumerates navigation origins; being Parcelable, a value can travel in an Android Bundle.
 */
package com.alravan.frapp.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Parcelled by name
@Parcelize
enum class NavigationSource:Parcelable {
    FROM_RECONCILE,
    FROM_FOLLOW_UP,
    FROM_SCHEDULED_CALL_BACK,
    FROM_OPEN_CALLS,
    FROM_CLOSED_CALLS
    ;
}
