/*
 * Lets a mutable list of QuestionAnswer travel in an Android Parcel. writeToParcel writes the list
 * size, then each entry through its `QuestionAnswer$$Parcelable` wrapper. createFromParcel reads
 * them back in that same order.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

data class DataCollection(
    var responseList: MutableList<QuestionAnswer> = ArrayList(),
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DataCollection> {
        override fun createFromParcel(parcel: Parcel): DataCollection {
            val questionAnswers: MutableList<QuestionAnswer> = ArrayList()
            // The count written first by writeToParcel sets how many entries to read, so reading
            // and writing must keep the same layout.
            val size = parcel.readInt()
            for (i in 0 until size) {
                val questionAnswer =
                    `QuestionAnswer$$Parcelable`.CREATOR.createFromParcel(parcel).getParcel()
                questionAnswers.add(questionAnswer)
            }
            return  DataCollection(questionAnswers)
        }

        override fun newArray(size: Int): Array<DataCollection?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.responseList.size)
        responseList.forEach {
            `QuestionAnswer$$Parcelable`(it).writeToParcel(dest, flags)
        }
    }
}
