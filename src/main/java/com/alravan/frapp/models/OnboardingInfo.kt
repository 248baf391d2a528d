/*
 * Wraps a string-to-string map as a Parcelable. It writes the entry count followed by each key and
 * value, and rebuilds the map from that count when read.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

data class OnboardingInfo(val info: HashMap<String, String>) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OnboardingInfo> {
        override fun createFromParcel(parcel: Parcel): OnboardingInfo {
            val length = parcel.readInt()
            val map = HashMap<String, String>(length)
            for (i in 0 until length) {
                // Each pair is read key first, then value, matching writeToParcel; the !! makes a
                // null read fail here instead of entering the map.
                map[parcel.readString()!!] = parcel.readString()!!
            }
            return OnboardingInfo(map)
        }

        override fun newArray(size: Int): Array<OnboardingInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(info.size)
        info.forEach {
            out.writeString(it.key)
            out.writeString(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
