/*
 * Parcels three teletask counts as plain ints in the order closed, open, total. The creator reads
 * them back by position, so reordering either side silently swaps the values.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Counts of closed, open and total teletasks in a user's pool.
 */
data class UserPoolStats(
        val closedTeletask: Int = 0,
        val openTeletask: Int = 0,
        val totalTeletask: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(closedTeletask)
        parcel.writeInt(openTeletask)
        parcel.writeInt(totalTeletask)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPoolStats> {
        override fun createFromParcel(parcel: Parcel): UserPoolStats {
            // Arguments bind by position, so the first int read becomes closedTeletask. Nothing
            // checks that the total equals open plus closed.
            return UserPoolStats(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<UserPoolStats?> {
            return arrayOfNulls(size)
        }
    }
}
