/*
 * Wraps a Coach so Android can pass it through a Parcel, using Parceler's identity map to write
 * each instance once and refer back to it afterwards. write and read must visit the fields in the
 * same order (firstname, email, lastname), because a Parcel is read by position. writeToParcel and
 * CREATOR each start a fresh IdentityCollection, so back-references arise only when write or read
 * are called with a shared map.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Coach$$Parcelable`(private val parcel: Coach?): Parcelable, ParcelWrapper<Coach> {
    companion object {

        @JvmStatic
        fun write(value: Coach?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            val ref = identityMap.getKey(value)
            if (ref != -1) {
                // Already written: store only a back-reference
                dest.writeInt(ref)
                return
            }
            // put registers the instance and returns its key, and that key leads the record so
            // read can tell a new object from a back-reference.
            dest.writeInt(identityMap.put(value))
            // Fields are read by name through reflection, so renaming a Coach property without
            // changing these strings breaks the lookup.
            dest.writeString(InjectionUtil.getField(String::class.java, Coach::class.java, value, "firstname"))
            dest.writeString(InjectionUtil.getField(String::class.java, Coach::class.java, value, "email"))
            dest.writeString(InjectionUtil.getField(String::class.java, Coach::class.java, value, "lastname"))
        }

        @JvmStatic
        fun read(dest: Parcel, identityMap: IdentityCollection): Coach? {
            val ref = dest.readInt()
            if (identityMap.containsKey(ref)) {
                if (identityMap.isReserved(ref)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<Coach>(ref)
            }
            // A slot is reserved before any field is read, and a key that is still reserved when
            // looked up causes the loop exception above.
            val identity = identityMap.reserve()
            val instance = Coach()
            identityMap.put(identity, instance)
            InjectionUtil.setField(Coach::class.java, instance, "firstname", dest.readString())
            InjectionUtil.setField(Coach::class.java, instance, "email", dest.readString())
            InjectionUtil.setField(Coach::class.java, instance, "lastname", dest.readString())
            // The instance is also stored under the key read from the parcel, so a later
            // back-reference with that key returns this same object.
            identityMap.put(ref, instance)
            return instance
        }


        @JvmField val CREATOR: Parcelable.Creator<`Coach$$Parcelable`> = object : Parcelable.Creator<`Coach$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Coach$$Parcelable` {
                return `Coach$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int) = arrayOfNulls<`Coach$$Parcelable`>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(parcel, dest, flags, IdentityCollection())
    }

    override fun getParcel(): Coach? = parcel

    override fun describeContents() = 0
}
