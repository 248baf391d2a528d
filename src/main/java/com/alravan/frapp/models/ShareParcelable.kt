package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import df.a_2
import df.b_2
import df.e_2
import df.f_2

/**
 * Parcelable wrapper for Share, using the same identity-tracking scheme as the other wrappers.
 */
open class `Share$$Parcelable`(private val share: Share) : Parcelable, e_2<Share> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(share, parcel, flags, a_2())
    }

    override fun getParcel(): Share = share

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Share$$Parcelable`> =
            object : Parcelable.Creator<`Share$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `Share$$Parcelable` =
                    `Share$$Parcelable`(read(parcel, a_2()))

                override fun newArray(size: Int): Array<`Share$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: a_2): Share {
            val identity = parcel.readInt()
            // Already seen instance: return it, or fail on a reserved (still being built) one
            if (identityMap.a(identity)) {
                if (identityMap.d(identity)) {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.b(identity) as Share
            }
            val reservation = identityMap.g()
            // Registered under the reservation before filling, so a reference back to this
            // instance during the reads resolves to it.
            val share = Share()
            identityMap.f(reservation, share)
            // Read order text, type, url, minClicks must match write() exactly; a String and an
            // int swapped here would misread the parcel.
            b_2.c(Share::class.java, share, "text", parcel.readString())
            b_2.c(Share::class.java, share, "type", parcel.readString())
            b_2.c(Share::class.java, share, "url", parcel.readString())
            b_2.c(Share::class.java, share, "minClicks", parcel.readInt())
            // Second registration maps the parcel's identity to the finished instance for later
            // repeated references.
            identityMap.f(identity, share)
            return share
        }

        @JvmStatic
        fun write(share: Share, parcel: Parcel, flags: Int, identityMap: a_2) {
            // Returns -1 for an unseen instance; otherwise only the existing key is written and
            // the fields are skipped.
            val key = identityMap.c(share)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityMap.e(share))
                parcel.writeString(b_2.b(String::class.java, Share::class.java, share, "text"))
                parcel.writeString(b_2.b(String::class.java, Share::class.java, share, "type"))
                parcel.writeString(b_2.b(String::class.java, Share::class.java, share, "url"))
                // minClicks goes through as a primitive int, so it can never be written as null.
                parcel.writeInt(b_2.b(Int::class.javaPrimitiveType, Share::class.java, share, "minClicks"))
            }
        }
    }
}
