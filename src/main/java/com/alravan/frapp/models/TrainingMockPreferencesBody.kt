/*
 * Pairs a teleproject string with an optional MockPreference.
 */
package com.alravan.frapp.models

data class TrainingMockPreferencesBody(
    val teleproject: String?,
    val preference: MockPreference? = null
)
