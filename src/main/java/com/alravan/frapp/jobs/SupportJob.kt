/*
 * Posts a support notification whose tap opens a web page. schedule stores the title, message,
 * category and project id as extras. onRunJob builds the page address from them plus the
 * repository's access token, then passes it to the web view screen.
 */
package com.alravan.frapp.jobs

import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.alravan.frapp.R
import com.alravan.frapp.showNotification
import com.alravan.frapp.ui.staticPages.WebViewActivity
import api2.TeleApi
import java.util.concurrent.TimeUnit

class SupportJob(private val repository: TeleApi) : Job() {
    override fun onRunJob(params: Job.Params): Job.Result {
        val title = params.extras.getString("notification_title", null)
        val message = params.extras.getString("notification_message", "")
        val teleProjectId = params.extras.getString("teleProjectId", "")
        val category = params.extras.getString("category", "")

        // A null title skips the notification, but the job still returns SUCCESS.
        if (title != null) {
            // The query string fills the format argument of the support_url resource. For example,
            // category billing with an empty project id gives ?authToken=<token>&category=billing,
            // and project p1 adds &teleproject=p1.
            val url = if (!teleProjectId.isNullOrEmpty()) {
                context.getString(R.string.support_url, "?authToken=${repository.getAccessToken()}&category=$category&teleproject=$teleProjectId")
            } else {
                context.getString(R.string.support_url, "?authToken=${repository.getAccessToken()}&category=$category")
            }
            val intent = WebViewActivity.createIntent(context, url, context.getString(R.string.support))
            context.showNotification(title, message, intent)
        }
        return Job.Result.SUCCESS
    }

    companion object Scheduler {
        private val intervalMillis = TimeUnit.MINUTES.toMillis(30)

        fun schedule(title: String?, message: String?, category: String?, teleProjectId: String?) {
            val extras = PersistableBundleCompat()
            extras.putString("notification_title", title)
            extras.putString("notification_message", message)
            extras.putString("teleProjectId", teleProjectId)
            extras.putString("category", category)

            // The token is read when the job runs, not when it is scheduled.
            JobRequest.Builder("support_job")
                .setExtras(extras)
                .setUpdateCurrent(true)
                .setExact(1L)
                .setRequiredNetworkType(JobRequest.NetworkType.ANY)
                .setBackoffCriteria(intervalMillis, JobRequest.BackoffPolicy.LINEAR)
                .build()
                .schedule()
        }
    }
}
