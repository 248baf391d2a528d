package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import df.a_2
import df.e_2

/**
 * Wraps a possibly null TDSAmountResponse so it can cross a Parcel; the companion holds the actual
 * wire format.
 */
class `TDSAmountResponse$$Parcelable`(private val tDSAmountResponse: TDSAmountResponse?) : Parcelable, e_2<TDSAmountResponse> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`TDSAmountResponse$$Parcelable`> = object : Parcelable.Creator<`TDSAmountResponse$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `TDSAmountResponse$$Parcelable` {
                // Each top-level unparcel starts a fresh a_2, so back-references only resolve
                // within this one parcel.
                return `TDSAmountResponse$$Parcelable`(read(parcel, a_2()))
            }

            override fun newArray(size: Int): Array<`TDSAmountResponse$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityMap: a_2): com.alravan.frapp.models.TDSAmountResponse? {
            var tDSAmountResponse: com.alravan.frapp.models.TDSAmountResponse?
            val id = parcel.readInt()
            // An id already known to the map is a back-reference, and no field data follows it in
            // the parcel.
            if (identityMap.a(id)) {
                if (identityMap.d(id)) {
                    // The id is known but holds no finished object yet, which means a reference
                    // back into an object still being built.
                    throw df.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                tDSAmountResponse = identityMap.b(id) as com.alravan.frapp.models.TDSAmountResponse?
            }
            else {
                // reserve an identity slot first so nested reads can detect instance loops
                val __id = identityMap.g()

                // Field order must match write: verifiedUserTds first, then unverifiedUserTds.
                val verifiedUserTds = parcel.readInt()
                val unverifiedUserTds = parcel.readInt()
                tDSAmountResponse = TDSAmountResponse(
                        verifiedUserTds,
                        unverifiedUserTds
                )

                // The object is registered only after construction, since the constructor needs
                // both values first.
                identityMap.f(__id, tDSAmountResponse)
                identityMap.f(id, tDSAmountResponse)
            }
            return tDSAmountResponse
        }

        @JvmStatic
        fun write(tDSAmountResponse: com.alravan.frapp.models.TDSAmountResponse?, parcel: android.os.Parcel, flags: Int, identityMap: a_2) {
            // -1 means this instance has not been written in this pass; any other value is its
            // existing id, written alone as a back-reference.
            val id = identityMap.c(tDSAmountResponse)
            if (id != -1) {
                parcel.writeInt(id)
            }
            else {
                // Registers the instance and writes its new id before the fields, so read can tell
                // a fresh object from a reference.
                parcel.writeInt(identityMap.e(tDSAmountResponse))

                // The fields are read through df.b_2 by name, so renaming a property breaks this
                // string.
                parcel.writeInt(df.b_2.b<Int>(Int::class.java, com.alravan.frapp.models.TDSAmountResponse::class.java, tDSAmountResponse, "verifiedUserTds"))
                parcel.writeInt(df.b_2.b<Int>(Int::class.java, com.alravan.frapp.models.TDSAmountResponse::class.java, tDSAmountResponse, "unverifiedUserTds"))
            }
        }
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // A fresh a_2 per write means identity sharing never spans separate parcels.
        write(tDSAmountResponse, parcel, flags, a_2())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): TDSAmountResponse? {
        return tDSAmountResponse
    }


}
