/*
 * Moves a SystemBonus into and out of an Android Parcel for Parceler. Unlike the mutable models,
 * the object is created through its constructor only after every field has been read, so the
 * reservation is bound to an object only at the end. Each record starts with an identity int. A
 * key already in the map means the same instance, and no fields follow.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `SystemBonus$$Parcelable`(private val systemBonus: SystemBonus) : Parcelable, ParcelWrapper<SystemBonus> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(systemBonus, parcel, flags, IdentityCollection())
    }

    /**
     * Returns the same SystemBonus instance this wrapper was built with.
     */
    override fun getParcel(): SystemBonus = systemBonus

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`SystemBonus$$Parcelable`> =
            object : Parcelable.Creator<`SystemBonus$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `SystemBonus$$Parcelable` =
                    `SystemBonus$$Parcelable`(read(parcel, IdentityCollection()))

                override fun newArray(size: Int): Array<`SystemBonus$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): SystemBonus {
            val identity = parcel.readInt()
            // Already seen instance: return it, or fail on a reserved (still being built) one
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as SystemBonus
            }
            val reservation = identityMap.reserve()
            // Order must mirror write(): two ints, four strings, then a long; any mismatch shifts
            // every later field.
            val totalMinutesSpoken = parcel.readInt()
            val bonusAmount = parcel.readInt()
            val bonusCategory = parcel.readString()
            val bonusTitle = parcel.readString()
            val createdAt = parcel.readString()
            val updatedAt = parcel.readString()
            val workingHoursInSeconds = parcel.readLong()
            // All seven values go through the constructor in declaration order, so none of the
            // default values apply.
            val systemBonus = SystemBonus(totalMinutesSpoken, bonusAmount, bonusCategory, bonusTitle, createdAt, updatedAt, workingHoursInSeconds)
            // The instance is bound to the reservation and then to the identity read from the
            // parcel, so a later record carrying that identity returns this same object.
            identityMap.put(reservation, systemBonus)
            identityMap.put(identity, systemBonus)
            return systemBonus
        }

        @JvmStatic
        fun write(systemBonus: SystemBonus, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A value of -1 means this instance has no key in the map yet. For example, with a
            // shared map, writing the same bonus twice emits the key plus seven fields, then the
            // key alone.
            val key = identityMap.getKey(systemBonus)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityMap.put(systemBonus))
                // The primitive int class matches the JVM field type of the Int properties; the
                // long field below uses Long's primitive class in the same way.
                val intClass = Int::class.javaPrimitiveType
                parcel.writeInt(InjectionUtil.getField(intClass, SystemBonus::class.java, systemBonus, "totalMinutesSpoken"))
                parcel.writeInt(InjectionUtil.getField(intClass, SystemBonus::class.java, systemBonus, "bonusAmount"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SystemBonus::class.java, systemBonus, "bonusCategory"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SystemBonus::class.java, systemBonus, "bonusTitle"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SystemBonus::class.java, systemBonus, "createdAt"))
                parcel.writeString(InjectionUtil.getField(String::class.java, SystemBonus::class.java, systemBonus, "updatedAt"))
                parcel.writeLong(InjectionUtil.getField(Long::class.javaPrimitiveType, SystemBonus::class.java, systemBonus, "workingHoursInSeconds"))
            }
        }
    }
}
