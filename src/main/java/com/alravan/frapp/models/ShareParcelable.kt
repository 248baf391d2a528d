/*
 * Converts a Share to and from an Android Parcel through Parceler's wrapper interface.
 * writeToParcel and CREATOR start from an empty IdentityCollection, while the static read and
 * write accept a map shared with other wrappers. Each Share is stored as an identity int and, the
 * first time it appears in the map, its text, type and url strings and its minClicks int.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `Share$$Parcelable`(private val share: Share) : Parcelable, ParcelWrapper<Share> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(share, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Share = share

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Share$$Parcelable`> =
            object : Parcelable.Creator<`Share$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `Share$$Parcelable` =
                    `Share$$Parcelable`(read(parcel, IdentityCollection()))

                // Returns an array of nulls of the requested size, as the Creator contract
                // expects.
                override fun newArray(size: Int): Array<`Share$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Share {
            val identity = parcel.readInt()
            // Already seen instance: return it, or fail on a reserved (still being built) one
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as Share
            }
            val reservation = identityMap.reserve()
            // A Share is built with its no-argument constructor and registered under the
            // reservation before its fields are read.
            val share = Share()
            identityMap.put(reservation, share)
            // Fields are assigned by name and in the same order write() emits them; renaming a
            // property or reordering either side misreads the parcel.
            InjectionUtil.setField(Share::class.java, share, "text", parcel.readString())
            InjectionUtil.setField(Share::class.java, share, "type", parcel.readString())
            InjectionUtil.setField(Share::class.java, share, "url", parcel.readString())
            InjectionUtil.setField(Share::class.java, share, "minClicks", parcel.readInt())
            identityMap.put(identity, share)
            return share
        }

        @JvmStatic
        fun write(share: Share, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val key = identityMap.getKey(share)
            // For a known instance only its key is written, and read() resolves that key back to
            // the same object.
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityMap.put(share))
                parcel.writeString(InjectionUtil.getField(String::class.java, Share::class.java, share, "text"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Share::class.java, share, "type"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Share::class.java, share, "url"))
                parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, Share::class.java, share, "minClicks"))
            }
        }
    }
}
