/*
 * Schedules and runs a one-off background job that posts a notification which opens the home
 * screen's salary section. enqueue stores the title and message as input data under two string
 * keys, and doWork reads them back by the same keys, so both sides must keep those keys in step.
 * The request waits for any connected network and sets no battery condition.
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
import com.alravan.frapp.R
import com.alravan.frapp.UiUtils
import com.alravan.frapp.ui.home.HomeActivity
import java.time.Duration
import java.util.concurrent.TimeUnit

class SalaryWorker(private val appContext: Context, private val workerParams: WorkerParameters) :
         Worker(appContext, workerParams) {

    companion object {

        /**
         * Base delay for linear backoff: the nth retry waits about n × 30 minutes, so the first
         * comes about 30 minutes later and the second about 60.
         */
        private val DELAY_MS = TimeUnit.MINUTES.toMillis(30)

        fun enqueue(workManager: WorkManager, title: String?, message: String?) {
            val data = workDataOf(
                    "notification_title" to title,
                    "notification_message" to message)
            val salaryWorker = OneTimeWorkRequestBuilder<SalaryWorker>()
                    .setInputData(data)

            // Below this API level the request keeps WorkManager's default backoff.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                salaryWorker.setBackoffCriteria(BackoffPolicy.LINEAR, Duration.ofMillis(DELAY_MS))
            }

            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(false)
                    .build()

            salaryWorker.setConstraints(constraints)

            workManager.enqueue(salaryWorker.build())
        }
    }

    override fun doWork(): Result {
        val title = workerParams.inputData.getString("notification_title")
        val message = workerParams.inputData.getString("notification_message") ?: ""
        // A null title, whether passed as null to enqueue or absent, skips the notification, and
        // the job still reports success.
        title?.let {
            UiUtils.showNotification(appContext, it, message,
                    HomeActivity.buildIntent(appContext, R.id.navigation_salary))
        }
        return Result.success()
    }
}
