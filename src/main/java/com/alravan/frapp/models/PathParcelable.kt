/*
 * Writes a Path into an Android Parcel and rebuilds it through Parceler's runtime helpers, using
 * the same scheme as the Params wrapper. Each Path is preceded by an id, so repeated references
 * collapse to one instance. The string list is written as a count followed by its elements. read
 * must consume path, title and outcome in the order write produced them.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Path$$Parcelable`(
        private val parcel: Path?
) : Parcelable, ParcelWrapper<Path?> {
    override fun getParcel(): Path? = parcel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts its own identity collection, and createFromParcel does the
        // same when reading.
        write(this.parcel, parcel, flags, IdentityCollection())
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<`Path$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `Path$$Parcelable`(read(parcel, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<`Path$$Parcelable`>(size)
        }

        @JvmStatic
        fun write(pathObject: Path?, parcel: Parcel, flags: Int, parcelWrapper: IdentityCollection) {
            // A value of -1 means this instance is new in this collection; otherwise only its
            // earlier id is written.
            val warningLoopId = parcelWrapper.getKey(pathObject)
            if (warningLoopId != -1) {
                parcel.writeInt(warningLoopId)
            } else {
                parcel.writeInt(parcelWrapper.put(pathObject))

                // A null list becomes count -1 and an empty list count 0; for example, ["a", "b"]
                // writes 2, "a", "b".
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), Path::class.java, pathObject, "path") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), Path::class.java, pathObject, "path").size)
                    for (v in InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), Path::class.java, pathObject, "path")) {
                        parcel.writeString(v)
                    }
                }
                // Title and outcome come after the list, and read relies on that order.
                parcel.writeString(InjectionUtil.getField(String::class.java, Path::class.java, pathObject, "title"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Path::class.java, pathObject, "outcome"))
            }
        }


        @JvmStatic
        fun read(parcel: Parcel, parcelWrapper: IdentityCollection): Path? {
            val existingInstanceId = parcel.readInt()

            return if (parcelWrapper.containsKey(existingInstanceId)) {
                if (parcelWrapper.isReserved(existingInstanceId)) {
                    // A reserved id means this Path is still under construction in this read, so
                    // the loop cannot be resolved.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // For a known id, reuse the instance rebuilt earlier and read no fields.
                parcelWrapper.get(existingInstanceId) as Path?
            } else {
                // Reserving first lets a nested read recognize this object as still in progress.
                val identity = parcelWrapper.reserve()

                val pathObject = Path()
                parcelWrapper.put(identity, pathObject)
                val n6 = parcel.readInt()
                // Properties are read-only, so values are injected reflectively
                val path = if (n6 < 0) {
                    null
                } else {
                    MutableList(n6) { 
                        parcel.readString()
                    }
                }
                InjectionUtil.setField(Path::class.java, pathObject, "path", path)
                InjectionUtil.setField(Path::class.java, pathObject, "title", parcel.readString())
                InjectionUtil.setField(Path::class.java, pathObject, "outcome", parcel.readString())
                // Registering under the stream's id lets later back-references with that id
                // resolve to this instance.
                parcelWrapper.put(existingInstanceId, pathObject)
                pathObject
            }
        }
    }
}
