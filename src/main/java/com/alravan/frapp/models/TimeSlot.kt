/*
 * Carries a slot range label and its list of slot strings between Android components as a
 * Parcelable. writeToParcel and createFromParcel must use the same order: the range first, then
 * the list.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

data class TimeSlot(var timeSlotRange: String, var listOfSlots: List<String>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timeSlotRange)
        dest.writeStringList(listOfSlots)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSlot> = object : Parcelable.Creator<TimeSlot> {
            override fun createFromParcel(`in`: Parcel): TimeSlot {
                // Both reads are asserted non-null, so a parcel missing either value throws
                // instead of building a TimeSlot.
                return TimeSlot(`in`.readString()!!, `in`.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<TimeSlot?> {
                return arrayOfNulls(size)
            }
        }
    }
}
