/*
 * Converts a CallFeedback to and from an Android Parcel, including its string map, its Outcome and
 * its list of FeedbackCalls. write emits an identity key, then the map, duration, recording URL,
 * creation time, outcome and list in that order, and read consumes them in exactly that order. The
 * Outcome and each list element are handed the same IdentityCollection, so their keys share one
 * numbering with this record. Null collections are marked with a size of -1.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.MapsUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `CallFeedback$$Parcelable`(
    private val feedback:CallFeedback?
):Parcelable,ParcelWrapper<CallFeedback>{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<`CallFeedback$$Parcelable`> = object : Parcelable.Creator<`CallFeedback$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `CallFeedback$$Parcelable` {
                return `CallFeedback$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`CallFeedback$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write( feedback: CallFeedback?, parcel: Parcel, flags: Int, context: IdentityCollection) {
            // A result of -1 from getKey means this object is new to this context; otherwise only
            // its key is written.
            val _id: Int = context.getKey(feedback)
            // an instance already written is referenced by its id only
            if (_id != -1) {
                parcel.writeInt(_id)
                return
            }
            parcel.writeInt(context.put(feedback))
            // a size of -1 stands for a null collection
            if(InjectionUtil.getField(
                InjectionUtil.GenericType<Map<String, String>>(), CallFeedback::class.java,
                feedback,
                "data"
                )==null) {
                parcel.writeInt(-1)
            } else {
                // For a map {a=1, b=2} this writes 2 followed by a, 1, b, 2; an empty map writes 0
                // and reads back as an empty map, not null.
                parcel.writeInt(
                    InjectionUtil.getField(
                        InjectionUtil.GenericType<Map<String, String>>(), CallFeedback::class.java,
                        feedback,
                        "data"
                    ).size
                )
                for (_entry in InjectionUtil.getField(
                    InjectionUtil.GenericType<Map<String, String>>(), CallFeedback::class.java,
                    feedback,
                    "data"
                ).entries) {
                    parcel.writeString(_entry.key)
                    parcel.writeString(_entry.value)
                }
            }
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, CallFeedback::class.java, feedback, "duration"))
            parcel.writeString(InjectionUtil.getField(String::class.java, CallFeedback::class.java, feedback, "recordingUrl"))
            parcel.writeString(InjectionUtil.getField(String::class.java, CallFeedback::class.java, feedback, "createdAt"))
            // Outcome is written inline through its own writer with the shared context, so read
            // must call the matching reader at this same point.
            `Outcome$$Parcelable`.write(
                InjectionUtil.getField(
                    Outcome::class.java, CallFeedback::class.java, feedback,
                    "outcome"
                ),
                parcel,
                flags,
                context
            )
            if (InjectionUtil.getField(
                    InjectionUtil.GenericType<List<FeedbackCalls>>(), CallFeedback::class.java,
                    feedback,
                    "feedbacks"
                ) == null
            ) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(
                    InjectionUtil.getField(
                        InjectionUtil.GenericType<List<FeedbackCalls>>(), CallFeedback::class.java,
                        feedback,
                        "feedbacks"
                    ).size
                )
                for (_element in InjectionUtil.getField(InjectionUtil.GenericType<List<FeedbackCalls>>(), CallFeedback::class.java,
                    feedback,
                    "feedbacks"
                )) {
                    // Elements are written in list order with the shared context, which read
                    // relies on to rebuild the list in the same order.
                    `FeedbackCalls$$Parcelable`.write(
                        _element,
                        parcel,
                        flags,
                        context
                    )
                }
            }
        }

        @JvmStatic
        fun read( parcel: Parcel, context: IdentityCollection):CallFeedback? {
            val _id = parcel.readInt()

            // A known key returns the object built earlier in this read instead of consuming any
            // more fields.
            if (context.containsKey(_id)) {
                if (context.isReserved(_id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization "
                                + "cannot continue.  This error is most likely due to using @ParcelConstructor or "
                                + "@ParcelFactory."
                    )
                }
                return context.get(_id) as CallFeedback?
            }
            // The key is reserved before the nested reads, so an Outcome or list element that
            // points back here makes the reserved check throw rather than return an unfinished
            // object.
            val instance:Int = context.reserve()
            val data:HashMap<String?,String?>?
            val sizeData = parcel.readInt()
            // A negative size, written as -1 for a null map, restores null rather than an empty
            // map.
            if (sizeData < 0) {
                data = null
            } else {
                // MapsUtil sizes the map for sizeData entries; the second readString in each put
                // is the value, since Kotlin evaluates arguments left to right.
                data = HashMap(MapsUtil.initialHashMapCapacity(sizeData))
                var i = 0
                while (i < sizeData) {
                    data.put(parcel.readString(), parcel.readString())
                    i++
                }
            }
            val duration:Int = parcel.readInt()
            val recordingUrl:String? =parcel.readString()
            val createdAt: String? =parcel.readString()
            val outcome:Outcome?=`Outcome$$Parcelable`.read( parcel, context)
            val sizeFeedbacks = parcel.readInt()

            val feedbacks:ArrayList<FeedbackCalls?>?
            if (sizeFeedbacks < 0) {
                // A size of -1 again restores a null list, while zero gives an empty list.
                feedbacks = null
            } else {
                feedbacks = ArrayList(sizeFeedbacks)
                var i = 0
                while (i < sizeFeedbacks) {
                    feedbacks.add(`FeedbackCalls$$Parcelable`.read(parcel, context))
                    i++
                }
            }

            // The unchecked casts widen the collections read from the parcel, whose elements are
            // nullable, to the constructor's non-null element types.
            @Suppress("UNCHECKED_CAST")
            val entity = CallFeedback(
                data = data as Map<String, String>?,
                duration = duration,
                recordingUrl = recordingUrl,
                createdAt = createdAt,
                outcome = outcome,
                feedbacks = feedbacks as List<FeedbackCalls>?
            )
            // The entity is stored under both keys, so later references in the same parcel resolve
            // to this instance.
            context.put(instance, entity)
            context.put(_id, entity)
            return entity
        }
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(feedback, dest, flags, IdentityCollection())
    }

    override fun getParcel(): CallFeedback? {
        return feedback
    }

    override fun describeContents(): Int {
        return 0
    }
}
