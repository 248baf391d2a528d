/*
 * Records a script attempt with its identifiers, attempt count, result and paths, where
 * actualPaths and outcome stay mutable.
 */
package com.alravan.frapp.models

data class ScriptCompletePath(
    val teleproject: String? = null,
    val attempts: Int = 0,
    val user: String? = null,
    val result: String? = null,
    val path: String? = null,
    var actualPaths: List<String>? = null,
    val script: String? = null,
    val id: String? = null,
    var outcome: String? = null,
) {
    /**
     * result is a plain String, so these values are not enforced on it.
     */
    companion object {
        const val RESULT_FAILED = "failed"
        const val RESULT_SUCCESS = "success"
    }
}
