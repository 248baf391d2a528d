/*
 * Turns an AdditionalFeedback into a Parcel stream and back for Android's Parcelable mechanism. It
 * uses Parceler's IdentityCollection so that an instance already written in the same parcel is
 * stored again only as its integer id. writeToParcel and CREATOR each start with an empty registry
 * and hand off to the static write and read. The FeedbackOption wrapper shares that registry for
 * each option. Fields travel in a fixed order: question, questionType, validation, isOptional,
 * options.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parceler wrapper that writes and reads an [AdditionalFeedback] to and from a [Parcel].
 */
class `AdditionalFeedback$$Parcelable`(private val additionalFeedback: AdditionalFeedback) : Parcelable, ParcelWrapper<AdditionalFeedback> {
    override fun getParcel(): AdditionalFeedback = additionalFeedback

    override fun describeContents() = 0

    /**
     * A new registry for each top-level write means ids only refer to objects inside this one
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(additionalFeedback, dest, flags, IdentityCollection())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AdditionalFeedback$$Parcelable`> = object : Parcelable.Creator<`AdditionalFeedback$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) = `AdditionalFeedback$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`AdditionalFeedback$$Parcelable`>(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): AdditionalFeedback {
            // The first int is always an id, either a back-reference to an object already read or
            // the id of a new object whose fields follow.
            val _id = parcel.readInt()
            var _entry: AdditionalFeedback?
            if (registry.containsKey(_id)) {
                // A reserved id means this object is still being built further up the call stack,
                // and since its constructor has not run there is no instance to return.
                if (registry.isReserved(_id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                _entry = registry.get(_id) as AdditionalFeedback
            } else {
                // Reserving before reading fields makes a nested read that points back to this
                // object hit the reserved check above.
                val _reservation = registry.reserve()
                val questionJ: String? = parcel.readString()
                val questionTypeJ: String? = parcel.readString()
                val validationJ: String? = parcel.readString()
                // Booleans travel as ints; write stores 1 for true and 0 for false.
                val isOptionalJ: Boolean = parcel.readInt() == 1
                val optionsJ: MutableList<FeedbackOption>?
                val optionsJLength = parcel.readInt()
                // A length of -1 marks a null list and 0 an empty one; a two-item list is stored
                // as 2 followed by two FeedbackOption records.
                if (optionsJLength < 0) {
                    optionsJ = null
                } else {
                    optionsJ = ArrayList<FeedbackOption>(optionsJLength)
                    for (i in 0..optionsJLength - 1) {
                        optionsJ.add(`FeedbackOption$$Parcelable`.read(parcel, registry))
                    }
                }
                _entry = AdditionalFeedback(question = questionJ, questionType = questionTypeJ, validation = validationJ, isOptional = isOptionalJ, options = optionsJ)
                // Filling both the reserved slot and the id lets later back-references resolve to
                // this instance.
                registry.put(_reservation, _entry)
                registry.put(_id, _entry)
            }
            return _entry
        }

        @JvmStatic
        fun write(parcel: AdditionalFeedback, dest: Parcel, flags: Int, registry: IdentityCollection) {
            // getKey gives -1 for an object not yet written here; otherwise only its id goes out
            // and read looks it up.
            var _id = registry.getKey(parcel)
            if (_id != -1) {
                dest.writeInt(_id)
            } else {
                // put assigns the new id, which is written before the fields so that read can
                // register the rebuilt object under the same id.
                dest.writeInt(registry.put(parcel))
                // Fields are taken by reflection and must be written in exactly the order read
                // consumes them.
                dest.writeString(InjectionUtil.getField(String::class.java, AdditionalFeedback::class.java, parcel, "question"))
                dest.writeString(InjectionUtil.getField(String::class.java, AdditionalFeedback::class.java, parcel, "questionType"))
                dest.writeString(InjectionUtil.getField(String::class.java, AdditionalFeedback::class.java, parcel, "validation"))
                dest.writeInt(
                    if (InjectionUtil.getField(java.lang.Boolean.TYPE, AdditionalFeedback::class.java, parcel, "isOptional")) 1 else 0
                )
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<FeedbackOption>>(), AdditionalFeedback::class.java, parcel, "options") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<FeedbackOption>>(), AdditionalFeedback::class.java, parcel, "options").size)
                    for (item in InjectionUtil.getField(InjectionUtil.GenericType<List<FeedbackOption>>(), AdditionalFeedback::class.java, parcel, "options")) {
                        `FeedbackOption$$Parcelable`.write(item, dest, flags, registry)
                    }
                }
            }
        }
    }
}
