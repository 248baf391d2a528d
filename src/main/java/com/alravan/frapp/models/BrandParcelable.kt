/*
 * Converts a Brand to and from an Android Parcel and wraps it as a Parcelable. write tags each
 * instance with a key from an IdentityCollection and writes a repeated instance as its key alone;
 * read mirrors this and returns the object already built for a known key. Field order in write and
 * read must match, since the values carry no names. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, so repeats are only shared within one call.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Brand$$Parcelable` (
    private val brand: Brand?
) : Parcelable, ParcelWrapper<Brand> {
    companion object {
        /**
         * Android finds this static field by the name CREATOR to rebuild the wrapper, which is why
         * it is exposed as a plain Java field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`Brand$$Parcelable`> = object : Parcelable.Creator<`Brand$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Brand$$Parcelable` {
                return `Brand$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Brand$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(brand: Brand?, parcel:Parcel, flags:Int, context: IdentityCollection) {
            val _id = context.getKey(brand)
            // an instance already written is referenced by its id only
            if (_id != -1) {
                parcel.writeInt(_id)
                return
            }
            parcel.writeInt(context.put(brand))
            parcel.writeString(InjectionUtil.getField(String::class.java, Brand::class.java, brand, "id"))
            // The Boolean travels as an int, 1 for true and 0 for false; read treats only 1 as
            // true.
            parcel.writeInt(if (InjectionUtil.getField(java.lang.Boolean.TYPE, Brand::class.java, brand, "active")) 1 else 0)
            parcel.writeString(InjectionUtil.getField(String::class.java, Brand::class.java, brand, "asseturl"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Brand::class.java, brand, "name"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Brand::class.java, brand, "description"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Brand::class.java, brand, "websiteurl"))
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection):Brand? {
            val _id = parcel.readInt()
            if (context.containsKey(_id)) {
                // A key that is reserved but not yet filled belongs to an instance that is still
                // being read, so there is no object to return.
                if (context.isReserved(_id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization "
                                + "cannot continue.  This error is most likely due to using @ParcelConstructor or "
                                + "@ParcelFactory.")
                }
                return context.get(_id) as Brand?
            }
            val instance = context.reserve()
            val id = parcel.readString()
            val active = (parcel.readInt() == 1)
            val asseturl = parcel.readString()
            val name = parcel.readString()
            val description = parcel.readString()
            val websiteurl = parcel.readString()


            val entity = Brand(
                id = id,
                active = active,
                asseturl = asseturl,
                name = name,
                description = description,
                websiteurl = websiteurl
            )
            // The finished Brand is stored under both the reserved slot and the key from the
            // parcel, so later references to that key return this same object.
            context.put(instance, entity)
            context.put(_id, entity)
            return entity
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(brand, dest, flags, IdentityCollection())
    }

    override fun getParcel(): Brand? {
        return brand
    }

    override fun describeContents(): Int {
        return 0
    }

}
