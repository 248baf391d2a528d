/*
 * Holds one training application: who applied, the project and its modules, test-audio results,
 * timing fields and the attempt count. The companion defines status strings that other models
 * reuse as defaults.
 */
package com.alravan.frapp.models

data class TrainingApplication(
    val id: String?,
    val user: String?,
    val trainingProject: Training?,
    val status: String?,
    val modules : List<TrainingModule>?,
    val testStatus: String?,
    val testAudioUrl: String?,
    val audioVerificationPercentage : Int = 0,
    val audioText: String?,
    val createdAt: String?,
    val cooldownEndsAt: String?,
    val attempts: Int?,
){
    companion object {
        const val SELECTED = "selected"
        const val REJECTED = "rejected"
        const val COMPLETED = "completed"
    }
}
