/*
 * Holds a language name with a mutable selection flag, and parcels it as the string followed by
 * the flag encoded as an int.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

data class UserLanguage(val language: String, var isSelected: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLanguage> {
        override fun createFromParcel(parcel: Parcel): UserLanguage {
            return UserLanguage(
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UserLanguage?> {
            return arrayOfNulls(size)
        }
    }
}
