/*
 * Writes a FormOption into a Parcel and reads it back. It shares identity bookkeeping with any
 * enclosing object, so one option written twice in the same parcel comes back as one instance.
 * write emits an identity key and, only the first time, the option text taken from the field by
 * name. read consumes the key and either returns the instance it has already seen or builds a new
 * one from the text. Both sides must use the same IdentityCollection for the whole parcel, and
 * writeToParcel and CREATOR each start a fresh one.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one FormOption so it can cross a Parcel; getParcel returns it unchanged. FormOption has no
 * empty constructor, so it is rebuilt through its constructor.
 */
class `FormOption$$Parcelable`(
        private val formOption: FormOption?
) : Parcelable, ParcelWrapper<FormOption> {
    override fun describeContents() = 0

    /**
     * Each top-level write starts a fresh identity map, so sharing only collapses within one
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(formOption, dest, flags, IdentityCollection())

    override fun getParcel(): FormOption? = formOption

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`FormOption$$Parcelable`> =
                object : Parcelable.Creator<`FormOption$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel) =
                            `FormOption$$Parcelable`(read(parcel, IdentityCollection()))

                    override fun newArray(size: Int) = arrayOfNulls<`FormOption$$Parcelable`>(size)
                }

        // Instances already read from this parcel are resolved by their identity key
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): FormOption? {
            // The first int is always an identity key, whether or not fields follow.
            val identity = parcel.readInt()
            // A key seen before means only the key was written, so no fields follow it.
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
            // Reads the one string written after the key; a null text comes back as null, because
            // writeString accepts null.
            val option = FormOption(parcel.readString())
            // Storing under the reservation ends the in-progress mark, and storing under the
            // parcel's key lets later back-references find this object.
            identityMap.put(reservation, option)
            identityMap.put(identity, option)
            return option
        }

        @JvmStatic
        fun write(option: FormOption?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an object not yet written in this parcel.
            val identity = identityMap.getKey(option)
            // A known instance writes only its key; read then resolves it from the map instead of
            // reading fields.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put assigns the new key, which read later uses to store the object it builds.
                parcel.writeInt(identityMap.put(option))
                // The one constructor argument, optionText.
                parcel.writeString(InjectionUtil.getField(String::class.java, FormOption::class.java, option, "optionText"))
            }
        }
    }
}
