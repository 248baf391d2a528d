package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import df.a_2
import df.b_2
import df.e_2
import df.f_2

/**
 * Parcelable wrapper for SessionBreak; each top-level write and read starts with a fresh a_2
 * identity map.
 */
open class `SessionBreak$$Parcelable`(private val sessionBreak: SessionBreak) : Parcelable, e_2<SessionBreak> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(sessionBreak, parcel, flags, a_2())
    }

    override fun getParcel(): SessionBreak = sessionBreak

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`SessionBreak$$Parcelable`> =
            object : Parcelable.Creator<`SessionBreak$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `SessionBreak$$Parcelable` =
                    `SessionBreak$$Parcelable`(read(parcel, a_2()))

                override fun newArray(size: Int): Array<`SessionBreak$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: a_2): SessionBreak {
            // Leading int is either an identity already seen in this parcel or a new one followed
            // by the field data.
            val identity = parcel.readInt()
            // Already seen instance: return it, or fail on a reserved (still being built) one
            if (identityMap.a(identity)) {
                if (identityMap.d(identity)) {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.b(identity) as SessionBreak
            }
            val reservation = identityMap.g()
            // Built empty first so it can be registered under the reservation before its fields
            // are filled from the parcel.
            val sessionBreak = SessionBreak()
            identityMap.f(reservation, sessionBreak)
            // Fields are read in the same order write() emits them (endtime, then startTime);
            // changing one side without the other swaps the values.
            b_2.c(SessionBreak::class.java, sessionBreak, "endtime", parcel.readString())
            b_2.c(SessionBreak::class.java, sessionBreak, "startTime", parcel.readString())
            // Re-registers under the identity read from the parcel, so later references to the
            // same identity return this instance.
            identityMap.f(identity, sessionBreak)
            return sessionBreak
        }

        @JvmStatic
        fun write(sessionBreak: SessionBreak, parcel: Parcel, flags: Int, identityMap: a_2) {
            // A key other than -1 means this instance was already written, so only its identity is
            // emitted and its fields are not repeated.
            val key = identityMap.c(sessionBreak)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityMap.e(sessionBreak))
                parcel.writeString(b_2.b(String::class.java, SessionBreak::class.java, sessionBreak, "endtime"))
                parcel.writeString(b_2.b(String::class.java, SessionBreak::class.java, sessionBreak, "startTime"))
            }
        }
    }
}
