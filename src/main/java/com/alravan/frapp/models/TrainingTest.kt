/*
 * A training test record, with a mutable testStatus and a set of string constants.
 */
package com.alravan.frapp.models

/**
 * The parameter order here is the order in which the parcel reader passes arguments.
 */
data class TrainingTest(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val description: List<String>?,
    val scriptUrl: String?,
    val quiz: String?,
    val assetUrl: String?,
    var testStatus: String?,
    val scriptText: List<ScriptConversation>?,
    val maxAttempts: Int?
){
    companion object {
        const val REGISTERED = "registered"
        const val ATTEMPTED = "attempted"
        const val PASS = "pass"
        const val REDO = "redo"
        const val AUTO_PASS = "auto-pass"
        const val REJECTED = "rejected"
        const val COOLDOWN = "cooldown"
    }
}
