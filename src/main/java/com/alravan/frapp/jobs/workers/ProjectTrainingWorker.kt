/*
 * Background job that fetches and saves the user, loads the applications of the project in its
 * input data, and looks in the last application for the training session whose id equals the given
 * meeting id. If it finds one, it posts a notification that opens the training-assigned screen for
 * that session. A thrown fetch returns retry. A missing project id returns failure. Every other
 * path, including no application or no matching session, returns success. The companion's enqueue
 * adds the meeting id to the usual input keys and schedules a network-bound one-time request with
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
import com.alravan.frapp.ui.projectTraining.TrainingAssignedActivity
import data.BonusRepository
import java.time.Duration
import java.util.concurrent.TimeUnit
import androidx.work.Constraints
import androidx.work.WorkManager

class ProjectTrainingWorker(
    private val context: Context,
    private val params: WorkerParameters,
    private val repository: BonusRepository
) : Worker(context, params) {
    override fun doWork(): Result {
        val teleProject = params.inputData.getString("teleproject")
        // Unlike the project id, a missing meeting id does not fail the job; it is compared as
        // null below.
        val trainingMeetingId = params.inputData.getString("training_meeting_id")
        val notificationTitle = params.inputData.getString("notification_title") ?: "Message from Example App"
        val notificationMessage = params.inputData.getString("notification_message") ?: ""
        // Without a project id nothing can be fetched, so retrying cannot help.
        teleProject ?: return Result.failure()
        // The notification is posted once the applications are loaded; a failed fetch is retried
        val applications = try {
            // The applications are fetched only once fetchUser has emitted, and blockingGet waits
            // for the chain on the worker thread.
            repository.fetchUser()
                .flatMap {
                    repository.saveUser(it)
                    repository.fetchApplications(teleProject)
                }.blockingGet()
        } catch (e: Exception) {
            return Result.retry()
        }
        // A null or empty list ends the run successfully with no notification; for [a, b] the
        // sessions of b are searched.
        val project = applications?.takeIf { it.isNotEmpty() }?.last() ?: return Result.success()
        // The first session with an equal id wins; a null meeting id matches only a session whose
        // id is also null.
        val trainingSession = project.getAllTrainingSessions()
            .firstOrNull { it.session.id == trainingMeetingId } ?: return Result.success()
        // The intent carries the matched session, not the whole application.
        val intent = TrainingAssignedActivity.createIntent(context, trainingSession)
        UiUtils.showNotification(
            context,
            notificationTitle,
            notificationMessage,
            arrayOf(intent)
        )
        // Success means the data was fetched, not that a matching session was found or
        // notified.
        return Result.success()
    }

    companion object {
        /**
         * 1,800,000 ms, the linear backoff step between retries.
         */
        private val DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30)

        fun enqueue(
            workManager: WorkManager,
            notificationTitle: String?,
            notificationMessage: String?,
            teleProject: String?,
            trainingMeetingId: String?
        ) {
            val workRequestBuilder = OneTimeWorkRequest.Builder(ProjectTrainingWorker::class.java)

            // Builds the worker input data from the key/value pairs
            val inputData = arrayOf(
                "teleproject" to teleProject,
                "training_meeting_id" to trainingMeetingId,
                "notification_title" to notificationTitle,
                "notification_message" to notificationMessage
            ).let { pairs: Array<out Pair<String, Any?>> ->
                val data = Data.Builder()
                // Null values are read back as null by getString in doWork.
                pairs.forEach {
                    data.put(it.first, it.second)
                }
                data.build()
            }

            val workRequest = workRequestBuilder.setInputData(inputData)
            // On older versions WorkManager's default backoff is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                workRequest.setBackoffCriteria(BackoffPolicy.LINEAR, Duration.ofMillis(DELAY_MILLIS))
            }
            // Only network connectivity is required; low battery does not delay the run.
            workRequest.setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresBatteryNotLow(false).build()
            )

            workManager.enqueue(workRequest.build())
        }
    }
}
