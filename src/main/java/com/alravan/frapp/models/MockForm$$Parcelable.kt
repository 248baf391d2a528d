/*
 * Lets a MockForm pass through a Parcel as three nullable strings, prefixed by an identity key
 * from Parceler's IdentityCollection. The same instance written twice within one writeToParcel
 * call yields just its key the second time, and read returns the instance already built for that
 * key.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MockForm$$Parcelable`( private val mockForm : MockForm ) : Parcelable, ParcelWrapper<MockForm> {
        
    override fun writeToParcel(dest: Parcel, flags: Int) = write(mockForm, dest, flags, IdentityCollection())
        
    override fun getParcel() = mockForm
        
    override fun describeContents() = 0
        
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`MockForm$$Parcelable`> {
            override fun createFromParcel(src: Parcel) = `MockForm$$Parcelable`(read(src, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<`MockForm$$Parcelable`>(size)
        }
            
        @JvmStatic
        fun read(src: Parcel, identityMap: IdentityCollection): MockForm {
            val id = src.readInt()
            // An id seen before is either finished or still being built
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(id) as MockForm
                }
            }
            val id0 = identityMap.reserve()
            // No !! is applied here, so null strings pass straight into the nullable constructor
            // parameters.
            val list = MockForm(
                    src.readString(),
                    src.readString(),
                    src.readString()
            )
            // The reserved slot and the written key both end up mapped to the same instance.
            identityMap.put(id0, list)
            identityMap.put(id, list)
            return list
        }
            
        @JvmStatic
        fun write(target: MockForm, dest: Parcel, flags: Int, identityMap: IdentityCollection): Unit = with (dest) {
            // getKey returns -1 for an unseen target, and any other value is written alone as a
            // back-reference.
            val id = identityMap.getKey(target)
            if (id != -1) {
                writeInt(id)
            } else {
                writeInt(identityMap.put(target))
                // The field order questionText, questionType, id must match the constructor
                // argument order used in read.
                writeString(InjectionUtil.getField(String::class.java, MockForm::class.java, target, "questionText"))
                writeString(InjectionUtil.getField(String::class.java, MockForm::class.java, target, "questionType"))
                writeString(InjectionUtil.getField(String::class.java, MockForm::class.java, target, "id"))
            }
        }
        
    }
    
        
}
