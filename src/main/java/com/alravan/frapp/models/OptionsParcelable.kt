/*
 * Moves an Options value into and out of an Android Parcel using Parceler's identity table.
 * writeToParcel and CREATOR pass their work to the static write and read, and each starts a fresh
 * IdentityCollection, so a single parcel pass shares one table. write puts out an index. Only when
 * the instance is new to the table does it then put out optionText, isAnswerCorrect as 1 or 0, and
 * id. read takes them in that same order and rebuilds the object through the constructor.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Options$$Parcelable`(parcel: Options?) : Parcelable, ParcelWrapper<Options?> {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(wrapped, dest, flags, IdentityCollection())
    }

    override fun getParcel(): Options? {
        return wrapped
    }

    private val wrapped: Options?

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Options$$Parcelable`> = object : Parcelable.Creator<`Options$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Options$$Parcelable` {
                return `Options$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Options$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(`in`: Parcel, identityMap: IdentityCollection): Options? {
            // The index always comes first. An index already in the table refers back to an
            // instance handled earlier in this pass, and no fields follow it.
            val index = `in`.readInt()

            // We have this instance
            if (identityMap.containsKey(index)) {

                // We are currently building this instance, lets stop here
                if (identityMap.isReserved(index)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")

                    // We've already built this instance, lets return
                } else {
                    return identityMap[index] as Options?
                }

                // This is a new instance, lets build it
            } else {
                // The reservation marks this index as in progress before the fields are read. That
                // is the state the isReserved branch above detects.
                val reservation = identityMap.reserve()
                val optionText = `in`.readString()
                // Only exactly 1 reads as true, and write only ever puts out 1 or 0.
                val isAnswerCorrect = `in`.readInt() == 1
                val id= `in`.readString()
                val instance = Options(optionText,isAnswerCorrect,id )
                identityMap.put(reservation, instance)
                // The object is registered under the index that write put out, so later references
                // to that index return this same object.
                identityMap.put(index, instance)
                return instance
            }
        }

        @JvmStatic
        fun write(instance: Options?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A key other than -1 means this instance was already written in this pass, so only
            // its index goes out.
            val id = identityMap.getKey(instance)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                dest.writeInt(identityMap.put(instance))
                // getField reads the field by its name string, so renaming the property means this
                // string and the two below must change too.
                dest.writeString(InjectionUtil.getField(String::class.java, Options::class.java, instance, "optionText"))
                dest.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, Options::class.java, instance, "isAnswerCorrect")) 1 else 0)
                dest.writeString(InjectionUtil.getField(String::class.java, Options::class.java, instance, "id"))
            }
        }
    }

    init {
        wrapped = parcel
    }
}
