/*
 * Defines the callback contract that HomeFragment requires of its host activity and passes on to
 * HomeAdapter. Only openApplication must be implemented. Every other method has an empty default
 * body, so an implementer overrides just the callbacks it needs and the rest do nothing.
 */
package com.alravan.frapp.ui.home

import com.alravan.frapp.models.DemoScript
import com.alravan.frapp.models.MinutesResponse
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.Training
import com.alravan.frapp.models.TrainingApplication
import com.alravan.frapp.models.TrainingModule
import com.alravan.frapp.models.TrainingTest
import com.alravan.frapp.models.Wildcard

interface NewHomeListener {
    fun openApplication(application: TeleApplication)

    fun openTrainingModule(module: TrainingModule, application: TrainingApplication) {}
    fun openDemo(script: DemoScript) {}
    fun showMessage(message: String) {}
    fun startTraining(training: Training) {}
    fun onContinue() {}
    fun onBack() {}
    fun onRetry() {}
    fun onReset() {}
    fun openWildcard(wildcard: Wildcard) {}
    fun openUrl(url: String) {}
    fun openTrainingTest(test: TrainingTest, application: TrainingApplication) {}
    fun showMinutes(response: MinutesResponse) {}
}
