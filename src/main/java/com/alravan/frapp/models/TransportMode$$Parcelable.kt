/*
 * Lets a TransportMode travel through an Android Parcel using Parceler identity tracking.
 * writeToParcel and CREATOR each open a fresh IdentityCollection and hand off to the companion's
 * write and read. Those two must share one layout: an int key, then name, id and assetUrl as
 * strings.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `TransportMode$$Parcelable`(private val transportMode: TransportMode) : Parcelable ,
    ParcelWrapper<TransportMode> {
    override fun getParcel(): TransportMode = transportMode

    override fun describeContents(): Int = 0

    /**
     * A new collection per call means keys are shared only within this single write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        `TransportMode$$Parcelable`.write(transportMode, dest, flags, IdentityCollection())

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`TransportMode$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `TransportMode$$Parcelable` {
                return `TransportMode$$Parcelable`(
                    `TransportMode$$Parcelable`.read(
                        source,
                        IdentityCollection()
                    )
                )
            }

            override fun newArray(size: Int): Array<`TransportMode$$Parcelable`?>? {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, converter: IdentityCollection): TransportMode {
            val existingId = parcel.readInt()
            return if (converter.containsKey(existingId)) {

                // A reserved key means an instance that is still being read was reached again,
                // which is a reference loop.
                if (converter.isReserved(existingId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    // A known key returns the same stored instance, so repeated references stay
                    // shared.
                    converter.get(existingId) as TransportMode
                }

            } else {
                val realId = converter.reserve()
                val instance = TransportMode()
                converter.put(realId, instance)
                // the properties are read-only, so they are set through reflection
                InjectionUtil.setField(TransportMode::class.java, instance, "name", parcel.readString())
                // Reads must follow write's order (name, then id, then assetUrl), or values land
                // in the wrong fields.
                InjectionUtil.setField(TransportMode::class.java, instance, "id", parcel.readString())
                InjectionUtil.setField(TransportMode::class.java, instance, "assetUrl", parcel.readString())
                // Later occurrences of the parcel's key now resolve to this instance.
                converter.put(existingId, instance)
                instance
            }
        }

        @JvmStatic
        fun write(
            instance: TransportMode,
            parcel: Parcel,
            flags: Int,
            converter: IdentityCollection
        ) {
            val id = converter.getKey(instance)
            // getKey gives -1 for an instance this collection has not seen. Otherwise only its key
            // is written, and read resolves it.
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // put assigns a fresh key, which is written ahead of the fields so read sees it
                // first.
                parcel.writeInt(converter.put(instance))
                parcel.writeString(instance.name)
                parcel.writeString(instance.id)
                parcel.writeString(instance.assetUrl)
            }
        }
    }
}
