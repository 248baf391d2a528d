/*
 * Lets a TeleTask travel through an Android Parcel by wrapping it as a Parcelable. writeToParcel
 * delegates to write, which emits an identity key and, for a task not yet in the identity map, its
 * fields in a fixed order; CREATOR delegates to read, which consumes that same sequence to rebuild
 * the task. The identity map lets a repeated task be written once and then referenced by key, and
 * write and read must keep the same field order.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.MapsUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `TeleTask$$Parcelable`(
    private var teleTask: TeleTask?
) : Parcelable, ParcelWrapper<TeleTask> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`TeleTask$$Parcelable`> =
            object : Parcelable.Creator<`TeleTask$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `TeleTask$$Parcelable` {
                    // Each top-level unparcel starts a fresh identity map, so identities are
                    // shared only within this one read.
                    return `TeleTask$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`TeleTask$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun read(parcel: Parcel, identityMap: IdentityCollection): TeleTask? {
            val identity = parcel.readInt()
            // An instance already seen in this parcel is returned from the identity map
            if (identityMap.containsKey(identity)) {
                // A reserved but unfilled slot means this task is still being built, so reading
                // stops with an exception instead of looping.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as TeleTask?
            }
            // The reservation marks this identity as under construction until the task is stored
            // below.
            val reservation = identityMap.reserve()
            // A negative size marks a null map
            val dataSize = parcel.readInt()
            val data: HashMap<String?, String?>?
            if (dataSize < 0) {
                data = null
            } else {
                // Keys and values are read alternately, so a map of 2 entries consumes 4 strings.
                data = HashMap(MapsUtil.initialHashMapCapacity(dataSize))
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
            // The boolean arrives as an int, where 1 is true and any other value is false.
            val terminal = parcel.readInt() == 1
            val lastcall = parcel.readString()
            val task = TeleTask(
                data as Map<String, String>?, callstatus, updatedAt, id, laterwhen, urid,
                attempts, terminal, lastcall
            )
            // Storing the task under the parcel identity lets later references to that identity
            // return this same instance.
            identityMap.put(reservation, task)
            identityMap.put(identity, task)
            return task
        }

        @JvmStatic
        fun write(task: TeleTask?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for a task not yet written; otherwise only its existing key is
            // written, and read resolves it from the map.
            val existingKey = identityMap.getKey(task)
            if (existingKey != -1) {
                parcel.writeInt(existingKey)
            } else {
                parcel.writeInt(identityMap.put(task))
                // Fields are fetched by name through InjectionUtil, so these strings must match
                // the TeleTask property names.
                if (InjectionUtil.getField(InjectionUtil.GenericType<Map<String, String>>(), TeleTask::class.java, task, "data") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<Map<String, String>>(), TeleTask::class.java, task, "data").size)
                    for (entry in InjectionUtil.getField(InjectionUtil.GenericType<Map<String, String>>(), TeleTask::class.java, task, "data").entries) {
                        parcel.writeString(entry.key)
                        parcel.writeString(entry.value)
                    }
                }
                parcel.writeString(InjectionUtil.getField(String::class.java, TeleTask::class.java, task, "callstatus"))
                parcel.writeString(InjectionUtil.getField(String::class.java, TeleTask::class.java, task, "updatedAt"))
                parcel.writeString(InjectionUtil.getField(String::class.java, TeleTask::class.java, task, "id"))
                parcel.writeString(InjectionUtil.getField(String::class.java, TeleTask::class.java, task, "laterwhen"))
                parcel.writeString(InjectionUtil.getField(String::class.java, TeleTask::class.java, task, "urid"))
                parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, TeleTask::class.java, task, "attempts"))
                // Writing 1 or 0 matches the int comparison in read.
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, TeleTask::class.java, task, "terminal")) 1 else 0)
                parcel.writeString(InjectionUtil.getField(String::class.java, TeleTask::class.java, task, "lastcall"))
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(teleTask, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): TeleTask? = teleTask

    override fun describeContents(): Int = 0
}
