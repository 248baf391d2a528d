/*
 * Marks where a transaction flow was opened from, and lets that marker travel in a Parcel as its
 * constant name.
 */
package com.alravan.frapp.models

import android.os.Parcel
import android.os.Parcelable

enum class TransactionSource : Parcelable {
    FROM_WITHDRAW_MONEY, FROM_TRANSACTION_HISTORY;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionSource> {
        override fun createFromParcel(parcel: Parcel): TransactionSource {
            // valueOf throws IllegalArgumentException when the read name matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TransactionSource?> {
            return arrayOfNulls(size)
        }
    }

}
