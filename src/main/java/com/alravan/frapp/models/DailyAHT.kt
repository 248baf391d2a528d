/*
 * Carries two integer counts across Android Parcels using hand-written Parcelable code.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

data class DailyAHT(val conversationDuration: Int = 0, val connectedCount: Int = 0) : Parcelable{
    /**
     * Write order must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(conversationDuration)
        parcel.writeInt(connectedCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyAHT> {
        override fun createFromParcel(parcel: Parcel): DailyAHT {
            // Arguments evaluate left to right, so the first readInt becomes conversationDuration.
            return DailyAHT(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<DailyAHT?> {
            return arrayOfNulls(size)
        }
    }
}
