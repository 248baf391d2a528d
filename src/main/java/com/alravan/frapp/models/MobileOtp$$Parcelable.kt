package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import df.a_2
import df.b_2
import df.e_2
import df.f_2

/**
 * Wraps a MobileOtp so it can cross a Parcel; write and read must keep the same field order:
 * expiry, mobile, id, createdAt, updatedAt.
 */
class `MobileOtp$$Parcelable`( private val mobileOtp : MobileOtp ) : Parcelable, e_2<MobileOtp> {
        
    override fun writeToParcel(dest: Parcel, flags: Int) = write(mobileOtp, dest, flags, a_2())
        
    override fun getParcel() = mobileOtp
        
    override fun describeContents() = 0
        
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`MobileOtp$$Parcelable`> {
            override fun createFromParcel(src: Parcel) = `MobileOtp$$Parcelable`(read(src, a_2()))
            override fun newArray(size: Int) = arrayOfNulls<`MobileOtp$$Parcelable`>(size)
        }
            
        @JvmStatic
        fun read(src: Parcel, identityMap: a_2): MobileOtp {
            // The leading int is either a back-reference to an object already written or a fresh
            // id for this object.
            val id = src.readInt()
            // An id seen before is either finished or still being built
            if (identityMap.a(id)) {
                if (identityMap.d(id)) {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.b(id) as MobileOtp
                }
            }
            // An id is reserved before the fields are read; it marks this slot as still under
            // construction until it is filled in below.
            val id0 = identityMap.g()
            val list = MobileOtp(
                    src.readString(),
                    src.readString(),
                    src.readString(),
                    src.readString(),
                    src.readString()
            )
            // Both the reserved slot and the written id are filled, so a later back-reference to
            // either resolves to this instance.
            identityMap.f(id0, list)
            identityMap.f(id, list)
            return list
        }
            
        @JvmStatic
        fun write(target: MobileOtp, dest: Parcel, flags: Int, identityMap: a_2): Unit = with (dest) {
            // Minus one means this object has not been written yet in this parcel, so its fields
            // follow; otherwise only the id is written.
            val id = identityMap.c(target)
            if (id != -1) {
                writeInt(id)
            } else {
                writeInt(identityMap.e(target))
                // Field order here must match the constructor argument order used in read.
                writeString(b_2.b(String::class.java, MobileOtp::class.java, target, "expiry"))
                writeString(b_2.b(String::class.java, MobileOtp::class.java, target, "mobile"))
                writeString(b_2.b(String::class.java, MobileOtp::class.java, target, "id"))
                writeString(b_2.b(String::class.java, MobileOtp::class.java, target, "createdAt"))
                writeString(b_2.b(String::class.java, MobileOtp::class.java, target, "updatedAt"))
            }
        }
        
    }
    
        
}
