/*
 * Holds one count, zero unless set, which its Parcelable wrapper serializes.
 */
package com.alravan.frapp.models

data class IQCMinimumCalls(
        val count: Int = 0
)
