package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import df.a_2
import df.b_2
import df.e_2
import df.f_2

/**
 * Wraps a MockForm for a Parcel; write and read keep the order questionText, questionType, id.
 */
class `MockForm$$Parcelable`( private val mockForm : MockForm ) : Parcelable, e_2<MockForm> {
        
    override fun writeToParcel(dest: Parcel, flags: Int) = write(mockForm, dest, flags, a_2())
        
    override fun getParcel() = mockForm
        
    override fun describeContents() = 0
        
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`MockForm$$Parcelable`> {
            override fun createFromParcel(src: Parcel) = `MockForm$$Parcelable`(read(src, a_2()))
            override fun newArray(size: Int) = arrayOfNulls<`MockForm$$Parcelable`>(size)
        }
            
        @JvmStatic
        fun read(src: Parcel, identityMap: a_2): MockForm {
            val id = src.readInt()
            // An id seen before is either finished or still being built
            if (identityMap.a(id)) {
                if (identityMap.d(id)) {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.b(id) as MockForm
                }
            }
            // The instance cannot exist until its constructor runs, so the reserved slot stays
            // under construction while the three strings are read.
            val id0 = identityMap.g()
            val list = MockForm(
                    src.readString(),
                    src.readString(),
                    src.readString()
            )
            identityMap.f(id0, list)
            identityMap.f(id, list)
            return list
        }
            
        @JvmStatic
        fun write(target: MockForm, dest: Parcel, flags: Int, identityMap: a_2): Unit = with (dest) {
            // Minus one means first sight in this parcel, so the full fields follow; a repeat
            // writes only its id.
            val id = identityMap.c(target)
            if (id != -1) {
                writeInt(id)
            } else {
                writeInt(identityMap.e(target))
                // Order must match the constructor argument order in read.
                writeString(b_2.b(String::class.java, MockForm::class.java, target, "questionText"))
                writeString(b_2.b(String::class.java, MockForm::class.java, target, "questionType"))
                writeString(b_2.b(String::class.java, MockForm::class.java, target, "id"))
            }
        }
        
    }
    
        
}
