/*
 * Carries a teleproject string and an optional preparedForMockCall flag, which defaults to null.
 */
package com.alravan.frapp.models

data class PrepareForMockBody(
        val teleproject:String?,
        val preparedForMockCall:Boolean? = null
)
