/*
 * Schedules and runs a one-off job that syncs the signed-in user with the repository and then
 * posts a notification that opens the home screen. enqueue stores the title and message as input
 * data, and doWork reads them back by the same keys. doWork runs a fetch, save, refetch and save
 * chain and blocks its background thread until the chain ends. The chain's outcome is folded into
 * a boolean that picks between success and retry.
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
import com.alravan.frapp.ui.home.HomeActivity
import data.BonusRepository
import java.time.Duration
import java.util.concurrent.TimeUnit

class UserWorker(
        private val appContext: Context,
        private val workerParams: WorkerParameters,
        private val repository: BonusRepository)
    : Worker(appContext, workerParams) {

    companion object {

        private val DELAY_MS = TimeUnit.MINUTES.toMillis(30)

        fun enqueue(workManager: WorkManager, title: String?, message: String?) {

            val data = workDataOf(
                    "notification_title" to title,
                    "notification_message" to message)

            val requestBuilder = OneTimeWorkRequestBuilder<UserWorker>()
                    .setInputData(data)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                requestBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, Duration.ofMillis(DELAY_MS))
            }

            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(false)
                    .build()

            requestBuilder.setConstraints(constraints)

            workManager.enqueue(requestBuilder.build())
        }
    }

    override fun doWork(): Result {
        val title = workerParams.inputData.getString("notification_title")
        val message = workerParams.inputData.getString("notification_message") ?: ""

        // The first fetch yields a user whose id drives a second fetch. The second result is saved
        // through flatMapCompletable, so a failed save fails the chain. toSingleDefault maps
        // completion to false and onErrorReturnItem maps any error to true, so failed is true only
        // when some step errored.
        val failed = repository.fetchUser()
                .flatMap {
                    repository.saveUser(it)
                    repository.fetchUser(it.id)
                }
                .flatMapCompletable { repository.saveUser(it) }
                .doOnComplete(
                        {
                            // The notification is shown only after the sync completes; a failed
                            // sync shows none and is retried.
                            val intent = HomeActivity.buildIntent(appContext)

                            // The intent carries no destination id, unlike the one SalaryWorker
                            // passes to the same builder.
                            title?.let {
                                UiUtils.showNotification(appContext, it, message, intent)
                            }
                        }
                )
                .toSingleDefault(false)
                .onErrorReturnItem(true)
                .blockingGet()

        // The result is returned only after the sync ends, so a failed sync is retried.
        return if (failed) Result.retry() else Result.success()
    }
}
