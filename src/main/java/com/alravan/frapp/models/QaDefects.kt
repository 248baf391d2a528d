/*
 * Holds a list of name and count pairs, and parcels it as the list size followed by each pair
 * serialized in turn.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

data class QaDefects (
    var defectMap: List<Pair<String, Int>> = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(defectMap.size)
        for (item in defectMap) {
            parcel.writeSerializable(item)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QaDefects> {
        override fun createFromParcel(parcel: Parcel): QaDefects {
            // The size written first says how many serialized pairs to read back. An empty list
            // writes 0, and none are read.
            val size = parcel.readInt()
            val tempList = mutableListOf<Pair<String, Int>>()
            for (i in 0 until size) {
                tempList.add(parcel.readSerializable() as Pair<String, Int>)
            }

            return QaDefects(tempList)
        }

        override fun newArray(size: Int): Array<QaDefects?> {
            return arrayOfNulls(size)
        }
    }
}
