/*
 * Schedules and runs a one-off job that refreshes the signed-in user, loads the applications for
 * one project and posts a notification that opens the first application's details. enqueue stores
 * project, title and message as input data, and doWork reads them back by the same keys. doWork
 * blocks its background thread on the repository chain. Only a thrown error leads to a retry,
 * which on API P and above waits in linear 30-minute steps.
 */
package com.alravan.frapp.jobs.workers

import android.content.Context
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.alravan.frapp.UiUtils
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.ProjectDetailsActivity
import data.BonusRepository
import java.time.Duration
import java.util.concurrent.TimeUnit

class TeleApplicationWorker(private val appContext: Context,
                                    private val workerParams: WorkerParameters,
                                    private val repository: BonusRepository) : Worker(appContext, workerParams) {

    companion object {

        private val DELAY_MS = TimeUnit.MINUTES.toMillis(30)

        fun enqueue(workManager: WorkManager, title: String?, message: String?, teleproject: String?) {
            val data = workDataOf(
                    "teleproject" to teleproject,
                    "notification_title" to title,
                    "notification_message" to message)
            val applicationWorker = OneTimeWorkRequestBuilder<TeleApplicationWorker>()
                    .setInputData(data)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                applicationWorker.setBackoffCriteria(BackoffPolicy.LINEAR, Duration.ofMillis(DELAY_MS))
            }

            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(false)
                    .build()

            applicationWorker.setConstraints(constraints)

            workManager.enqueue(applicationWorker.build())
        }
    }

    override fun doWork(): Result {
        val teleproject = workerParams.inputData.getString("teleproject")
        // Unlike the other workers, a missing title falls back to a fixed text, so a notification
        // can still be shown.
        val title = workerParams.inputData.getString("notification_title") ?: "Message from ExampleWorks"
        val message = workerParams.inputData.getString("notification_message") ?: ""

        // Failure is returned only when teleproject is null. Otherwise the load is awaited, and a
        // failed load is retried later.
        return teleproject?.let {
            try {
                // The user is fetched first and passed to saveUser before the applications request
                // is built. blockingGet turns an error anywhere in the chain into a thrown
                // exception, which the catch below handles.
                val applications = repository.fetchUser()
                        .flatMap {
                            repository.saveUser(it)
                            repository.fetchApplications(teleproject)
                        }
                        .blockingGet()
                if (applications != null) {
                    // An empty list posts nothing but still counts as success, so it is not
                    // retried.
                    val application = if (applications.isNotEmpty()) applications.first() else null
                    application?.let {
                        UiUtils.showNotification(
                                appContext,
                                title,
                                message,
                                ProjectDetailsActivity.buildIntent(appContext, it)
                        )
                    }
                }
                Result.success()
            } catch (e: Exception) {
                // With linear backoff the first retry comes about 30 minutes later and the second
                // about 60.
                Result.retry()
            }
        } ?: Result.failure()
    }
}
