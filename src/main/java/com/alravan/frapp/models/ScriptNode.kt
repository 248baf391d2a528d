package com.alravan.frapp.models

import org.parceler.Parcel

/**
 * Parceler generates the parcel code for this class; every property defaults to null or false, so
 * a node can be built from partial data.
 */
@Parcel
data class ScriptNode(
        val id: String? = null,
        val type: String? = null,
        val data: ScriptData? = null,
        val label: String? = null,
        val source: String? = null,
        val target: String? = null,
        val style: ScriptStyle? = null,
        var scriptLanguage: String? = null,
        var initialNode: Boolean = false,
        var scriptId: String? = null
) {
    /**
     * The node as a stored row of one tele-project's script; order numbers the node across all the
     * scripts stored together, and the language is that of the script it belongs to.
     */
    fun toScriptNodeEntity(order: Int, teleProjectId: String?, interactiveScriptId: String?, scriptLanguage: String?) = ScriptNodeEntity(
        primaryId = order,
        id = id.orEmpty(),
        teleProjectId = teleProjectId,
        interactiveScriptId = interactiveScriptId,
        type = type,
        data = data,
        label = label,
        source = source,
        target = target,
        style = style,
        scriptLanguage = scriptLanguage,
        initialNode = initialNode,
        scriptId = scriptId
    )

    companion object {
        // type values
        const val NODE_TYPE_INPUT = "input"
        /**
         * These strings are compared against type, so they must match the incoming values exactly,
         * including spaces and lowercase.
         */
        const val NODE_TYPE_OUTPUT = "output"

        const val NODE_START = "start"

        const val NODE_CLOSING = "closing"

        const val NODE_CALL_LATER = "call later"

        const val NODE_WRONG_NUMBER = "wrong number"

        const val NODE_NOT_INTERESTED = "not interested"

        const val NODE_INTRODUCTION = "introduction"
        const val NODE_QUICK_PITCH = "quick pitch"
        const val NODE_MAIN_PITCH = "main pitch"

        const val NODE_LANGUAGE_BARRIER = "language barrier"
    }
}
