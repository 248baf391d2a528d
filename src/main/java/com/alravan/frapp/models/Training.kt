/*
 * Holds one training's text fields, its test and its module list, and implements JobsListItem;
 * projectDuration defaults to 0.
 */
package com.alravan.frapp.models

import jobs.JobsListItem

data class Training(
    val id: String?,
    val title: String?,
    val description: String?,
    val assetUrl: String?,
    val videoUrl: String?,
    val duration: String?,
    val earnings: String?,
    val projectDuration: Int = 0,
    val trainingTest: TrainingTest?,
    val modules: List<TrainingModule>?
) : JobsListItem
