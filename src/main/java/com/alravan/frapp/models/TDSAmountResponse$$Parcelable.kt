/*
 * Converts a TDSAmountResponse to and from an Android Parcel. write emits an identity id and, for
 * an instance not yet seen, both integer counts; read consumes that same sequence. Both sides
 * resolve instances through an IdentityCollection, so the field order in write and read must stay
 * identical.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

/**
 * Wraps one TDSAmountResponse, possibly null, so it can be passed wherever a Parcelable is
 * accepted; Parcel rebuilds it through the CREATOR field.
 */
class `TDSAmountResponse$$Parcelable`(private val tDSAmountResponse: TDSAmountResponse?) : Parcelable, ParcelWrapper<TDSAmountResponse> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`TDSAmountResponse$$Parcelable`> = object : Parcelable.Creator<`TDSAmountResponse$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `TDSAmountResponse$$Parcelable` {
                // Each top-level unparcel starts a fresh IdentityCollection, so back-references only resolve
                // within this one parcel.
                return `TDSAmountResponse$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`TDSAmountResponse$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityMap: IdentityCollection): com.alravan.frapp.models.TDSAmountResponse? {
            var tDSAmountResponse: com.alravan.frapp.models.TDSAmountResponse?
            val id = parcel.readInt()
            // A known id means the instance already appeared earlier in this parcel. A reserved
            // slot that is still unfilled means its construction has not finished, which indicates
            // a loop.
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                tDSAmountResponse = identityMap.get(id) as com.alravan.frapp.models.TDSAmountResponse?
            }
            else {
                // reserve an identity slot first so nested reads can detect instance loops
                val __id = identityMap.reserve()

                // Both counts must be read before construction because the class takes them as
                // constructor arguments. They are read in write's order: verifiedUserTds, then
                // unverifiedUserTds.
                val verifiedUserTds = parcel.readInt()
                val unverifiedUserTds = parcel.readInt()
                tDSAmountResponse = TDSAmountResponse(
                        verifiedUserTds,
                        unverifiedUserTds
                )

                // Registering the object under the sender's id lets later back-references carrying
                // that id return this same instance.
                identityMap.put(__id, tDSAmountResponse)
                identityMap.put(id, tDSAmountResponse)
            }
            return tDSAmountResponse
        }

        @JvmStatic
        fun write(tDSAmountResponse: com.alravan.frapp.models.TDSAmountResponse?, parcel: android.os.Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for an instance not yet written. Any other value means only that id
            // is emitted, and read resolves it to the earlier object.
            val id = identityMap.getKey(tDSAmountResponse)
            if (id != -1) {
                parcel.writeInt(id)
            }
            else {
                // put registers the instance and returns the new id that read later sees.
                parcel.writeInt(identityMap.put(tDSAmountResponse))

                // The fields are read through org.parceler.InjectionUtil by name, so renaming a property breaks this
                // string.
                parcel.writeInt(org.parceler.InjectionUtil.getField<Int>(Int::class.java, com.alravan.frapp.models.TDSAmountResponse::class.java, tDSAmountResponse, "verifiedUserTds"))
                parcel.writeInt(org.parceler.InjectionUtil.getField<Int>(Int::class.java, com.alravan.frapp.models.TDSAmountResponse::class.java, tDSAmountResponse, "unverifiedUserTds"))
            }
        }
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // A fresh IdentityCollection per write means identity sharing never spans separate parcels.
        write(tDSAmountResponse, parcel, flags, IdentityCollection())
    }

    /**
     * 0 declares no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): TDSAmountResponse? {
        return tDSAmountResponse
    }


}
