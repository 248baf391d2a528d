/*
 * Holds one training module's content, quiz and attempt data. Status is a plain string that
 * defaults to PENDING only when a caller omits it, and the companion names the known status
 * values.
 */
package com.alravan.frapp.models

data class TrainingModule(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val status: String? = PENDING,
    val description: List<String>?,
    val documentUrl: String?,
    val documentVideo: String?,
    val quiz: String?,
    val quizScore: Int?,
    val assetUrl: String?,
    val maxAttempts:Int?,
    val attempt: Int?
) {
    companion object {
        const val PENDING = "pending"
        const val REGISTERED = "registered"
        const val APPROVED = "approved"
        const val COOLDOWN = "cooldown"
    }
}
