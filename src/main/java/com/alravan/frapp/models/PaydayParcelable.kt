/*
 * Converts Payday to and from an Android Parcel using Parceler identity tracking. writeToParcel
 * and CREATOR each start a fresh IdentityCollection, so identity numbers only match within one
 * stream. The static write and read must agree on field order: identity, active as 1 or 0,
 * paydayDay, cardTitle, mainTitle, then the description list. An instance that was already written
 * is emitted as its identity alone and read back as the cached instance.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Payday$$Parcelable`(private val payday: Payday?) : Parcelable, ParcelWrapper<Payday> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(payday, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Payday? = payday

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Payday$$Parcelable`> = object : Parcelable.Creator<`Payday$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Payday$$Parcelable` =
                `Payday$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`Payday$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Payday? {
            // The leading int is the identity the writer assigned; a key already in the map means
            // this object was read earlier in the same stream.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved key means the object with this identity is still being built, so the
                // read aborts rather than return an unfinished instance.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as Payday?
            }
            // Reserve the slot before reading so nested references can detect loops
            val reservation = identityMap.reserve()
            val active = parcel.readInt() == 1
            val paydayDay = parcel.readString()
            val cardTitle = parcel.readString()
            val mainTitle = parcel.readString()
            // A size of -1 marks a null description, so null and empty lists stay distinct; for
            // example, 2 is followed by exactly two strings.
            val size = parcel.readInt()
            val description: ArrayList<String?>?
            if (size < 0) {
                description = null
            } else {
                description = ArrayList(size)
                for (i in 0 until size) {
                    description.add(parcel.readString())
                }
            }
            @Suppress("UNCHECKED_CAST")
            val payday = Payday(active, paydayDay, cardTitle, mainTitle, description as List<String>?)
            // Binding both the reserved key and the parcel identity makes later references in this
            // stream return this same instance.
            identityMap.put(reservation, payday)
            identityMap.put(identity, payday)
            return payday
        }

        @JvmStatic
        fun write(payday: Payday?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey yields -1 for an instance not yet written in this stream; otherwise only its
            // earlier identity is emitted as a back-reference.
            val identity = identityMap.getKey(payday)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(payday))
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, Payday::class.java, payday, "active")) 1 else 0)
                parcel.writeString(InjectionUtil.getField(String::class.java, Payday::class.java, payday, "paydayDay"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Payday::class.java, payday, "cardTitle"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Payday::class.java, payday, "mainTitle"))
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), Payday::class.java, payday, "description") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), Payday::class.java, payday, "description").size)
                    for (item in InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), Payday::class.java, payday, "description")) {
                        parcel.writeString(item)
                    }
                }
            }
        }
    }
}
