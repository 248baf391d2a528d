/*
 * Wraps a Language so it can be put in an Android Parcel as an identity key followed by its
 * language string. Each top-level write or read starts its own IdentityCollection, so repeated
 * instances are shared only within one parcel. The read side must take values in the order the
 * write side puts them.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Language$$Parcelable`(
        private val language: Language
) : Parcelable, ParcelWrapper<Language> {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = write(language, dest, flags, IdentityCollection())

    override fun getParcel(): Language = language

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`Language$$Parcelable`> =
                object : Parcelable.Creator<`Language$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel) =
                            `Language$$Parcelable`(read(parcel, IdentityCollection()))

                    override fun newArray(size: Int) = arrayOfNulls<`Language$$Parcelable`>(size)
                }

        // Instances already read from this parcel are resolved by their identity key
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Language {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved key means that object is still being built, so reading it again would
                // form a cycle, and the code throws.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            // The reservation comes before the string is read, so a nested reference to the same
            // object can be caught.
            val reservation = identityMap.reserve()
            val language = Language()
            identityMap.put(reservation, language)
            // The field is set by its name string, so it must match the property name in Language.
            InjectionUtil.setField(Language::class.java, language, "language", parcel.readString())
            identityMap.put(identity, language)
            return language
        }

        @JvmStatic
        fun write(language: Language, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey yields -1 for an instance not yet written in this collection.
            val identity = identityMap.getKey(language)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // For example, a new instance holding "fr" given key 2 writes 2 then "fr", and a
                // repeat writes only 2.
                parcel.writeInt(identityMap.put(language))
                parcel.writeString(InjectionUtil.getField(String::class.java, Language::class.java, language, "language"))
            }
        }
    }
}
