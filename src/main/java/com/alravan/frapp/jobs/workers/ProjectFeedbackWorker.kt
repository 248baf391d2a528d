/*
 * Background job that fetches and saves the user, loads the applications of the project given in
 * its input data, and posts a notification that opens the feedback screen for the last
 * application. A thrown fetch returns retry at once. A missing project id returns failure. The
 * notification is built inside a let chained onto the fetch. The companion's enqueue packs the id
 * and texts into input data and schedules a one-time request needing a connected network, with
 * linear 30-minute backoff on Android P and later.
 */
package com.alravan.frapp.jobs.workers

import android.content.Context
import android.os.Build
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.alravan.frapp.UiUtils
import com.alravan.frapp.ui.feedback.FeedbackActivity
import data.BonusRepository
import java.time.Duration
import java.util.concurrent.TimeUnit
import androidx.work.Constraints
import androidx.work.WorkManager

class ProjectFeedbackWorker(
    private val context: Context,
    private val params: WorkerParameters,
    private val repository: BonusRepository
) : Worker(context, params) {
    override fun doWork(): Result {
        val teleProject = params.inputData.getString("teleproject")
        val notificationTitle = params.inputData.getString("notification_title") ?: "Message from Example App"
        val notificationMessage = params.inputData.getString("notification_message") ?: ""
        // No project id means nothing can be fetched, so the run fails for good.
        teleProject ?: return Result.failure()
        // The notification is posted once the applications are loaded; a failed fetch retries
        val success = try {
            // The applications are requested only after the user has been fetched and saved;
            // blockingGet holds the worker thread until then.
            repository.fetchUser().flatMap {
                repository.saveUser(it)
                repository.fetchApplications(teleProject)
            }.blockingGet()
        } catch (e: Exception) {
            return Result.retry()
        }.let {
            // A null fetch result leaves the block without posting anything.
            it ?: return@let
            // Uses the last application; an empty list posts no notification.
            val projectItem = it.takeIf { it.isNotEmpty() }?.last() ?: return@let

            val intent = FeedbackActivity.createIntent(context, projectItem)
            UiUtils.showNotification(
                context,
                notificationTitle,
                notificationMessage,
                arrayOf(intent)
            )
        }
        // The result reflects whether the fetch succeeded, not whether a notification was posted.
        if (success != null) return Result.success()
        return Result.failure()
    }

    companion object {
        /**
         * 30 minutes, 1,800,000 ms, between linear retries.
         */
        private val DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30)

        fun enqueue(
            workManager: WorkManager,
            notificationTitle: String?,
            notificationMessage: String?,
            teleProject: String?
        ) {
            val workRequestBuilder = OneTimeWorkRequest.Builder(ProjectFeedbackWorker::class.java)

            // Builds the worker input data from the key/value pairs
            val inputData = arrayOf(
                "teleproject" to teleProject,
                "notification_title" to notificationTitle,
                "notification_message" to notificationMessage
            ).let { pairs: Array<out Pair<String, Any?>> ->
                val data = Data.Builder()
                // A null value is read back as null in doWork, where title and message take
                // defaults.
                pairs.forEach {
                    data.put(it.first, it.second)
                }
                data.build()
            }

            val workRequest = workRequestBuilder.setInputData(inputData)
            // Below Android P WorkManager's default backoff applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                workRequest.setBackoffCriteria(BackoffPolicy.LINEAR, Duration.ofMillis(DELAY_MILLIS))
            }
            // Only a connected network is required; low battery does not hold the job back.
            workRequest.setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresBatteryNotLow(false).build()
            )

            workManager.enqueue(workRequest.build())
        }
    }
}
