/*
 * Lets a Docs value cross an Android Parcel by wrapping it. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and pass it to the companion's write and read. Those two must agree on
 * order: an int id, then title, then url. An instance already written in the same pass is stored
 * only as its id, and read returns that same object for it.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Docs$$Parcelable`(private val docs: Docs) : Parcelable, ParcelWrapper<Docs> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(docs, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): Docs {
        return docs
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Docs$$Parcelable`> = object : Parcelable.Creator<`Docs$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) : `Docs$$Parcelable` {
                return `Docs$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int) : Array<`Docs$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(obj: Docs, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            val id = identityMap.getKey(obj)
            // Already written in this parcel: only its id is stored
            if (id != -1) {
                dest.writeInt(id)
                return
            }
            // put registers the new instance and returns its id; the id goes first so read can
            // tell new data from a back-reference.
            dest.writeInt(identityMap.put(obj))
            dest.writeString(InjectionUtil.getField<String>(String::class.java, Docs::class.java, obj, "title"))
            dest.writeString(InjectionUtil.getField<String>(String::class.java, Docs::class.java, obj, "url"))
        }

        @JvmStatic
        fun read(src: Parcel, identityMap: IdentityCollection) : Docs {
            val id = src.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as Docs
            }
            // Reserving a slot before reading marks the instance as under construction, which is
            // the state the isReserved check guards against.
            val assignedId = identityMap.reserve()
            val docs = Docs(
                src.readString(),
                src.readString())
            identityMap.put(assignedId, docs)
            // Also keyed under the stream's id, so a later back-reference to that id returns this
            // object.
            identityMap.put(id, docs)
            return docs
        }
    }
}
