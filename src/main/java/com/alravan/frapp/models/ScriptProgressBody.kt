/*
 * Carries a script, path and result as nullable strings, each defaulting to null.
 */
package com.alravan.frapp.models

data class ScriptProgressBody (
        val script: String? = null,
        val path: String? = null,
        val result: String? = null
)
