/*
 * Pairs a trainingProject string with a status that defaults to SELECTED.
 */
package com.alravan.frapp.models

data class TrainingApplicationRequest(
    val status: String? = TrainingApplication.SELECTED,
    val trainingProject: String?
)
