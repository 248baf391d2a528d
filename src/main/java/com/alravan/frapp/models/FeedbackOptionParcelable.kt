package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import df.a_2
import df.b_2
import df.e_2
import df.f_2

/**
 * Wraps a FeedbackOption for a Parcel, holding a single string field.
 */
class `FeedbackOption$$Parcelable`(private val feedbackOption: FeedbackOption) : Parcelable, e_2<FeedbackOption> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(feedbackOption, parcel, flags, a_2())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): FeedbackOption  = feedbackOption

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`FeedbackOption$$Parcelable`> = object : Parcelable.Creator<`FeedbackOption$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) : `FeedbackOption$$Parcelable` {
                return `FeedbackOption$$Parcelable`(read(parcel, a_2()))
            }

            override fun newArray(size: Int) : Array<`FeedbackOption$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(obj: FeedbackOption, dest: Parcel, flags: Int, identityMap: a_2) {
            // A result of -1 means this instance has not been written in this parcel yet.
            val id = identityMap.c(obj)
            // Already written in this parcel: only its id is stored
            if (id != -1) {
                dest.writeInt(id)
                return
            }
            // The id comes before the field so the reader can map it back to this instance.
            dest.writeInt(identityMap.e(obj))
            dest.writeString(b_2.b<String>(String::class.java, FeedbackOption::class.java, obj, "optionText"))
        }

        @JvmStatic
        fun read(src: Parcel, identityMap: a_2) : FeedbackOption {
            val id = src.readInt()
            // A known id returns the instance read earlier instead of reading the data again.
            if (identityMap.a(id)) {
                // An instance that is still being built under this id means a reference loop.
                if (identityMap.d(id)) {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.b(id) as FeedbackOption
            }
            val assignedId = identityMap.g()
            // Built directly from the string before it is stored, since it has no fields that
            // point to other objects.
            val feedbackOption = FeedbackOption(
                src.readString())
            identityMap.f(assignedId, feedbackOption)
            // Storing it under the written id lets later references to that id resolve to this
            // instance.
            identityMap.f(id, feedbackOption)
            return feedbackOption
        }
    }
}
