/*
 * Flattens an IQC into an Android Parcel and rebuilds it, through a wrapper that Android treats as
 * Parcelable. writeToParcel and CREATOR each open a fresh IdentityCollection and pass it to the
 * static write and read. Those two take the map as a parameter, so a caller serialising a larger
 * graph can share one map across it. Every record starts with an int identity key. An instance not
 * seen before follows its key with pass and then feedback, while a repeat carries only the key.
 * The parcel holds no field names, so read and write must keep the same field order.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one IQC so it can cross a Parcel; getParcel returns it unchanged.
 */
class `IQC$$Parcelable`(
        private val iqc: IQC?
) : Parcelable, ParcelWrapper<IQC> {
    /**
     * Returning 0 reports that the flattened form holds no special objects such as file
     * descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each top-level write starts a fresh identity map, so sharing only collapses within one
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(iqc, dest, flags, IdentityCollection())

    override fun getParcel(): IQC? = iqc

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`IQC$$Parcelable`> =
                object : Parcelable.Creator<`IQC$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel) =
                            `IQC$$Parcelable`(read(parcel, IdentityCollection()))

                    override fun newArray(size: Int) = arrayOfNulls<`IQC$$Parcelable`>(size)
                }

        // Instances already read from this parcel are resolved by their identity key
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): IQC? {
            // The first int is always an identity key, whether or not fields follow.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved key means this instance is still being built, so returning it would
                // hand back a half-filled object.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            // Reserving before reading fields marks the instance as in progress during nested
            // reads.
            val reservation = identityMap.reserve()
            // IQC needs a no-argument constructor. Its fields are then filled by name through
            // InjectionUtil rather than through setters.
            val iqc = IQC()
            identityMap.put(reservation, iqc)
            // Fields are set by name in the order write emits them: pass, then feedback. A null
            // pass is a single -1; a value is 1 followed by 1 for true or 0 for false.
            InjectionUtil.setField(IQC::class.java, iqc, "pass", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
            InjectionUtil.setField(IQC::class.java, iqc, "feedback", parcel.readString())
            identityMap.put(identity, iqc)
            return iqc
        }

        @JvmStatic
        fun write(iqc: IQC?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an instance that has not yet been written under this map.
            val identity = identityMap.getKey(iqc)
            // A known instance writes only its key; read then resolves it from the map instead of
            // reading fields.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put registers the instance and returns its new key. Writing that key lets read
                // store the rebuilt object under the same number.
                parcel.writeInt(identityMap.put(iqc))
                // Field order here must match the read order exactly.
                val pass = InjectionUtil.getField(Boolean::class.javaObjectType, IQC::class.java, iqc, "pass")
                // For example, pass = false writes 1 then 0, while pass = null writes only -1, so
                // that record is one int shorter.
                if (pass == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (pass) 1 else 0)
                }
                parcel.writeString(InjectionUtil.getField(String::class.java, IQC::class.java, iqc, "feedback"))
            }
        }
    }
}
