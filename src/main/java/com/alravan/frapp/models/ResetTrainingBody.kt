/*
 * Pairs trainingApplId with an optional nested ResetModuleBody, both nullable.
 */
package com.alravan.frapp.models

data class ResetTrainingBody(
    val trainingApplId: String?,
    val module: ResetModuleBody?
)
