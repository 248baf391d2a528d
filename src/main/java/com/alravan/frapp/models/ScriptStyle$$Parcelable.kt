/*
 * Flattens a ScriptStyle into an Android Parcel and rebuilds it. Unlike the field-injected models,
 * the object is created by passing the parcelled stroke string to its constructor. Each record is
 * an identity key followed by stroke for a first occurrence, or the key alone for a repeat. The
 * static read and write share an IdentityCollection with their caller. This lets
 * ScriptNode$$Parcelable reuse one style instance across nodes in the same parcel.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one ScriptStyle so it can cross a Parcel; getParcel returns it unchanged. ScriptStyle is
 * rebuilt through its @ParcelConstructor.
 */
class `ScriptStyle$$Parcelable`(
        private val scriptStyle: ScriptStyle?
) : Parcelable, ParcelWrapper<ScriptStyle> {
    /**
     * Returning 0 reports that the flattened form holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each top-level write starts a fresh identity map, so sharing only collapses within one
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(scriptStyle, dest, flags, IdentityCollection())

    override fun getParcel(): ScriptStyle? = scriptStyle

    companion object {
        /**
         * This static CREATOR field lets Android rebuild the wrapper, using a fresh identity map
         * for each call.
         */
        @JvmField val CREATOR: Parcelable.Creator<`ScriptStyle$$Parcelable`> =
                object : Parcelable.Creator<`ScriptStyle$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel) =
                            `ScriptStyle$$Parcelable`(read(parcel, IdentityCollection()))

                    override fun newArray(size: Int) = arrayOfNulls<`ScriptStyle$$Parcelable`>(size)
                }

        // Instances already read from this parcel are resolved by their identity key
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ScriptStyle? {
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
            // Reserving before the constructor runs marks the instance as in progress.
            val reservation = identityMap.reserve()
            // The stroke string is read before the constructor runs, so it must be the next value
            // after the key.
            val style = ScriptStyle(parcel.readString())
            identityMap.put(reservation, style)
            // The style is stored under both the reservation slot and the written key. Later
            // records in this parcel that carry only this key resolve to the same instance.
            identityMap.put(identity, style)
            return style
        }

        @JvmStatic
        fun write(style: ScriptStyle?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means this style has not yet been written under the current map.
            val identity = identityMap.getKey(style)
            // A known instance writes only its key; read then resolves it from the map instead of
            // reading fields.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(style))
                // The one constructor argument, stroke.
                parcel.writeString(InjectionUtil.getField(String::class.java, ScriptStyle::class.java, style, "stroke"))
            }
        }
    }
}
