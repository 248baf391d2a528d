/*
 * Converts a PaymentProfile to and from an Android Parcel by wrapping it as a Parcelable.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the static write
 * and read methods. Those two methods walk the same ten properties in the same fixed order, and
 * hand the bank account to its own wrapper. The shared IdentityCollection gives each instance an
 * integer id, so an object met twice is written once and restored as the same object.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the wrapped profile, and getParcel returns that same object to callers.
 */
class `PaymentProfile$$Parcelable`(private val paymentProfile: PaymentProfile) : Parcelable, ParcelWrapper<PaymentProfile> {
    override fun getParcel(): PaymentProfile {
        return paymentProfile
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(paymentProfile, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PaymentProfile$$Parcelable`> = object : Parcelable.Creator<`PaymentProfile$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `PaymentProfile$$Parcelable` {
                // Each top-level read gets its own empty identity map, so ids from one parcel
                // never resolve against another.
                return `PaymentProfile$$Parcelable`(read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`PaymentProfile$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): PaymentProfile {
            // The leading int is the instance id that write put first; it is read before any
            // property so that repeated references resolve without reading more data.
            val existingId = parcel.readInt()
            // A known id means this profile was already restored from this parcel, so the cached
            // object is returned and nothing more is read for it.
            if (context.containsKey(existingId)) {
                // A reserved id means this instance's construction has begun but has not yet been
                // recorded under its id.
                if (context.isReserved(existingId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return context.get<PaymentProfile>(existingId)
            }


            // The new profile is registered under a reservation before its properties are read, so
            // nested reads can find it.
            val reservation: Int = context.reserve()
            val instance = PaymentProfile()
            context.put(reservation, instance)
            // Properties are set by name through reflection, so each string must match a
            // PaymentProfile property. The read order must also equal the write order below,
            // because a mismatch shifts every later value.
            InjectionUtil.setField(PaymentProfile::class.java, instance!!, "bankAccount", `BankAccount$$Parcelable`.read(parcel,context))
            InjectionUtil.setField(PaymentProfile::class.java, instance!!, "createdAt", parcel.readString())
            InjectionUtil.setField(PaymentProfile::class.java, instance!!, "method", parcel.readString())
            InjectionUtil.setField(PaymentProfile::class.java, instance!!, "mobile", parcel.readString())
            // Only 1 gives true; write emits 1 for true and 0 for false.
            val boolean_defaultMethod:Boolean = if( parcel.readInt() ==1 ) true else false
            InjectionUtil.setField(PaymentProfile::class.java, instance!!, "defaultMethod",boolean_defaultMethod)
            InjectionUtil.setField(PaymentProfile::class.java, instance!!, "id", parcel.readString())
            InjectionUtil.setField(PaymentProfile::class.java, instance!!, "upiId", parcel.readString())
            InjectionUtil.setField(PaymentProfile::class.java, instance!!, "user", parcel.readString())
            InjectionUtil.setField(PaymentProfile::class.java, instance!!, "email", parcel.readString())
            InjectionUtil.setField(PaymentProfile::class.java, instance!!, "updatedAt", parcel.readString())

            // Also records the finished profile under the id read from the parcel, which later
            // back-references look up.
            context.put(existingId, instance)
            return instance
        }

        @JvmStatic
        fun write(instance: PaymentProfile, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // getKey returns -1 for an object not yet written in this pass; a known object gets
            // only its id written.
            val existingId: Int = context.getKey(instance!!)
            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                // put assigns the next id, which is written first so read can match it.
                val newId: Int = context.put(instance!!)
                parcel.writeInt(newId)
                // The bank account goes before the strings to mirror read, and it shares the
                // context so that a shared account is written once.
                `BankAccount$$Parcelable`.write( InjectionUtil.getField(BankAccount::class.java, PaymentProfile::class.java, instance!!, "bankAccount"),parcel,  flags,  context )
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, PaymentProfile::class.java, instance!!, "createdAt"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, PaymentProfile::class.java, instance!!, "method"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, PaymentProfile::class.java, instance!!, "mobile"))

                // The Boolean is stored as an int, 1 for true and 0 for false.
                val int_defaultMethod = if( InjectionUtil.getField<Boolean>(Boolean::class.java,PaymentProfile::class.java,instance!!, "defaultMethod")) 1 else 0
                parcel.writeInt(int_defaultMethod)
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, PaymentProfile::class.java, instance!!, "id"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, PaymentProfile::class.java, instance!!, "upiId"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, PaymentProfile::class.java, instance!!, "user"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, PaymentProfile::class.java, instance!!, "email"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, PaymentProfile::class.java, instance!!, "updatedAt"))
            }
        }
    }

}
