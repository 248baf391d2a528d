/*
 * Pairs script paths with their completed paths; either list may be null.
 */
package com.alravan.frapp.models

data class CombinedPathsAndCompletedPathsObject (
    val scriptPaths: List<ScriptPath>?,
    val completedPaths: List<ScriptCompletePath>?,
)
