/*
 * Describes one training session with all-nullable fields and moves it between Android components
 * as a Parcelable. The expiry check compares the current clock with the meeting date, which
 * DateUtils2 parses to milliseconds. Serialization writes the four strings, then the flagged RSVP
 * value, then attendance. The creator must read them back in exactly that order.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

import com.alravan.frapp.utils.DateUtils2

/**
 * This is data class for Training session meta information.
 */
data class TrainingSession(val id: String? = null, val title: String? = null, val url: String? = null, val meetingDate: String? = null,
                           var isRSVP: Boolean? = null, val attendance: String? = null) : Parcelable {

    /**
     * True when attendance is set and the meeting date has already passed.
     */
    fun isSessionExpired(): Boolean {
        // Both attendance and the meeting date must be non-empty, so a session with no attendance
        // recorded is never reported as expired, however old its date.
        if (!attendance.isNullOrEmpty() && (!meetingDate.isNullOrEmpty() && System.currentTimeMillis() > DateUtils2.parseToMillis(meetingDate!!)))
            return true
        return false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(meetingDate)
        // A presence flag is written before the value so that null can be restored
        val rsvp = isRSVP
        if (rsvp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (rsvp) 1 else 0)
        }
        parcel.writeString(attendance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val ATTENDANCE_PRESENT = "present"
        const val ATTENDANCE_ABSENT = "absent"

        @JvmField
        val CREATOR: Parcelable.Creator<TrainingSession> = object : Parcelable.Creator<TrainingSession> {
            override fun createFromParcel(parcel: Parcel): TrainingSession {
                return TrainingSession(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<TrainingSession?> {
                return arrayOfNulls(size)
            }
        }
    }
}
