/*
 * Flattens a ScriptPath, including its list of Path objects, into an Android Parcel and rebuilds
 * it. The record is an identity key, then the paths list written as a size followed by one Path
 * record per element, then teleproject, script and id strings. Path elements are written and read
 * through Path$$Parcelable using the same IdentityCollection as the outer object. As a result, one
 * Path appearing several times is written once and comes back as one shared instance. The entry
 * points writeToParcel and CREATOR each start a fresh map.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one ScriptPath so it can cross a Parcel; getParcel returns it unchanged.
 */
class `ScriptPath$$Parcelable`(
        private val scriptPath: ScriptPath?
) : Parcelable, ParcelWrapper<ScriptPath> {
    /**
     * Returning 0 reports that the flattened form holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each top-level write starts a fresh identity map, so sharing only collapses within one
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(scriptPath, dest, flags, IdentityCollection())

    override fun getParcel(): ScriptPath? = scriptPath

    companion object {
        /**
         * Android unparcels this wrapper through this static CREATOR field, with each call using
         * its own new map.
         */
        @JvmField val CREATOR: Parcelable.Creator<`ScriptPath$$Parcelable`> =
                object : Parcelable.Creator<`ScriptPath$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel) =
                            `ScriptPath$$Parcelable`(read(parcel, IdentityCollection()))

                    override fun newArray(size: Int) = arrayOfNulls<`ScriptPath$$Parcelable`>(size)
                }

        // Instances already read from this parcel are resolved by their identity key
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ScriptPath? {
            // The first int is always an identity key, whether or not fields follow.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved key means this instance is still being built, so returning it would
                // hand back a half-filled object.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            // Reserving before reading fields marks the instance as in progress during the nested
            // path reads.
            val reservation = identityMap.reserve()
            // ScriptPath needs a no-argument constructor, because paths and the strings are
            // injected afterwards by name.
            val scriptPath = ScriptPath()
            identityMap.put(reservation, scriptPath)
            // A negative size marks a null list, so null and empty stay distinct.
            val pathsSize = parcel.readInt()
            // For example, a size of 2 reads two Path records, each starting with its own key. A
            // size of 0 gives an empty list, and -1 leaves paths null.
            var paths: ArrayList<Path?>? = null
            if (pathsSize >= 0) {
                // The ArrayList is presized from the count. The loop still adds exactly that many
                // elements, so the list size equals the written size.
                paths = ArrayList(pathsSize)
                for (i in 0 until pathsSize) {
                    // read returns Path?, so the list can hold null elements if write emitted
                    // them.
                    paths.add(`Path$$Parcelable`.read(parcel, identityMap))
                }
            }
            // Fields are set by name in the order write emits them.
            InjectionUtil.setField(ScriptPath::class.java, scriptPath, "paths", paths)
            InjectionUtil.setField(ScriptPath::class.java, scriptPath, "teleproject", parcel.readString())
            InjectionUtil.setField(ScriptPath::class.java, scriptPath, "script", parcel.readString())
            InjectionUtil.setField(ScriptPath::class.java, scriptPath, "id", parcel.readString())
            identityMap.put(identity, scriptPath)
            return scriptPath
        }

        @JvmStatic
        fun write(scriptPath: ScriptPath?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(scriptPath)
            // A known instance writes only its key; read then resolves it from the map instead of
            // reading fields.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(scriptPath))
                // Field order here must match the read order exactly.
                val paths = InjectionUtil.getField(InjectionUtil.GenericType<List<Path>>(), ScriptPath::class.java, scriptPath, "paths")
                if (paths == null) {
                    // -1 marks a null list, as opposed to 0 for an empty one.
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(paths.size)
                    // Each path goes through the shared map. A second occurrence of the same Path
                    // object therefore writes only its key.
                    for (path in paths) {
                        `Path$$Parcelable`.write(path, parcel, flags, identityMap)
                    }
                }
                parcel.writeString(InjectionUtil.getField(String::class.java, ScriptPath::class.java, scriptPath, "teleproject"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ScriptPath::class.java, scriptPath, "script"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ScriptPath::class.java, scriptPath, "id"))
            }
        }
    }
}
