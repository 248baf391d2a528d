/*
 * Groups a title with its onboarding questions and parcels them as the title, the question count,
 * then each form's own fields in sequence. Reading relies on the count, because nothing in the
 * parcel marks where one form ends.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class OnboardingQuestions(
    val title: String,
    val questions: List<OnboardingForm>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OnboardingQuestions> {
        override fun createFromParcel(parcel: Parcel): OnboardingQuestions {
            val title = parcel.readString()!!
            val length = parcel.readInt()
            val list = ArrayList<OnboardingForm>(length)
            for (i in 0 until length) {
                // Each form reads only its own fields from the shared parcel, leaving the position
                // at the start of the next form.
                list.add(OnboardingForm.createFromParcel(parcel))
            }

            return OnboardingQuestions(title, list)
        }

        override fun newArray(size: Int): Array<OnboardingQuestions?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(questions.size)
        questions.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
