/*
 * Carries an UnpaidMinutes value through an Android Parcel with Parceler identity tracking. Both
 * writeToParcel and CREATOR start a fresh IdentityCollection and delegate to the companion's write
 * and read. Their shared layout is an int key followed by two int totals.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UnpaidMinutes$$Parcelable`(private val unpaidMinutes: UnpaidMinutes) : Parcelable,
    ParcelWrapper<UnpaidMinutes> {
    override fun getParcel(): UnpaidMinutes = unpaidMinutes

    override fun describeContents(): Int = 0

    /**
     * Each call gets its own collection, so keys are shared within one write only.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        `UnpaidMinutes$$Parcelable`.write(unpaidMinutes, dest, flags, IdentityCollection())

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`UnpaidMinutes$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `UnpaidMinutes$$Parcelable` {
                return `UnpaidMinutes$$Parcelable`(
                    `UnpaidMinutes$$Parcelable`.read(
                        source,
                        IdentityCollection()
                    )
                )
            }

            override fun newArray(size: Int): Array<`UnpaidMinutes$$Parcelable`?>? {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, converter: IdentityCollection): UnpaidMinutes {
            val existingId = parcel.readInt()
            return if (converter.containsKey(existingId)) {

                // Hitting a reserved key means an instance still being read was referenced again,
                // which is a loop.
                if (converter.isReserved(existingId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    // A finished key yields the stored instance itself.
                    converter.get(existingId) as UnpaidMinutes
                }

            } else {
                // Reserving first flags this instance as in progress for the loop check above.
                val realId = converter.reserve()
                val instance = UnpaidMinutes()
                converter.put(realId, instance)
                // the properties are read-only, so they are set through reflection
                InjectionUtil.setField(UnpaidMinutes::class.java, instance, "totalWorkMinutes", parcel.readInt())
                // Work minutes come before paid minutes, matching write; swapping the order on
                // either side would exchange the totals.
                InjectionUtil.setField(UnpaidMinutes::class.java, instance, "totalPaidMinutes", parcel.readInt())
                // The parcel's key now maps to the finished instance.
                converter.put(existingId, instance)
                instance
            }
        }

        @JvmStatic
        fun write(
            instance: UnpaidMinutes,
            parcel: Parcel,
            flags: Int,
            converter: IdentityCollection
        ) {
            val id = converter.getKey(instance)
            // getKey returns -1 for an unseen instance; a seen one is written as its key alone.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // The newly assigned key precedes the two totals, as read expects.
                parcel.writeInt(converter.put(instance))
                parcel.writeInt(instance.totalWorkMinutes)
                parcel.writeInt(instance.totalPaidMinutes)
            }
        }
    }
}
