/*
 * Holds one onboarding question with its type, validation, answer and options. It can be passed
 * between Android components as a Parcelable, or converted to an OnboardingFormEntity whose
 * options are one joined string. createFromParcel must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

data class OnboardingForm(
    var id: Int? = null,

    var quesId: String? = null,

    var question: String? = null,

    var answer: String? = null,

    var otherAnswer: String? = null,

    var category: String? = null,

    val questionType: String? = null,

    val validation: String? = null,

    val isOptional: Boolean = false,

    val remoteUrl: String? = null,

    val options: List<String>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OnboardingForm> {
        const val TYPE_SINGLE_SELECT = "singleselect"
        const val TYPE_MULTI_SELECT = "multiselect"
        const val TYPE_TEXT = "text"
        const val TYPE_DATE = "date"

        /**
         * If a field is added or reordered, both methods must change together. Otherwise every
         * later field is read from the wrong position, and so is every form after it when
         * OnboardingQuestions reads several forms in sequence.
         */
        override fun createFromParcel(parcel: Parcel): OnboardingForm {
            return OnboardingForm(
                // A leading flag tells whether an id follows
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<OnboardingForm?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val id = id
        // An Int cannot be written as null, so a 0 flag marks a missing id and a 1 flag is
        // followed by the value; for example, id 7 writes 1 then 7.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(quesId)
        out.writeString(question)
        out.writeString(answer)
        out.writeString(otherAnswer)
        out.writeString(category)
        out.writeString(questionType)
        out.writeString(validation)
        // Written as 1 or 0, and read back as true for any nonzero value.
        out.writeInt(if (isOptional) 1 else 0)
        out.writeString(remoteUrl)
        out.writeStringList(options)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Options are joined with the default ", " separator, so ["Yes", "No"] becomes "Yes, No". A
     * null list is stored as an empty string, not null.
     */
    fun toOnboardingFormEntity(): OnboardingFormEntity {
        return OnboardingFormEntity(
            this.id, this.quesId, this.question, this.answer, this.otherAnswer, this.category,
            this.questionType, this.validation, this.isOptional, this.remoteUrl, options?.joinToString() ?: ""
        )
    }
}
