/*
 * Moves a MockFormData through a Parcel. write emits an identity key and then audioUrl, question
 * and id as strings, and read rebuilds the object in that same order. Reading starts from an empty
 * instance and assigns each property by reflection, which also reaches the read-only question and
 * id. Keys in the shared IdentityCollection let a repeated instance be written once and resolve to
 * the same object on read.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MockFormData$$Parcelable`( private val mockFormData : MockFormData ) : Parcelable, ParcelWrapper<MockFormData> {
        
    override fun writeToParcel(dest: Parcel, flags: Int) = write(mockFormData, dest, flags, IdentityCollection())
        
    override fun getParcel() = mockFormData
        
    override fun describeContents() = 0
        
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`MockFormData$$Parcelable`> {
            override fun createFromParcel(src: Parcel) = `MockFormData$$Parcelable`(read(src, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<`MockFormData$$Parcelable`>(size)
        }
            
        @JvmStatic
        fun read(src: Parcel, identityMap: IdentityCollection): MockFormData {
            val id = src.readInt()
            // An id seen before is either finished or still being built
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(id) as MockFormData
                }
            }
            val id0 = identityMap.reserve()
            // The no-argument constructor is available because every property defaults to null.
            val list = MockFormData()
            // The slot is filled before any field is read, unlike the wrappers that build through
            // a constructor.
            identityMap.put(id0, list)
            // Each setField consumes the next string, so this sequence must mirror the write order
            // below.
            InjectionUtil.setField(
                    MockFormData::class.java,
                    list,
                    "audioUrl",
                    src.readString()
            )
            InjectionUtil.setField(
                    MockFormData::class.java,
                    list,
                    "question",
                    src.readString()
            )
            InjectionUtil.setField(
                    MockFormData::class.java,
                    list,
                    "id",
                    src.readString()
            )
            // The written key is mapped too, so a later back-reference with that key returns this
            // instance.
            identityMap.put(id, list)
            return list
        }
            
        @JvmStatic
        fun write(target: MockFormData, dest: Parcel, flags: Int, identityMap: IdentityCollection): Unit = with (dest) {
            val id = identityMap.getKey(target)
            if (id != -1) {
                writeInt(id)
            } else {
                // put assigns the new key that read will look up, and that key is written before
                // the fields.
                writeInt(identityMap.put(target))
                writeString(InjectionUtil.getField(String::class.java, MockFormData::class.java, target, "audioUrl"))
                writeString(InjectionUtil.getField(String::class.java, MockFormData::class.java, target, "question"))
                writeString(InjectionUtil.getField(String::class.java, MockFormData::class.java, target, "id"))
            }
        }
        
    }
    
        
}
