/*
 * Bundles a current ScriptNode with its buttons, languages, and all nodes; edges are ScriptNodes
 * too.
 */
package com.alravan.frapp.models

data class CombinedNodeData(
    var currentNode: ScriptNode? = null,
    var nodeButtonsList: List<ScriptNode>? = null,
    var languageList: List<String>? = null,
    var allNodes: List<ScriptNode>? = null,
    var allEdges: List<ScriptNode>? = null
)
