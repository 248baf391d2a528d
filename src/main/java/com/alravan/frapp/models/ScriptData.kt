package com.alravan.frapp.models

/**
 * Every field defaults to null, which lets read create an empty instance and fill it afterwards.
 */
data class ScriptData(
    val label: String? = null,
    val outcome: String? = null,
    val heading: String? = null,
    val callerCueText: String? = null,
    val audio: String? = null,
    val form: List<FormQuestion>? = null,
    val actions: List<Action>? = null
)
