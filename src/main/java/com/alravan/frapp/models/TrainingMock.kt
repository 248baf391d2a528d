/*
 * Holds an optional mock-call flag and an optional MockPreference.
 */
package com.alravan.frapp.models

data class TrainingMock(
    val preparedForMockCall : Boolean ?  = null,
    val preference  : MockPreference ? = null
)
