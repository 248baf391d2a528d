/*
 * Carries a FeedbackOption through an Android Parcel. writeToParcel and CREATOR each begin a new
 * IdentityCollection and pass it to the companion's write and read. The stream holds an int id,
 * followed by the option text the first time an instance appears. An instance already written in
 * the same pass is stored only as its id, and read returns that same object for it.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `FeedbackOption$$Parcelable`(private val feedbackOption: FeedbackOption) : Parcelable, ParcelWrapper<FeedbackOption> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(feedbackOption, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the wrapped object itself: the one given to the constructor, or the one rebuilt by
     * CREATOR.
     */
    override fun getParcel(): FeedbackOption  = feedbackOption

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`FeedbackOption$$Parcelable`> = object : Parcelable.Creator<`FeedbackOption$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) : `FeedbackOption$$Parcelable` {
                return `FeedbackOption$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int) : Array<`FeedbackOption$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(obj: FeedbackOption, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            val id = identityMap.getKey(obj)
            // Already written in this parcel: only its id is stored
            if (id != -1) {
                dest.writeInt(id)
                return
            }
            // The new id is written before the text, so read can decide whether text follows.
            dest.writeInt(identityMap.put(obj))
            dest.writeString(InjectionUtil.getField<String>(String::class.java, FeedbackOption::class.java, obj, "optionText"))
        }

        @JvmStatic
        fun read(src: Parcel, identityMap: IdentityCollection) : FeedbackOption {
            val id = src.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as FeedbackOption
            }
            // Reserving an id before reading marks this instance as being built; if its id turns
            // up during the build, read throws instead of recursing.
            val assignedId = identityMap.reserve()
            val feedbackOption = FeedbackOption(
                src.readString())
            identityMap.put(assignedId, feedbackOption)
            // The stream's id now points at the finished object for any later back-reference.
            identityMap.put(id, feedbackOption)
            return feedbackOption
        }
    }
}
