/*
 * Holds whether PAN is linked to Aadhaar and a next-apply date, and writes them into an Android
 * Parcel and reads them back. writeToParcel and CREATOR.createFromParcel must stay in step: both
 * handle the nullable flag first and the date string second.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

data class PanAadhaarKyc(
    val aadharLinked: Boolean? = false,
    val nextApplyDate: String? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 marks a null value; otherwise a 1 is followed by the value itself
        if (aadharLinked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(
                if (aadharLinked) 1 else 0
            )
        }

        out.writeString(nextApplyDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PanAadhaarKyc> = object : Parcelable.Creator<PanAadhaarKyc> {
            override fun createFromParcel(source: Parcel): PanAadhaarKyc {
                // This first int is the null marker. A 0 means no second int follows, so the next
                // read is the date string. For example, true was written as 1 then 1, and false as
                // 1 then 0.
                val aadharLinked = source.readInt()
                return PanAadhaarKyc(
                    aadharLinked = if(aadharLinked == 0)
                        null
                    else
                    if (source.readInt() != 0)
                        true
                    else
                        false,
                    nextApplyDate = source.readString()
                )
            }
            override fun newArray(size: Int): Array<PanAadhaarKyc?> {
                return arrayOfNulls(size)
            }
        }
    }
}
