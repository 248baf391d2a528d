/*
 * Pairs a training application id string with one TrainingModuleModel.
 */
package com.alravan.frapp.models

data class TrainingApplicationSubmissionRequest(
    val trainingApplId: String?,
    val module: TrainingModuleModel?
)
