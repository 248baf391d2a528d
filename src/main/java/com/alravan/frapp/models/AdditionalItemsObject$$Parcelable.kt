/*
 * Parcels an AdditionalItemsObject with the same id-and-registry scheme as the other Parceler
 * wrappers. An object already written in this parcel is stored only as its id. A new object is
 * stored as its id followed by title and value. Unlike the constructor-based wrappers, read
 * creates an empty object first and sets its fields by reflection.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parceler wrapper that writes and reads an [AdditionalItemsObject] to and from a [Parcel].
 */
class `AdditionalItemsObject$$Parcelable`(private val additionalItemsObject: AdditionalItemsObject) : Parcelable, ParcelWrapper<AdditionalItemsObject> {
    override fun getParcel(): AdditionalItemsObject = additionalItemsObject

    override fun describeContents() = 0

    /**
     * Each top-level write starts an empty registry, so ids are scoped to this parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(additionalItemsObject, dest, flags, IdentityCollection())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AdditionalItemsObject$$Parcelable`> = object : Parcelable.Creator<`AdditionalItemsObject$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `AdditionalItemsObject$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`AdditionalItemsObject$$Parcelable`>(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): AdditionalItemsObject {
            val _id = parcel.readInt()
            var _entry: AdditionalItemsObject?
            if (registry.containsKey(_id)) {
                if (registry.isReserved(_id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                _entry = registry.get(_id) as AdditionalItemsObject
            } else {
                val _reservation = registry.reserve()
                // The no-argument call works because both properties default to null; the instance
                // is registered under its reserved slot before any field is set.
                _entry = AdditionalItemsObject()
                registry.put(_reservation, _entry)
                // Title is read before value, the same order write uses; a change to one side must
                // be mirrored on the other.
                InjectionUtil.setField(AdditionalItemsObject::class.java, _entry, "title", parcel.readString())
                InjectionUtil.setField(AdditionalItemsObject::class.java, _entry, "value", parcel.readString())
                registry.put(_id, _entry)
            }
            return _entry
        }

        @JvmStatic
        fun write(parcel: AdditionalItemsObject, dest: Parcel, flags: Int, registry: IdentityCollection) {
            var _id = registry.getKey(parcel)
            // Any id other than -1 means the object was already written, so only this
            // back-reference is stored.
            if (_id != -1) {
                dest.writeInt(_id)
            } else {
                dest.writeInt(registry.put(parcel))
                dest.writeString(InjectionUtil.getField(String::class.java, AdditionalItemsObject::class.java, parcel, "title"))
                dest.writeString(InjectionUtil.getField(String::class.java, AdditionalItemsObject::class.java, parcel, "value"))
            }
        }
    }
}
