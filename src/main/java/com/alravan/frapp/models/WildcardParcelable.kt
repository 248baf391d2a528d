/*
 * Wraps a Wildcard for Android Parcel transport by writing its five nullable strings in a fixed
 * order and reading them back in that same order. Each instance is tagged with an integer key from
 * an IdentityCollection shared across one write or one read. A card met a second time is sent as
 * its key only and comes back as the same object. writeToParcel and CREATOR create a new
 * collection per call, while the static read and write accept one from the caller.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * The wrapped card may be null, and getParcel returns it as given.
 */
class `Wildcard$$Parcelable`(private val wildcard: Wildcard?) : Parcelable, ParcelWrapper<Wildcard> {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Starting a new collection makes keys begin afresh for each top-level write.
                write(wildcard, parcel, flags, IdentityCollection())
        }

        override fun getParcel(): Wildcard? {
                return wildcard
        }

        override fun describeContents(): Int {
                // Zero signals that no file descriptors or other special objects are written.
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<`Wildcard$$Parcelable`> = object : Parcelable.Creator<`Wildcard$$Parcelable`> {
                        override fun createFromParcel(parcel: Parcel): `Wildcard$$Parcelable` {
                                // A new collection per top-level read mirrors the one created in
                                // writeToParcel.
                                return `Wildcard$$Parcelable`(read(parcel, IdentityCollection()))
                        }

                        override fun newArray(size: Int): Array<`Wildcard$$Parcelable`?> {
                                return arrayOfNulls(size)
                        }
                }

                @JvmStatic
                fun read(parcel: Parcel, identityMap: IdentityCollection): Wildcard? {
                        // The key always comes first, and the five strings follow only when this
                        // key has not been seen before.
                        val identity = parcel.readInt()
                        // Instance already seen in this parcel: reuse it
                        if (identityMap.containsKey(identity)) {
                                if (identityMap.isReserved(identity)) {
                                        // A reserved key with no finished card means the card is
                                        // being read while still under construction, and reading
                                        // stops.
                                        throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                                }
                                return identityMap.get(identity) as Wildcard?
                        }
                        // The reservation is taken before the strings are read, so the isReserved
                        // check above can catch a card that loops back to itself.
                        val reservation = identityMap.reserve()
                        val id = parcel.readString()
                        val text = parcel.readString()
                        val dynamicCardUrl = parcel.readString()
                        val deeplink = parcel.readString()
                        // readString can return null, which fits every nullable constructor
                        // parameter used below.
                        val external = parcel.readString()
                        // Positional order here must match the Wildcard constructor: id, text,
                        // dynamicCardUrl, deeplink, external.
                        val wildcard = Wildcard(id, text, dynamicCardUrl, deeplink, external)
                        identityMap.put(reservation, wildcard)
                        // Mapping both the reservation and the read key to the card lets any later
                        // repeat of the key resolve to this same object.
                        identityMap.put(identity, wildcard)
                        return wildcard
                }

                @JvmStatic
                fun write(wildcard: Wildcard?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
                        // A result of -1 means this card has not yet been written through this
                        // collection.
                        val key = identityMap.getKey(wildcard)
                        if (key != -1) {
                                // Only the key is written for a repeat, and read turns it back
                                // into the stored card.
                                parcel.writeInt(key)
                        } else {
                                // The new key goes out first. The strings below must keep the
                                // exact order read uses, or values land in the wrong fields; for
                                // example, swapping text and deeplink would show the deeplink as
                                // text.
                                parcel.writeInt(identityMap.put(wildcard))
                                parcel.writeString(InjectionUtil.getField(String::class.java, Wildcard::class.java, wildcard, "id"))
                                parcel.writeString(InjectionUtil.getField(String::class.java, Wildcard::class.java, wildcard, "text"))
                                // The field is looked up by its Kotlin name, not by the JSON name
                                // "image".
                                parcel.writeString(InjectionUtil.getField(String::class.java, Wildcard::class.java, wildcard, "dynamicCardUrl"))
                                parcel.writeString(InjectionUtil.getField(String::class.java, Wildcard::class.java, wildcard, "deeplink"))
                                parcel.writeString(InjectionUtil.getField(String::class.java, Wildcard::class.java, wildcard, "external"))
                        }
                }
        }
}
