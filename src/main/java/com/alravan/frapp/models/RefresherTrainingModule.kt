/*
 * Describes one refresher training module with a title, video URL, id and status, which it parcels
 * as four strings in that fixed order. The CREATOR rebuilds the module by reading the strings back
 * in the same order. Any field that is added must be written and read at matching positions.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

data class RefresherTrainingModule(
    val title: String? = null,
    val videoUrl: String? = null,
    val id: String? = null,
    val status: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(videoUrl)
        out.writeString(id)
        out.writeString(status)
    }

    companion object {
        /**
         * Status value that marks a module as finished.
         */
        const val STATUS_COMPLETED = "completed"
        @JvmField
        val CREATOR: Parcelable.Creator<RefresherTrainingModule> = object : Parcelable.Creator<RefresherTrainingModule> {
            override fun createFromParcel(source: Parcel): RefresherTrainingModule {
                return RefresherTrainingModule(
                    title = source.readString(),
                    videoUrl = source.readString(),
                    id = source.readString(),
                    status = source.readString(),
                )
            }
            override fun newArray(size: Int): Array<RefresherTrainingModule?> {
                return arrayOfNulls(size)
            }
        }
    }
}
