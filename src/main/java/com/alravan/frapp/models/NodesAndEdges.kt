/*
 * Carries a script graph: current node, node and edge lists, outcome, responses, and the chosen
 * language and path.
 */
package com.alravan.frapp.models

data class NodesAndEdges(
    val scriptNode: ScriptNode? = null,
    val nodes: List<ScriptNode>? = null,
    val edges: List<ScriptNode>? = null,
    val outcome: Outcome? = null,

    var laterwhen: String? = null,

    var selectedScriptLanguage: String? = null,
    var randomScriptPath: List<String>? = null,
    var responses: List<QuestionAnswer> = ArrayList(),
)
