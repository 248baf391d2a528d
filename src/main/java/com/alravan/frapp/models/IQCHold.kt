/*
 * Parcelable holder of an attempts count that starts at zero when omitted.
 */
package com.alravan.frapp.models

import org.parceler.Parcel

@Parcel
data class IQCHold(
        val attempts:Int = 0
)
