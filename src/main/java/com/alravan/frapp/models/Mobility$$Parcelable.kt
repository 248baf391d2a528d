package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import df.a_2
import df.b_2
import df.e_2
import df.f_2

/**
 * Wraps a Mobility for a Parcel; location is written before transportMethod, and read must follow
 * that order.
 */
class `Mobility$$Parcelable`( private val mobility : Mobility ) : Parcelable, e_2<Mobility> {
        
    override fun writeToParcel(dest: Parcel, flags: Int) = write(mobility, dest, flags, a_2())
        
    override fun getParcel() = mobility
        
    override fun describeContents() = 0
        
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`Mobility$$Parcelable`> {
            override fun createFromParcel(src: Parcel) = `Mobility$$Parcelable`(read(src, a_2()))
            override fun newArray(size: Int) = arrayOfNulls<`Mobility$$Parcelable`>(size)
        }
            
        @JvmStatic
        fun read(src: Parcel, identityMap: a_2): Mobility {
            val id = src.readInt()
            // An id seen before is either finished or still being built
            if (identityMap.a(id)) {
                if (identityMap.d(id)) {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.b(id) as Mobility
                }
            }
            // Unlike the constructor-built models, the empty instance is registered before its
            // fields are read, so nested objects that point back to it resolve instead of looping.
            val id0 = identityMap.g()
            val list = Mobility()
            identityMap.f(id0, list)
            b_2.c(
                    Mobility::class.java,
                    list,
                    "location",
                    `Location$$Parcelable`.read(src, identityMap)
            )
            // A negative size marks a null list
            b_2.c(
                    Mobility::class.java,
                    list,
                    "transportMethod",
                    src.readInt().let { s -> if (s < 0) null else ArrayList<TransportMode>(s).apply { for (x in 0..s-1) add(`TransportMode$$Parcelable`.read(src, identityMap)) } }
            )
            // The written id is bound only after all fields are set.
            identityMap.f(id, list)
            return list
        }
            
        @JvmStatic
        fun write(target: Mobility, dest: Parcel, flags: Int, identityMap: a_2): Unit = with (dest) {
            val id = identityMap.c(target)
            if (id != -1) {
                writeInt(id)
            } else {
                // Registers this object before writing nested Location and TransportMode values,
                // so shared or repeated references are written only once as ids.
                writeInt(identityMap.e(target))
                `Location$$Parcelable`.write(b_2.b(Location::class.java, Mobility::class.java, target, "location"), dest, flags, identityMap)
                // A null list is written as size minus one; an empty list writes zero and no
                // elements, and reads back as an empty list rather than null.
                if (b_2.a(b_2.c_2<List<TransportMode>>(), Mobility::class.java, target, "transportMethod") == null) writeInt(-1) else {
                    writeInt(b_2.a(b_2.c_2<List<TransportMode>>(), Mobility::class.java, target, "transportMethod").size)
                    b_2.a(b_2.c_2<List<TransportMode>>(), Mobility::class.java, target, "transportMethod").forEach { `TransportMode$$Parcelable`.write(it, dest, flags, identityMap) }
                }
            }
        }
        
    }
    
        
}
