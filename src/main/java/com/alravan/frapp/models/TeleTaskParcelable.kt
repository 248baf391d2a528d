package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import df.a_2
import df.b_2
import df.c_2
import df.e_2
import df.f_2

/**
 * The field order written here must match the order read back, or every later field is misread.
 */
class `TeleTask$$Parcelable`(
    private var teleTask: TeleTask?
) : Parcelable, e_2<TeleTask> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`TeleTask$$Parcelable`> =
            object : Parcelable.Creator<`TeleTask$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `TeleTask$$Parcelable` {
                    return `TeleTask$$Parcelable`(read(parcel, a_2()))
                }

                override fun newArray(size: Int): Array<`TeleTask$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun read(parcel: Parcel, identityMap: a_2): TeleTask? {
            val identity = parcel.readInt()
            // An instance already seen in this parcel is returned from the identity map
            if (identityMap.a(identity)) {
                if (identityMap.d(identity)) {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.b(identity) as TeleTask?
            }
            val reservation = identityMap.g()
            // A negative size marks a null map
            val dataSize = parcel.readInt()
            // Keys and values are read in pairs, so an odd count of strings shifts every later
            // field.
            val data: HashMap<String?, String?>?
            if (dataSize < 0) {
                data = null
            } else {
                data = HashMap(c_2.a(dataSize))
                for (i in 0 until dataSize) {
                    data[parcel.readString()] = parcel.readString()
                }
            }
            val callstatus = parcel.readString()
            val updatedAt = parcel.readString()
            val id = parcel.readString()
            val laterwhen = parcel.readString()
            val urid = parcel.readString()
            val attempts = parcel.readInt()
            // A boolean travels as an int, where 1 is true and any other value is false.
            val terminal = parcel.readInt() == 1
            val lastcall = parcel.readString()
            val task = TeleTask(
                data as Map<String, String>?, callstatus, updatedAt, id, laterwhen, urid,
                attempts, terminal, lastcall
            )
            // The built task is stored under both the reservation and the identity read at the
            // start.
            identityMap.f(reservation, task)
            identityMap.f(identity, task)
            return task
        }

        @JvmStatic
        fun write(task: TeleTask?, parcel: Parcel, flags: Int, identityMap: a_2) {
            // When existingKey is not -1, only that key is written and none of the fields follow
            // it.
            val existingKey = identityMap.c(task)
            if (existingKey != -1) {
                parcel.writeInt(existingKey)
            } else {
                parcel.writeInt(identityMap.e(task))
                // A null map is written as size -1, which read turns back into null because it is
                // negative.
                if (b_2.a(b_2.c_2<Map<String, String>>(), TeleTask::class.java, task, "data") == null) {
                    parcel.writeInt(-1)
                } else {
                    // The size is written before the entries so that read knows how many key and
                    // value pairs to consume.
                    parcel.writeInt(b_2.a(b_2.c_2<Map<String, String>>(), TeleTask::class.java, task, "data").size)
                    for (entry in b_2.a(b_2.c_2<Map<String, String>>(), TeleTask::class.java, task, "data").entries) {
                        parcel.writeString(entry.key)
                        parcel.writeString(entry.value)
                    }
                }
                parcel.writeString(b_2.b(String::class.java, TeleTask::class.java, task, "callstatus"))
                parcel.writeString(b_2.b(String::class.java, TeleTask::class.java, task, "updatedAt"))
                parcel.writeString(b_2.b(String::class.java, TeleTask::class.java, task, "id"))
                parcel.writeString(b_2.b(String::class.java, TeleTask::class.java, task, "laterwhen"))
                parcel.writeString(b_2.b(String::class.java, TeleTask::class.java, task, "urid"))
                // attempts is a primitive int, so it is written without a null marker.
                parcel.writeInt(b_2.b(Int::class.javaPrimitiveType, TeleTask::class.java, task, "attempts"))
                // true is written as 1 and false as 0, matching the check in read.
                parcel.writeInt(if (b_2.b(Boolean::class.javaPrimitiveType, TeleTask::class.java, task, "terminal")) 1 else 0)
                parcel.writeString(b_2.b(String::class.java, TeleTask::class.java, task, "lastcall"))
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new identity map is used for each top-level write.
        write(teleTask, parcel, flags, a_2())
    }

    override fun getParcel(): TeleTask? = teleTask

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0
}
