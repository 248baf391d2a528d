/*
 * List item pairing a training test with its application; neither may be null.
 */
package app.view

import jobs.JobsListItem

import com.alravan.frapp.models.TrainingApplication
import com.alravan.frapp.models.TrainingTest

data class TringTrainingTestView(
    val trainingTest: TrainingTest,
    val trainingApplication: TrainingApplication
) : JobsListItem
