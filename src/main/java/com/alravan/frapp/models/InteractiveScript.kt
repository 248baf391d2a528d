/*
 * Script for a teleproject in one language, with nullable nodes and both publish flags false by
 * default.
 */
package com.alravan.frapp.models

data class InteractiveScript(
        val id: String?,
        val teleproject: String?,
        val scriptLanguage: String?,
        val scriptPublished: Boolean = false,
        val practicePublished: Boolean = false,
        val script: List<ScriptNode>?
)
