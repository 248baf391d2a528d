/*
 * Lets a MobileOtp travel through an Android Parcel, using Parceler's IdentityCollection to track
 * which instances have already been written or read. writeToParcel and CREATOR each start a fresh
 * collection and hand off to the static write and read, which must visit the five strings in the
 * same order. An instance met twice is written as its key alone and read back as the object
 * already built.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MobileOtp$$Parcelable`( private val mobileOtp : MobileOtp ) : Parcelable, ParcelWrapper<MobileOtp> {
        
    /**
     * A new IdentityCollection per call means identity sharing only spans one top-level write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(mobileOtp, dest, flags, IdentityCollection())
        
    override fun getParcel() = mobileOtp
        
    override fun describeContents() = 0
        
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`MobileOtp$$Parcelable`> {
            override fun createFromParcel(src: Parcel) = `MobileOtp$$Parcelable`(read(src, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<`MobileOtp$$Parcelable`>(size)
        }
            
        @JvmStatic
        fun read(src: Parcel, identityMap: IdentityCollection): MobileOtp {
            // This int is either a back-reference to an earlier instance or the key written just
            // before this object's fields.
            val id = src.readInt()
            // An id seen before is either finished or still being built
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(id) as MobileOtp
                }
            }
            // The slot stays reserved while the five strings are read and is filled only after the
            // constructor returns.
            val id0 = identityMap.reserve()
            // Strings are read in the order write emits them, and the !! makes a null string fail
            // here with a NullPointerException.
            val list = MobileOtp(
                    src.readString()!!,
                    src.readString()!!,
                    src.readString()!!,
                    src.readString()!!,
                    src.readString()!!
            )
            identityMap.put(id0, list)
            identityMap.put(id, list)
            return list
        }
            
        @JvmStatic
        fun write(target: MobileOtp, dest: Parcel, flags: Int, identityMap: IdentityCollection): Unit = with (dest) {
            val id = identityMap.getKey(target)
            // A key of -1 means the target is unseen, so its fields must follow the new key.
            if (id != -1) {
                writeInt(id)
            } else {
                writeInt(identityMap.put(target))
                writeString(InjectionUtil.getField(String::class.java, MobileOtp::class.java, target, "expiry"))
                writeString(InjectionUtil.getField(String::class.java, MobileOtp::class.java, target, "mobile"))
                writeString(InjectionUtil.getField(String::class.java, MobileOtp::class.java, target, "id"))
                writeString(InjectionUtil.getField(String::class.java, MobileOtp::class.java, target, "createdAt"))
                writeString(InjectionUtil.getField(String::class.java, MobileOtp::class.java, target, "updatedAt"))
            }
        }
        
    }
    
        
}
