/*
 * Converts PaymentMethod to and from an Android Parcel using Parceler identity tracking. It nests
 * userPaymentProfile through the PaymentProfile wrapper, which shares the same identity map. Each
 * top-level write or read starts a fresh IdentityCollection. The stream order differs from
 * constructor order: method, profile, name, limit, logo, description, active, descriptionColor,
 * inputType, alertTitle. Read and write must keep this order identical. A repeated instance in one
 * stream is written as its identity alone.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `PaymentMethod$$Parcelable`(private val paymentMethod: PaymentMethod?) : Parcelable, ParcelWrapper<PaymentMethod> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(paymentMethod, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): PaymentMethod? = paymentMethod

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PaymentMethod$$Parcelable`> = object : Parcelable.Creator<`PaymentMethod$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `PaymentMethod$$Parcelable` =
                `PaymentMethod$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`PaymentMethod$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): PaymentMethod? {
            // The leading int is the writer-assigned identity. A known key returns the instance
            // already read in this stream, and a key that is still reserved aborts the read
            // because that object is unfinished.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as PaymentMethod?
            }
            // Reserve the slot before reading so nested references can detect loops
            val reservation = identityMap.reserve()
            // Starts from default values, so limit begins at 5 and active at false until the
            // parcel values overwrite them through InjectionUtil.
            val method = PaymentMethod()
            // The empty instance is bound to the reservation before the nested profile is read, so
            // the identity map holds an object for this method while that read runs.
            identityMap.put(reservation, method)
            InjectionUtil.setField(PaymentMethod::class.java, method, "method", parcel.readString())
            // The profile is read at the same position where write emits it, between method and
            // name, and it shares this identity map.
            InjectionUtil.setField(PaymentMethod::class.java, method, "userPaymentProfile", `PaymentProfile$$Parcelable`.read(parcel, identityMap))
            InjectionUtil.setField(PaymentMethod::class.java, method, "name", parcel.readString())
            InjectionUtil.setField(PaymentMethod::class.java, method, "limit", parcel.readInt())
            InjectionUtil.setField(PaymentMethod::class.java, method, "logo", parcel.readString())
            InjectionUtil.setField(PaymentMethod::class.java, method, "description", parcel.readString())
            val active = parcel.readInt() == 1
            InjectionUtil.setField(PaymentMethod::class.java, method, "active", active)
            InjectionUtil.setField(PaymentMethod::class.java, method, "descriptionColor", parcel.readString())
            InjectionUtil.setField(PaymentMethod::class.java, method, "inputType", parcel.readString())
            InjectionUtil.setField(PaymentMethod::class.java, method, "alertTitle", parcel.readString())
            // Registering the instance under the parcel identity lets later back-references in
            // this stream resolve to it.
            identityMap.put(identity, method)
            return method
        }

        @JvmStatic
        fun write(method: PaymentMethod?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an instance not yet written; otherwise only its earlier
            // identity is written.
            val identity = identityMap.getKey(method)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(method))
                parcel.writeString(InjectionUtil.getField(String::class.java, PaymentMethod::class.java, method, "method"))
                // The profile is written inline with the same identity map, so read must consume
                // it at exactly this position.
                `PaymentProfile$$Parcelable`.write(
                    InjectionUtil.getField(PaymentProfile::class.java, PaymentMethod::class.java, method, "userPaymentProfile"),
                    parcel, flags, identityMap
                )
                parcel.writeString(InjectionUtil.getField(String::class.java, PaymentMethod::class.java, method, "name"))
                parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, PaymentMethod::class.java, method, "limit"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PaymentMethod::class.java, method, "logo"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PaymentMethod::class.java, method, "description"))
                // true is written as 1 and false as 0, which matches the == 1 check in read.
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, PaymentMethod::class.java, method, "active")) 1 else 0)
                parcel.writeString(InjectionUtil.getField(String::class.java, PaymentMethod::class.java, method, "descriptionColor"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PaymentMethod::class.java, method, "inputType"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PaymentMethod::class.java, method, "alertTitle"))
            }
        }
    }
}
