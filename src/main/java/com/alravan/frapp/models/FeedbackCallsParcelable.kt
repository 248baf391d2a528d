package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import df.a_2
import df.b_2
import df.e_2
import df.f_2

/**
 * Wraps a FeedbackCalls for a Parcel; the write order must match the order in which read fills the
 * fields.
 */
class `FeedbackCalls$$Parcelable`(private val feedbackCalls: FeedbackCalls) : Parcelable, e_2<FeedbackCalls> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(feedbackCalls, parcel, flags, a_2())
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
                return `FeedbackCalls$$Parcelable`(read(parcel, a_2()))
            }

            override fun newArray(size: Int) : Array<`FeedbackCalls$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(obj: FeedbackCalls, dest: Parcel, flags: Int, identityMap: a_2) {
            // A result of -1 means the object is not yet in this parcel.
            val id = identityMap.c(obj)
            // Already written in this parcel: only its id is stored
            if (id != -1) {
                dest.writeInt(id)
                return
            }
            dest.writeInt(identityMap.e(obj))
            // The order is reason, createdAt, previousOutcome, isPublic, action, type, which
            // differs from the constructor order; read follows this same order.
            dest.writeString(b_2.b<String>(String::class.java, FeedbackCalls::class.java, obj, "reason"))
            dest.writeString(b_2.b<String>(String::class.java, FeedbackCalls::class.java, obj, "createdAt"))
            dest.writeString(b_2.b<String>(String::class.java, FeedbackCalls::class.java, obj, "previousOutcome"))
            // The Boolean is stored as an int: 1 for true, 0 for false.
            dest.writeInt(if (b_2.b<Boolean>(Boolean::class.javaPrimitiveType, FeedbackCalls::class.java, obj, "isPublic")) 1 else 0)
            dest.writeString(b_2.b<String>(String::class.java, FeedbackCalls::class.java, obj, "action"))
            dest.writeString(b_2.b<String>(String::class.java, FeedbackCalls::class.java, obj, "type"))
        }

        @JvmStatic
        fun read(src: Parcel, identityMap: a_2) : FeedbackCalls {
            val id = src.readInt()
            // A known id returns the instance built earlier, so shared references stay shared.
            if (identityMap.a(id)) {
                // The id is known but its instance is not finished yet, so reading cannot go on.
                if (identityMap.d(id)) {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.b(id) as FeedbackCalls
            }
            val assignedId = identityMap.g()
            // The object is built empty with the defaults and filled in afterwards.
            val feedbackCalls = FeedbackCalls()
            // It is registered before its fields are read, so it already has an entry while it is
            // being filled.
            identityMap.f(assignedId, feedbackCalls)
            // Fields are filled in by reflection after the instance is registered
            b_2.c(FeedbackCalls::class.java, feedbackCalls, "reason", src.readString())
            b_2.c(FeedbackCalls::class.java, feedbackCalls, "createdAt", src.readString())
            b_2.c(FeedbackCalls::class.java, feedbackCalls, "previousOutcome", src.readString())
            // Any value other than 1 reads back as false.
            b_2.c(FeedbackCalls::class.java, feedbackCalls, "isPublic", src.readInt() == 1)
            b_2.c(FeedbackCalls::class.java, feedbackCalls, "action", src.readString())
            b_2.c(FeedbackCalls::class.java, feedbackCalls, "type", src.readString())
            // Storing it under the written id makes later back-references to that id get this
            // instance.
            identityMap.f(id, feedbackCalls)
            return feedbackCalls
        }
    }
}
