package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import df.a_2
import df.b_2
import df.e_2
import df.f_2

/**
 * Parcelable wrapper for SystemBonus built through its constructor rather than by filling fields
 * afterwards.
 */
open class `SystemBonus$$Parcelable`(private val systemBonus: SystemBonus) : Parcelable, e_2<SystemBonus> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(systemBonus, parcel, flags, a_2())
    }

    override fun getParcel(): SystemBonus = systemBonus

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`SystemBonus$$Parcelable`> =
            object : Parcelable.Creator<`SystemBonus$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `SystemBonus$$Parcelable` =
                    `SystemBonus$$Parcelable`(read(parcel, a_2()))

                override fun newArray(size: Int): Array<`SystemBonus$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: a_2): SystemBonus {
            val identity = parcel.readInt()
            // Already seen instance: return it, or fail on a reserved (still being built) one
            if (identityMap.a(identity)) {
                if (identityMap.d(identity)) {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.b(identity) as SystemBonus
            }
            // SystemBonus has only constructor fields, so all values are read before the instance
            // exists; it is registered only after being built.
            val reservation = identityMap.g()
            // Order must mirror write(): two ints, then four strings; any mismatch shifts every
            // later field.
            val totalMinutesSpoken = parcel.readInt()
            val bonusAmount = parcel.readInt()
            val bonusCategory = parcel.readString()
            val bonusTitle = parcel.readString()
            val createdAt = parcel.readString()
            val updatedAt = parcel.readString()
            val systemBonus = SystemBonus(totalMinutesSpoken, bonusAmount, bonusCategory, bonusTitle, createdAt, updatedAt)
            // Both the reservation and the identity point at the finished instance, since nothing
            // could refer to it while it was being built.
            identityMap.f(reservation, systemBonus)
            identityMap.f(identity, systemBonus)
            return systemBonus
        }

        @JvmStatic
        fun write(systemBonus: SystemBonus, parcel: Parcel, flags: Int, identityMap: a_2) {
            // -1 means not yet written; a repeated instance is written as just its key.
            val key = identityMap.c(systemBonus)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityMap.e(systemBonus))
                // Primitive int class, so the reflected value is returned unboxed for writeInt.
                val intClass = Int::class.javaPrimitiveType
                parcel.writeInt(b_2.b(intClass, SystemBonus::class.java, systemBonus, "totalMinutesSpoken"))
                parcel.writeInt(b_2.b(intClass, SystemBonus::class.java, systemBonus, "bonusAmount"))
                parcel.writeString(b_2.b(String::class.java, SystemBonus::class.java, systemBonus, "bonusCategory"))
                parcel.writeString(b_2.b(String::class.java, SystemBonus::class.java, systemBonus, "bonusTitle"))
                parcel.writeString(b_2.b(String::class.java, SystemBonus::class.java, systemBonus, "createdAt"))
                parcel.writeString(b_2.b(String::class.java, SystemBonus::class.java, systemBonus, "updatedAt"))
            }
        }
    }
}
