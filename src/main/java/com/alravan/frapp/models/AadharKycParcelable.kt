/*
 * Moves an AadharKyc across a Parcel using Parceler's identity tracking. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and hand off to write and read. Both must follow the same
 * layout: an identity int, then submittedAt, then status. An instance met again in the same pass
 * is written as its identity alone and read back as the same object.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parceler wrapper that writes an [AadharKyc] to a parcel and reads it back
 */
open class `AadharKyc$$Parcelable`(private val aadharKyc: AadharKyc) : Parcelable, ParcelWrapper<AadharKyc> {

    override fun writeToParcel(dest: Parcel, flags: Int) = write(aadharKyc, dest, flags, IdentityCollection())

    override fun getParcel() = aadharKyc

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`AadharKyc$$Parcelable`> {

            override fun createFromParcel(source: Parcel) = `AadharKyc$$Parcelable`(read(source, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`AadharKyc$$Parcelable`?>(size)
        }

        /**
         * Reads an [AadharKyc] from [source], resolving instances already seen through [readContext].
         */
        @JvmStatic
        fun read(source: Parcel, readContext: IdentityCollection): AadharKyc {
            val identity = source.readInt()
            if (readContext.containsKey(identity)) {
                return if (readContext.isReserved(identity)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") else readContext.get(identity) as AadharKyc
            }
            // Registering the new object under a reserved slot before its fields are read lets a
            // recursive read of the same instance be caught by isReserved.
            val reservation = readContext.reserve()
            val aadharKyc = AadharKyc()
            readContext.put(reservation, aadharKyc)
            aadharKyc.apply {
                // Fields are read in the order write emits them, submittedAt before status, so
                // changing one side alone shifts every later value.
                InjectionUtil.setField(AadharKyc::class.java, this, "submittedAt", source.readString())
                InjectionUtil.setField(AadharKyc::class.java, this, "status", source.readString())
            }
            readContext.put(identity, aadharKyc)
            return aadharKyc
        }

        /**
         * Writes [to] into [dest], or only its identity when [writeContext] has already seen it.
         */
        @JvmStatic
        fun write(to: AadharKyc, dest: Parcel, flags: Int, writeContext: IdentityCollection) {
            val identity = writeContext.getKey(to)
            // getKey returns -1 for an object not yet written, and any other value is a
            // back-reference. For example, a second write of one instance in a pass emits only its
            // key.
            if (identity != -1) {
                dest.writeInt(identity)
                return
            }
            // put assigns and returns a new identity. It is written first so that read can
            // register the instance before filling its fields.
            dest.writeInt(writeContext.put(to))
            dest.writeString(InjectionUtil.getField(String::class.java, AadharKyc::class.java, to, "submittedAt"))
            dest.writeString(InjectionUtil.getField(String::class.java, AadharKyc::class.java, to, "status"))
        }
    }
}
