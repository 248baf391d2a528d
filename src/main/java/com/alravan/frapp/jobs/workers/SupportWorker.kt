/*
 * Schedules and runs a one-off job that posts a notification which opens the support web page in
 * the app's web view. enqueue stores category, project, title and message as input data, and
 * doWork reads them back by the same keys. doWork then builds the page URL with the repository's
 * auth token and attaches it to the notification. The constructor takes a BonusRepository as a
 * third argument, so WorkManager's default two-argument reflective construction cannot create this
 * worker, and a WorkerFactory must supply the repository.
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
import com.alravan.frapp.ui.staticPages.WebViewActivity
import data.BonusRepository
import java.time.Duration
import java.util.concurrent.TimeUnit

class SupportWorker(private val appContext: Context,
                    private val workerParams: WorkerParameters,
                    private val repository: BonusRepository) : Worker(appContext, workerParams) {

    companion object {

        private val DELAY_MS = TimeUnit.MINUTES.toMillis(30)

        fun enqueue(workManager: WorkManager, title: String?, message: String?, category: String?, teleproject: String?) {
            val data = workDataOf(
                    "category" to category,
                    "teleproject" to teleproject,
                    "notification_title" to title,
                    "notification_message" to message)
            val supportWorker = OneTimeWorkRequestBuilder<SupportWorker>()
                    .setInputData(data)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                supportWorker.setBackoffCriteria(BackoffPolicy.LINEAR, Duration.ofMillis(DELAY_MS))
            }

            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(false)
                    .build()

            supportWorker.setConstraints(constraints)

            workManager.enqueue(supportWorker.build())
        }
    }


    override fun doWork(): Result {
        // Stays nullable so the URL choice below can leave out the parameter when it is null or
        // empty.
        val teleproject = workerParams.inputData.getString("teleproject")
        val title = workerParams.inputData.getString("notification_title")
        val message = workerParams.inputData.getString("notification_message") ?: ""
        // A missing category becomes empty, which gives a bare category= parameter.
        val category = workerParams.inputData.getString("category") ?: ""
        title?.let {
            // The query suffix fills the format argument of the support_url string. For example,
            // category billing and teleproject 42 give
            // ?authToken=<token>&category=billing&teleproject=42, while a null or empty
            // teleproject drops the last parameter. Values are inserted as given, without URL
            // encoding.
            val supportUrl =
                    if (!teleproject.isNullOrEmpty()) appContext.getString(R.string.support_url, "?authToken=${repository.authToken}&category=${category}&teleproject=${teleproject}")
                    else appContext.getString(R.string.support_url, "?authToken=${repository.authToken}&category=${category}")

            val intent = WebViewActivity.buildIntent(appContext, supportUrl, appContext.getString(R.string.support))

            UiUtils.showNotification(appContext, it, message, intent)
        }
        return Result.success()
    }
}
