/*
 * Wraps a ReferralPayResponse so it can travel in an Android Parcel. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and hand it to the companion write and read, which give
 * every instance an id. A repeated instance is therefore stored once and later written only as a
 * reference. Fields are read and set reflectively by name, so these strings must match the
 * properties of ReferralPayResponse.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * The wrapped instance may be null, and getParcel returns it unchanged.
 */
class `ReferralPayResponse$$Parcelable`(private val referralPayResponse: ReferralPayResponse?) :
    Parcelable, ParcelWrapper<ReferralPayResponse> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityCollection per call means reference ids only resolve within this one
        // parcel.
        write(referralPayResponse, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): ReferralPayResponse? {
        return referralPayResponse
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up CREATOR as a static field, and JvmField exposes it as one rather than
         * behind a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`ReferralPayResponse$$Parcelable`> =
            object : Parcelable.Creator<`ReferralPayResponse$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ReferralPayResponse$$Parcelable` {
                    return `ReferralPayResponse$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`ReferralPayResponse$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            referralPayResponse: ReferralPayResponse?,
            parcel: Parcel,
            flags: Int,
            parcelWrapper: IdentityCollection
        ) {
            // An instance that was already written is stored only as its reference id
            val existingId = parcelWrapper.getKey(referralPayResponse)
            // Example: writing one instance twice with the same collection emits its new id plus
            // five fields the first time, and only that id the second time.
            if (existingId != -1) {
                parcel.writeInt(existingId)
            } else {
                parcel.writeInt(parcelWrapper.put(referralPayResponse))

                // The write order is earnedAmountThreshold, refereeAmount, referrerAmount, active,
                // id, and read must consume exactly this order or values land in the wrong fields.
                parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, ReferralPayResponse::class.java, referralPayResponse, "earnedAmountThreshold"))
                parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, ReferralPayResponse::class.java, referralPayResponse, "refereeAmount"))
                parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, ReferralPayResponse::class.java, referralPayResponse, "referrerAmount"))
                // The Boolean goes out as 1 or 0, and read treats only 1 as true.
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, ReferralPayResponse::class.java, referralPayResponse, "active")) 1 else 0)
                parcel.writeString(InjectionUtil.getField(String::class.java, ReferralPayResponse::class.java, referralPayResponse, "id"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, parcelWrapper: IdentityCollection): ReferralPayResponse {
            val id: Int = parcel.readInt()
            // An id that is already known is either a finished instance to share or one still
            // being built.
            if (parcelWrapper.containsKey(id)) {
                if (parcelWrapper.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return parcelWrapper.get(id) as ReferralPayResponse
                }
            } else {
                val realId = parcelWrapper.reserve()
                val referralPayResponse = ReferralPayResponse()
                parcelWrapper.put(realId, referralPayResponse)

                // setField writes through reflection, so the val properties are filled in after
                // the instance is constructed with its defaults.
                InjectionUtil.setField(ReferralPayResponse::class.java, referralPayResponse, "earnedAmountThreshold", parcel.readInt())
                InjectionUtil.setField(ReferralPayResponse::class.java, referralPayResponse, "refereeAmount", parcel.readInt())
                InjectionUtil.setField(ReferralPayResponse::class.java, referralPayResponse, "referrerAmount", parcel.readInt())
                val active: Boolean = parcel.readInt() == 1
                InjectionUtil.setField(ReferralPayResponse::class.java, referralPayResponse, "active", active)
                InjectionUtil.setField(ReferralPayResponse::class.java, referralPayResponse, "id", parcel.readString())

                // Storing the instance under the id read from the parcel lets a later reference to
                // that id return this same object.
                parcelWrapper.put(id, referralPayResponse)
                return referralPayResponse
            }
        }
    }
}
