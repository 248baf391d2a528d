/*
 * List item pairing a training module with its application; equality and hashing use both fields.
 */
package app.view

import jobs.JobsListItem

import com.alravan.frapp.models.TrainingApplication
import com.alravan.frapp.models.TrainingModule

data class TringTrainingModuleView(
    val trainingModule: TrainingModule,
    val trainingApplication: TrainingApplication
) : JobsListItem
