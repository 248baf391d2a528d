/*
 * Flattens a SessionBreak into an Android Parcel and rebuilds it, so it can travel through
 * Parcelable-only APIs. The static read and write take a caller-supplied identity map. Each object
 * is written as an identity int and, only the first time it appears in that map, its endtime and
 * startTime strings. read must consume them in that same order.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for SessionBreak; each top-level write and read starts with a fresh IdentityCollection
 * identity map.
 */
open class `SessionBreak$$Parcelable`(private val sessionBreak: SessionBreak) : Parcelable, ParcelWrapper<SessionBreak> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(sessionBreak, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): SessionBreak = sessionBreak

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`SessionBreak$$Parcelable`> =
            object : Parcelable.Creator<`SessionBreak$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `SessionBreak$$Parcelable` =
                    `SessionBreak$$Parcelable`(read(parcel, IdentityCollection()))

                override fun newArray(size: Int): Array<`SessionBreak$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): SessionBreak {
            val identity = parcel.readInt()
            // Already seen instance: return it, or fail on a reserved (still being built) one
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as SessionBreak
            }
            // The blank instance is stored under the reservation before any field is read, then
            // stored again under the parcel's identity once filled.
            val reservation = identityMap.reserve()
            val sessionBreak = SessionBreak()
            identityMap.put(reservation, sessionBreak)
            // Fields are set by name, so these strings must match the property names; endtime
            // comes before startTime to mirror write().
            InjectionUtil.setField(SessionBreak::class.java, sessionBreak, "endtime", parcel.readString())
            InjectionUtil.setField(SessionBreak::class.java, sessionBreak, "startTime", parcel.readString())
            identityMap.put(identity, sessionBreak)
            return sessionBreak
        }

        @JvmStatic
        fun write(sessionBreak: SessionBreak, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for an instance not yet in this map. For example, the same break
            // written twice with one map yields key, endtime, startTime, then the key alone.
            val key = identityMap.getKey(sessionBreak)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityMap.put(sessionBreak))
                parcel.writeString(InjectionUtil.getField(String::class.java, SessionBreak::class.java, sessionBreak, "endtime"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SessionBreak::class.java, sessionBreak, "startTime"))
            }
        }
    }
}
