/*
 * Converts CallBackStats to and from an Android Parcel as three ints, overdue, due and scheduled,
 * after a leading identity key. Unlike the constructor-based read used for Brand, read here builds
 * a zero-valued CallBackStats, registers it under its reserved key, and then sets each field by
 * reflection. Writing and reading must keep the same field order. A fresh IdentityCollection per
 * writeToParcel or createFromParcel limits repeat detection to one call.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `CallBackStats$$Parcelable`(

    private val stats: CallBackStats?
): Parcelable,ParcelWrapper<CallBackStats> {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<`CallBackStats$$Parcelable`> = object : Parcelable.Creator<`CallBackStats$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `CallBackStats$$Parcelable` {
                return `CallBackStats$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`CallBackStats$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(stats: CallBackStats?, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // A result of -1 means this object has not been written with this context; any other
            // key is written alone and ends the record.
            val _id = context.getKey(stats)
            // an instance already written is referenced by its id only
            if (_id != -1) {
                parcel.writeInt(_id)
                return
            }
            parcel.writeInt(context.put(stats))
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, CallBackStats::class.java, stats, "overdue"))
            // The reflected field is named due even though Gson maps it from the JSON key duesoon,
            // so this string must follow the Kotlin property name.
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, CallBackStats::class.java, stats, "due"))
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, CallBackStats::class.java, stats, "scheduled"))
        }

        @JvmStatic
        fun read(parcel: Parcel, context: IdentityCollection): CallBackStats? {
            val _id = parcel.readInt()
            if (context.containsKey(_id)) {
                if (context.isReserved(_id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization "
                                + "cannot continue.  This error is most likely due to using @ParcelConstructor or "
                                + "@ParcelFactory."
                    )
                }
                return context.get(_id) as CallBackStats?
            }
            val instance = context.reserve()
            // The no-argument call works only because every constructor parameter has a default;
            // the zeros are overwritten below.
            val callback = CallBackStats()
            // The object is registered before its fields are read, unlike Brand, which is
            // registered only once it is built.
            context.put(instance, callback)

            InjectionUtil.setField(CallBackStats::class.java, callback, "overdue", parcel.readInt())
            InjectionUtil.setField(CallBackStats::class.java, callback, "due", parcel.readInt())
            InjectionUtil.setField(CallBackStats::class.java, callback, "scheduled", parcel.readInt())

            context.put(_id, callback)
            return callback
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(stats, dest, flags, IdentityCollection())
    }

    override fun getParcel(): CallBackStats? {
        return stats
    }

    override fun describeContents(): Int {
        return 0
    }
}
