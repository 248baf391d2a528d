/*
 * Bundles a TeleProject with its script list and paths, each nullable.
 */
package com.alravan.frapp.models

data class DemoScript(
    val teleproject: TeleProject?,
    val script: List<InteractiveScript>?,
    val scriptPaths: ScriptPath?
)
