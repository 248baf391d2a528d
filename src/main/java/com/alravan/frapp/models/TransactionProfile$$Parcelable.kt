/*
 * Flattens a TransactionProfile of six nullable strings into a Parcel and rebuilds it. It runs
 * either on its own through writeToParcel and CREATOR, or nested inside a Transaction parcel
 * through the static read and write with a shared IdentityCollection. Unlike the Transaction
 * reader, read creates an empty instance first and fills its fields by reflection, so the instance
 * is registered before its strings are read. The strings go in and out in the order createdAt,
 * method, mobile, id, user, updatedAt, which differs from the constructor order.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `TransactionProfile$$Parcelable`(private var transactionProfile: TransactionProfile?): Parcelable, ParcelWrapper<TransactionProfile> {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(transactionProfile, dest!!, flags, IdentityCollection())
    }

    override fun getParcel(): TransactionProfile? {
        return transactionProfile
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`TransactionProfile$$Parcelable`> = object :
                Parcelable.Creator<`TransactionProfile$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `TransactionProfile$$Parcelable` {
                return `TransactionProfile$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`TransactionProfile$$Parcelable`?> {
                return arrayOfNulls<`TransactionProfile$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): TransactionProfile? {
            // This is the identity key written by write. A known key means this profile was
            // already read from this parcel, and the same object is returned.
            val identity = parcel.readInt()
            val existingInstance = context.containsKey(identity)
            if (existingInstance) {
                // A reserved key has no finished instance stored yet, so a reference to it cannot
                // be resolved.
                if (context.isReserved(identity)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return context.get(identity) as TransactionProfile?
            }
            val obj = context.reserve()
            // Built with every constructor default, so each field stays null until the setField
            // calls below overwrite it.
            val instance = TransactionProfile()
            // Register the instance straight away, so a reference to it found while reading
            // resolves to this same object.
            context.put(obj, instance)
            // Each setField takes the next string from the parcel, so these calls must stay in the
            // same order as the writes below.
            InjectionUtil.setField(TransactionProfile::class.java, instance, "createdAt", parcel.readString())
            InjectionUtil.setField(TransactionProfile::class.java, instance, "method", parcel.readString())
            InjectionUtil.setField(TransactionProfile::class.java, instance, "mobile", parcel.readString())
            InjectionUtil.setField(TransactionProfile::class.java, instance, "id", parcel.readString())
            InjectionUtil.setField(TransactionProfile::class.java, instance, "user", parcel.readString())
            InjectionUtil.setField(TransactionProfile::class.java, instance, "updatedAt", parcel.readString())
            context.put(identity, instance)
            return instance
        }

        @JvmStatic
        fun write(`object`: TransactionProfile?, dest: Parcel, flags: Int, context: IdentityCollection) {
            // getKey gives -1 for an object not yet written with this context. Otherwise only the
            // existing key is written.
            val existingId = context.getKey(`object`)
            if (existingId != -1) {
                dest.writeInt(existingId)
            } else {
                // Assigns a new identity key, which read later uses to register the rebuilt
                // profile.
                val identity = context.put(`object`)
                dest.writeInt(identity)
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionProfile::class.java, `object`, "createdAt"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionProfile::class.java, `object`, "method"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionProfile::class.java, `object`, "mobile"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionProfile::class.java, `object`, "id"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionProfile::class.java, `object`, "user"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionProfile::class.java, `object`, "updatedAt"))
            }
        }
    }
}
