/*
 * A named language with a flag marking the default.
 */
package com.alravan.frapp.models

data class ScriptLanguage(
    val name: String? = null,
    val default: Boolean = false
)
