/*
 * Writes a BonusDay into a Parcel as a handle, a string, an int and a string, and rebuilds it
 * through its constructor rather than through field reflection. The companion write reads day,
 * minutesSpoken and date by reflection. productiveTime is not written, so a restored BonusDay gets
 * the constructor default of 0. writeToParcel and CREATOR.createFromParcel each open a new
 * IdentityCollection, so sharing by handle covers only one call tree.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parcelable wrapper that writes and reads the fields of a BonusDay one by one,
// tracking already handled instances by identity.
open class `BonusDay$$Parcelable`(myBonusDay: BonusDay?) : Parcelable,
    ParcelWrapper<BonusDay> {
    private var day: BonusDay? = myBonusDay
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        return write(
            day,
            parcel,
            flags,
            IdentityCollection()
        )
    }

    override fun getParcel(): BonusDay? {
        return day
    }

    companion object {
        @JvmStatic
        fun write(
            day: BonusDay?,
            parcel: Parcel,
            flags: Int,
            parcelContext: IdentityCollection
        ) {
            val handle = parcelContext.getKey(day)
            if (handle != -1) {
                parcel.writeInt(handle)
            } else {
                parcel.writeInt(parcelContext.put(day))
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        BonusDay::class.java,
                        day,
                        "day"
                    )
                )
                // minutesSpoken is a primitive Int, fetched through reflection and cast before it
                // is written.
                parcel.writeInt(
                    (InjectionUtil.getField(
                        Int::class.javaPrimitiveType,
                        BonusDay::class.java,
                        day,
                        "minutesSpoken"
                    ) as Int)
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        BonusDay::class.java,
                        day,
                        "date"
                    )
                )

            }
        }

        @JvmStatic
        fun read(parcel: Parcel, parcelContext: IdentityCollection): BonusDay {
            val dayHandle = parcel.readInt()
            // A handle that is already present means this day was read earlier in the same
            // context, so that instance is reused.
            if (parcelContext.containsKey(dayHandle)) {
                if (parcelContext.isReserved(dayHandle)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return parcelContext.get(dayHandle) as BonusDay

            } else {

                // The reservation marks the slot as in progress while the constructor arguments
                // are being read.
                val reservation = parcelContext.reserve()

                // Kotlin evaluates arguments left to right, so the reads follow the order write
                // used. For example, a record of handle, "Mon", 45 and a date string yields
                // BonusDay("Mon", 45, that date, 0).
                val day = BonusDay(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()
                )

                // After these two calls, both the reservation and the parcel's handle point to the
                // finished day.
                parcelContext.put(reservation, day)
                parcelContext.put(dayHandle, day)
                return day
            }

        }

        @JvmField
        val CREATOR: Parcelable.Creator<`BonusDay$$Parcelable`> =
            object : Parcelable.Creator<`BonusDay$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `BonusDay$$Parcelable` {
                    return `BonusDay$$Parcelable`(
                        read(
                            parcel,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`BonusDay$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
