package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one TeleApplication so it can cross a Parcel; getParcel returns it unchanged.
 */
class `TeleApplication$$Parcelable`(
        private val teleApplication: TeleApplication?
) : Parcelable, ParcelWrapper<TeleApplication> {
    override fun describeContents() = 0

    /**
     * Each top-level write starts a fresh identity map, so sharing only collapses within one
     * parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = write(teleApplication, dest, flags, IdentityCollection())

    override fun getParcel(): TeleApplication? = teleApplication

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`TeleApplication$$Parcelable`> =
                object : Parcelable.Creator<`TeleApplication$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel) =
                            `TeleApplication$$Parcelable`(read(parcel, IdentityCollection()))

                    override fun newArray(size: Int) = arrayOfNulls<`TeleApplication$$Parcelable`>(size)
                }

        // Instances already read from this parcel are resolved by their identity key
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): TeleApplication? {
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
            // Reserving before reading fields marks the instance as in progress during the nested
            // project, qc, mock and feedback reads.
            val reservation = identityMap.reserve()
            val application = TeleApplication()
            identityMap.put(reservation, application)
            // Fields are set by name in the order write emits them. A negative list size marks a
            // null list, so null and empty stay distinct.
            InjectionUtil.setField(TeleApplication::class.java, application, "teleproject", `TeleProject$$Parcelable`.read(parcel, identityMap))
            InjectionUtil.setField(TeleApplication::class.java, application, "dateApplied", parcel.readString())
            InjectionUtil.setField(TeleApplication::class.java, application, "feedback", parcel.readString())
            InjectionUtil.setField(TeleApplication::class.java, application, "status", parcel.readString())
            InjectionUtil.setField(TeleApplication::class.java, application, "callsCount", parcel.readInt())
            InjectionUtil.setField(TeleApplication::class.java, application, "quizAttempts", parcel.readInt())
            InjectionUtil.setField(TeleApplication::class.java, application, "quizScore", parcel.readInt())
            InjectionUtil.setField(TeleApplication::class.java, application, "id", parcel.readString())
            InjectionUtil.setField(TeleApplication::class.java, application, "taskerWhitelisted", parcel.readInt() == 1)
            InjectionUtil.setField(TeleApplication::class.java, application, "totalPaidMinutes", parcel.readInt())
            InjectionUtil.setField(TeleApplication::class.java, application, "totalWorkMinutes", parcel.readInt())
            val mockFormDataSize = parcel.readInt()
            var mockFormData: ArrayList<MockFormData>? = null
            if (mockFormDataSize >= 0) {
                mockFormData = ArrayList(mockFormDataSize)
                for (i in 0 until mockFormDataSize) {
                    mockFormData.add(`MockFormData$$Parcelable`.read(parcel, identityMap))
                }
            }
            InjectionUtil.setField(TeleApplication::class.java, application, "mockFormData", mockFormData)
            val retrainReasonsSize = parcel.readInt()
            var retrainReasons: ArrayList<String?>? = null
            if (retrainReasonsSize >= 0) {
                retrainReasons = ArrayList(retrainReasonsSize)
                for (i in 0 until retrainReasonsSize) {
                    retrainReasons.add(parcel.readString())
                }
            }
            InjectionUtil.setField(TeleApplication::class.java, application, "retrainReasons", retrainReasons)
            InjectionUtil.setField(TeleApplication::class.java, application, "qc", `TeleApplicationQC$$Parcelable`.read(parcel, identityMap))
            InjectionUtil.setField(TeleApplication::class.java, application, "trainingMock", `TrainingMock$$Parcelable`.read(parcel, identityMap))
            InjectionUtil.setField(TeleApplication::class.java, application, "trainingStage", parcel.readString())
            val feedbacksSize = parcel.readInt()
            var feedbacks: ArrayList<ApplicationFeedback>? = null
            if (feedbacksSize >= 0) {
                feedbacks = ArrayList(feedbacksSize)
                for (i in 0 until feedbacksSize) {
                    feedbacks.add(`ApplicationFeedback$$Parcelable`.read(parcel, identityMap))
                }
            }
            InjectionUtil.setField(TeleApplication::class.java, application, "feedbacks", feedbacks)
            InjectionUtil.setField(TeleApplication::class.java, application, "callBackStats", `CallBackStats$$Parcelable`.read(parcel, identityMap))
            InjectionUtil.setField(TeleApplication::class.java, application, "minimumIQCCalls", `IQCMinimumCalls$$Parcelable`.read(parcel, identityMap))
            InjectionUtil.setField(TeleApplication::class.java, application, "isAllocatedDialingOn", parcel.readInt() == 1)
            identityMap.put(identity, application)
            return application
        }

        @JvmStatic
        fun write(application: TeleApplication?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(application)
            // A known instance writes only its key; read then resolves it from the map instead of
            // reading fields.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(application))
                // Field order here must match the read order exactly. Nested objects share the
                // identity map, so one written twice is read back as one instance.
                `TeleProject$$Parcelable`.write(InjectionUtil.getField(TeleProject::class.java, TeleApplication::class.java, application, "teleproject"), parcel, flags, identityMap)
                parcel.writeString(InjectionUtil.getField(String::class.java, TeleApplication::class.java, application, "dateApplied"))
                parcel.writeString(InjectionUtil.getField(String::class.java, TeleApplication::class.java, application, "feedback"))
                parcel.writeString(InjectionUtil.getField(String::class.java, TeleApplication::class.java, application, "status"))
                parcel.writeInt(InjectionUtil.getField(Int::class.java, TeleApplication::class.java, application, "callsCount"))
                parcel.writeInt(InjectionUtil.getField(Int::class.java, TeleApplication::class.java, application, "quizAttempts"))
                parcel.writeInt(InjectionUtil.getField(Int::class.java, TeleApplication::class.java, application, "quizScore"))
                parcel.writeString(InjectionUtil.getField(String::class.java, TeleApplication::class.java, application, "id"))
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.java, TeleApplication::class.java, application, "taskerWhitelisted")) 1 else 0)
                parcel.writeInt(InjectionUtil.getField(Int::class.java, TeleApplication::class.java, application, "totalPaidMinutes"))
                parcel.writeInt(InjectionUtil.getField(Int::class.java, TeleApplication::class.java, application, "totalWorkMinutes"))
                val mockFormData = InjectionUtil.getField(InjectionUtil.GenericType<List<MockFormData>>(), TeleApplication::class.java, application, "mockFormData")
                if (mockFormData == null) {
                    // -1 marks a null list, as opposed to 0 for an empty one.
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(mockFormData.size)
                    for (data in mockFormData) {
                        `MockFormData$$Parcelable`.write(data, parcel, flags, identityMap)
                    }
                }
                val retrainReasons = InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), TeleApplication::class.java, application, "retrainReasons")
                if (retrainReasons == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(retrainReasons.size)
                    for (reason in retrainReasons) {
                        parcel.writeString(reason)
                    }
                }
                `TeleApplicationQC$$Parcelable`.write(InjectionUtil.getField(TeleApplicationQC::class.java, TeleApplication::class.java, application, "qc"), parcel, flags, identityMap)
                `TrainingMock$$Parcelable`.write(InjectionUtil.getField(TrainingMock::class.java, TeleApplication::class.java, application, "trainingMock"), parcel, flags, identityMap)
                parcel.writeString(InjectionUtil.getField(String::class.java, TeleApplication::class.java, application, "trainingStage"))
                val feedbacks = InjectionUtil.getField(InjectionUtil.GenericType<List<ApplicationFeedback>>(), TeleApplication::class.java, application, "feedbacks")
                if (feedbacks == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(feedbacks.size)
                    for (feedback in feedbacks) {
                        `ApplicationFeedback$$Parcelable`.write(feedback, parcel, flags, identityMap)
                    }
                }
                `CallBackStats$$Parcelable`.write(InjectionUtil.getField(CallBackStats::class.java, TeleApplication::class.java, application, "callBackStats"), parcel, flags, identityMap)
                `IQCMinimumCalls$$Parcelable`.write(InjectionUtil.getField(IQCMinimumCalls::class.java, TeleApplication::class.java, application, "minimumIQCCalls"), parcel, flags, identityMap)
                parcel.writeInt(if (InjectionUtil.getField(Boolean::class.java, TeleApplication::class.java, application, "isAllocatedDialingOn")) 1 else 0)
            }
        }
    }
}
