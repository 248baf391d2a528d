/*
 * Holds separate nullable, mutable ScriptNode lists for buttons and actions.
 */
package com.alravan.frapp.models

data class CombinedNavigationsAndActions(
    var buttonsList: List<ScriptNode>? = null,
    var actionsList: List<ScriptNode>? = null
)
