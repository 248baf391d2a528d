/*
 * Wraps a College so it can pass through an Android Parcel, writing each instance once under an
 * identity key and writing only that key on repeats. Unlike the Coach wrapper, read collects every
 * field into locals first and then builds the College through its constructor. The constructor
 * arguments must therefore follow the write order: active, createdAt, domain, id, name, updatedAt,
 * city.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `College$$Parcelable`(private val parcel: College): Parcelable, ParcelWrapper<College> {
    companion object {

        @JvmStatic
        fun write(value: College, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            val ref = identityMap.getKey(value)
            if (ref != -1) {
                // Already written: store only a back-reference
                dest.writeInt(ref)
                return
            }
            dest.writeInt(identityMap.put(value))
            // The Boolean is written as an int, 1 for true and 0 for false, because read restores
            // it by comparing the int with 1.
            dest.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, College::class.java, value, "active")) 1 else 0)
            dest.writeString(InjectionUtil.getField(String::class.java, College::class.java, value, "createdAt"))
            dest.writeString(InjectionUtil.getField(String::class.java, College::class.java, value, "domain"))
            dest.writeString(InjectionUtil.getField(String::class.java, College::class.java, value, "id"))
            dest.writeString(InjectionUtil.getField(String::class.java, College::class.java, value, "name"))
            dest.writeString(InjectionUtil.getField(String::class.java, College::class.java, value, "updatedAt"))
            dest.writeString(InjectionUtil.getField(String::class.java, College::class.java, value, "city"))
        }

        /**
         * Returns a non-null College, built fresh or taken from identityMap when the leading int
         * is a known key.
         */
        @JvmStatic
        fun read(dest: Parcel, identityMap: IdentityCollection): College {
            val ref = dest.readInt()
            if (identityMap.containsKey(ref)) {
                if (identityMap.isReserved(ref)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<College>(ref)
            }
            // The slot is reserved before the fields are read and filled only after the College is
            // built, so until then the key counts as in progress.
            val identity = identityMap.reserve()
            val active = dest.readInt() == 1
            val createdAt = dest.readString()
            val domain = dest.readString()
            val id = dest.readString()
            val name = dest.readString()
            val updatedAt = dest.readString()
            val city = dest.readString()
            val instance = College(active, createdAt, domain, id, name, updatedAt, city)
            identityMap.put(identity, instance)
            // Storing the instance under the parcel key as well lets a later back-reference in the
            // same map return it.
            identityMap.put(ref, instance)
            return instance
        }


        @JvmField val CREATOR: Parcelable.Creator<`College$$Parcelable`> = object : Parcelable.Creator<`College$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `College$$Parcelable` {
                return `College$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int) = arrayOfNulls<`College$$Parcelable`>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(parcel, dest, flags, IdentityCollection())
    }

    override fun getParcel(): College = parcel

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
}
