package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import df.a_2
import df.b_2
import df.e_2
import df.f_2

/**
 * Wraps a MockFormData for a Parcel; the wire order is audioUrl, question, id, which differs from
 * the declaration order.
 */
class `MockFormData$$Parcelable`( private val mockFormData : MockFormData ) : Parcelable, e_2<MockFormData> {
        
    override fun writeToParcel(dest: Parcel, flags: Int) = write(mockFormData, dest, flags, a_2())
        
    override fun getParcel() = mockFormData
        
    override fun describeContents() = 0
        
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`MockFormData$$Parcelable`> {
            override fun createFromParcel(src: Parcel) = `MockFormData$$Parcelable`(read(src, a_2()))
            override fun newArray(size: Int) = arrayOfNulls<`MockFormData$$Parcelable`>(size)
        }
            
        @JvmStatic
        fun read(src: Parcel, identityMap: a_2): MockFormData {
            val id = src.readInt()
            // An id seen before is either finished or still being built
            if (identityMap.a(id)) {
                if (identityMap.d(id)) {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.b(id) as MockFormData
                }
            }
            val id0 = identityMap.g()
            // Registered under the reserved id before any field is set, so a back-reference during
            // reading resolves to this instance.
            val list = MockFormData()
            identityMap.f(id0, list)
            // audioUrl comes first because write puts it first; changing one side alone shifts
            // every field.
            b_2.c(
                    MockFormData::class.java,
                    list,
                    "audioUrl",
                    src.readString()
            )
            b_2.c(
                    MockFormData::class.java,
                    list,
                    "question",
                    src.readString()
            )
            b_2.c(
                    MockFormData::class.java,
                    list,
                    "id",
                    src.readString()
            )
            identityMap.f(id, list)
            return list
        }
            
        @JvmStatic
        fun write(target: MockFormData, dest: Parcel, flags: Int, identityMap: a_2): Unit = with (dest) {
            // Minus one means first sight in this parcel, so the fields follow; a repeat writes
            // only its id.
            val id = identityMap.c(target)
            if (id != -1) {
                writeInt(id)
            } else {
                writeInt(identityMap.e(target))
                // This order must match the reading order.
                writeString(b_2.b(String::class.java, MockFormData::class.java, target, "audioUrl"))
                writeString(b_2.b(String::class.java, MockFormData::class.java, target, "question"))
                writeString(b_2.b(String::class.java, MockFormData::class.java, target, "id"))
            }
        }
        
    }
    
        
}
