/*
 * Moves a FeedbackCalls value through an Android Parcel. The wrapper's writeToParcel and CREATOR
 * each open a fresh IdentityCollection and delegate to the companion's write and read. Their field
 * sequences must match exactly: an id, then reason, createdAt, previousOutcome, isPublic, action
 * and type. read creates an empty instance from the defaults and assigns each read-only property
 * afterwards.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `FeedbackCalls$$Parcelable`(private val feedbackCalls: FeedbackCalls) : Parcelable, ParcelWrapper<FeedbackCalls> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(feedbackCalls, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): FeedbackCalls {
        return feedbackCalls
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`FeedbackCalls$$Parcelable`> = object : Parcelable.Creator<`FeedbackCalls$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) : `FeedbackCalls$$Parcelable` {
                return `FeedbackCalls$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int) : Array<`FeedbackCalls$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(obj: FeedbackCalls, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            val id = identityMap.getKey(obj)
            // Already written in this parcel: only its id is stored
            if (id != -1) {
                dest.writeInt(id)
                return
            }
            // put records the instance and returns its new id, which is written first so read can
            // tell a new record from a back-reference.
            dest.writeInt(identityMap.put(obj))
            dest.writeString(InjectionUtil.getField<String>(String::class.java, FeedbackCalls::class.java, obj, "reason"))
            dest.writeString(InjectionUtil.getField<String>(String::class.java, FeedbackCalls::class.java, obj, "createdAt"))
            dest.writeString(InjectionUtil.getField<String>(String::class.java, FeedbackCalls::class.java, obj, "previousOutcome"))
            // The Boolean goes out as an int, 1 for true and 0 for false; read restores it with ==
            // 1, so any other int becomes false.
            dest.writeInt(if (InjectionUtil.getField<Boolean>(Boolean::class.javaPrimitiveType, FeedbackCalls::class.java, obj, "isPublic")) 1 else 0)
            dest.writeString(InjectionUtil.getField<String>(String::class.java, FeedbackCalls::class.java, obj, "action"))
            dest.writeString(InjectionUtil.getField<String>(String::class.java, FeedbackCalls::class.java, obj, "type"))
        }

        @JvmStatic
        fun read(src: Parcel, identityMap: IdentityCollection) : FeedbackCalls {
            val id = src.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as FeedbackCalls
            }
            val assignedId = identityMap.reserve()
            // Relies on the all-defaults constructor; the properties are vals, so they can only be
            // overwritten below through InjectionUtil.
            val feedbackCalls = FeedbackCalls()
            identityMap.put(assignedId, feedbackCalls)
            // Fields are filled in by reflection after the instance is registered
            InjectionUtil.setField(FeedbackCalls::class.java, feedbackCalls, "reason", src.readString())
            InjectionUtil.setField(FeedbackCalls::class.java, feedbackCalls, "createdAt", src.readString())
            InjectionUtil.setField(FeedbackCalls::class.java, feedbackCalls, "previousOutcome", src.readString())
            // Reads must follow write's exact order; for example, true was written as 1, and this
            // comparison turns it back into true. Swapping two calls would put strings in the
            // wrong fields or misread this int.
            InjectionUtil.setField(FeedbackCalls::class.java, feedbackCalls, "isPublic", src.readInt() == 1)
            InjectionUtil.setField(FeedbackCalls::class.java, feedbackCalls, "action", src.readString())
            InjectionUtil.setField(FeedbackCalls::class.java, feedbackCalls, "type", src.readString())
            // Mapping the stream's id to the finished object lets later references in the same
            // parcel return this instance.
            identityMap.put(id, feedbackCalls)
            return feedbackCalls
        }
    }
}
