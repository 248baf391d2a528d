/*
 * Moves an Outcome into and out of an Android Parcel using Parceler's identity table. Unlike the
 * Options wrapper, read creates an empty Outcome with the no-argument constructor and fills each
 * field by reflection. The instance is stored under its reservation before the nested
 * AdditionalFeedback entries are read. A nullable Boolean is written as -1, or as 1 followed by 1
 * or 0. The feedback list is written as -1, or as its size followed by each item, using the
 * AdditionalFeedback wrapper with the same identity table.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcel wrapper for Outcome; the field order is isWinning, description, additionalFeedback,
 * title, isFollowup, and write and read must agree on it.
 */
class `Outcome$$Parcelable`(parcel: Outcome?) : Parcelable, ParcelWrapper<Outcome?> {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(wrapped, dest, flags, IdentityCollection())
    }

    override fun getParcel(): Outcome? {
        return wrapped
    }

    private val wrapped: Outcome?

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Outcome$$Parcelable`> = object : Parcelable.Creator<`Outcome$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Outcome$$Parcelable` {
                return `Outcome$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Outcome$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(`in`: Parcel, identityMap: IdentityCollection): Outcome? {
            val index = `in`.readInt()

            // We have this instance
            if (identityMap.containsKey(index)) {

                // We are currently building this instance, lets stop here
                if (identityMap.isReserved(index)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")

                    // We've already built this instance, lets return
                } else {
                    return identityMap[index] as Outcome?
                }

                // This is a new instance, lets build it
            } else {
                // The empty instance is stored under the reservation first. Its fields are then
                // set one by one in write's order.
                val id = identityMap.reserve()
                val instance = Outcome()
                identityMap.put(id, instance)
                // Any negative value means null. Otherwise a second int holds the value. For
                // example, -1 gives null, 1,1 gives true and 1,0 gives false.
                val isWinningIsNull = `in`.readInt()
                val isWinning = if (isWinningIsNull < 0) null else `in`.readInt() == 1
                InjectionUtil.setField(Outcome::class.java, instance, "isWinning", isWinning)
                InjectionUtil.setField(Outcome::class.java, instance, "description", `in`.readString())
                // A count of -1 restores a null list, while 0 gives an empty one, so null and
                // empty stay distinct after the round trip.
                val additionalFeedbackCount = `in`.readInt()
                var additionalFeedback: MutableList<AdditionalFeedback?>? = null
                if (additionalFeedbackCount >= 0) {
                    additionalFeedback = java.util.ArrayList(additionalFeedbackCount)
                    for (i in 0 until additionalFeedbackCount) {
                        // Each element is read against the same identityMap, so an index that
                        // appeared earlier in the pass returns that existing object.
                        additionalFeedback.add(`AdditionalFeedback$$Parcelable`.read(`in`, identityMap))
                    }
                }
                InjectionUtil.setField(Outcome::class.java, instance, "additionalFeedback", additionalFeedback)
                InjectionUtil.setField(Outcome::class.java, instance, "title", `in`.readString())
                val isFollowupIsNull = `in`.readInt()
                // This uses the same null-marker scheme as isWinning. The flag's value int is read
                // only when the marker is not negative.
                InjectionUtil.setField(Outcome::class.java, instance, "isFollowup", if (isFollowupIsNull < 0) null else `in`.readInt() == 1)
                // The written index is mapped only after every field is set, so a lookup by this
                // index before this point finds nothing.
                identityMap.put(index, instance)
                return instance
            }
        }

        @JvmStatic
        fun write(instance: Outcome?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            val id = identityMap.getKey(instance)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                // put assigns the index that read takes in first. The fields follow in exactly the
                // order read takes them in.
                dest.writeInt(identityMap.put(instance))
                val isWinning = InjectionUtil.getField(Boolean::class.javaObjectType, Outcome::class.java, instance, "isWinning")
                // The -1 marker lets read restore null instead of turning it into false.
                if (isWinning == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, Outcome::class.java, instance, "isWinning")) 1 else 0)
                }
                dest.writeString(InjectionUtil.getField(String::class.java, Outcome::class.java, instance, "description"))
                val additionalFeedback = InjectionUtil.getField(InjectionUtil.GenericType<List<AdditionalFeedback>>(), Outcome::class.java, instance, "additionalFeedback")
                if (additionalFeedback == null) {
                    dest.writeInt(-1)
                } else {
                    // The size comes before the elements so read knows how many AdditionalFeedback
                    // records to take in. An empty list writes 0 and nothing after it.
                    dest.writeInt(additionalFeedback.size)
                    for (additionalFeedback in InjectionUtil.getField(InjectionUtil.GenericType<List<AdditionalFeedback>>(), Outcome::class.java, instance, "additionalFeedback")) {
                        // Passing the shared identityMap means a feedback object already written
                        // in this pass is sent as its index only.
                        `AdditionalFeedback$$Parcelable`.write(additionalFeedback, dest, flags, identityMap)
                    }
                }
                dest.writeString(InjectionUtil.getField(String::class.java, Outcome::class.java, instance, "title"))
                val isFollowup = InjectionUtil.getField(Boolean::class.javaObjectType, Outcome::class.java, instance, "isFollowup")
                // This uses the same null-marker layout as isWinning and must match the read of
                // isFollowup.
                if (isFollowup == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (isFollowup) 1 else 0)
                }
            }
        }
    }

    init {
        wrapped = parcel
    }
}
