/*
 * Shows a salary notification that opens the home screen on its salary section. schedule stores
 * the title and message as extras, and onRunJob reads them back without making any network call.
 */
package com.alravan.frapp.jobs

import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.alravan.frapp.R
import com.alravan.frapp.showNotification
import com.alravan.frapp.ui.home.HomeActivity
import java.util.concurrent.TimeUnit

class SalaryJob : Job() {
    override fun onRunJob(params: Job.Params): Job.Result {
        val title = params.extras.getString("notification_title", null)
        val message = params.extras.getString("notification_message", "")

        // With no title, no notification is posted, yet the job still returns SUCCESS, so it is
        // never retried.
        if (title != null) {
            val intent = HomeActivity.buildIntent(context, R.id.navigation_salary)
            context.showNotification(title, message, intent)
        }
        return Job.Result.SUCCESS
    }

    companion object Scheduler {
        private val intervalMillis = TimeUnit.MINUTES.toMillis(30)

        fun schedule(title: String?, message: String?, hasAdvance: Boolean) {
            val extras = PersistableBundleCompat()
            extras.putString("notification_title", title)
            extras.putString("notification_message", message)

            // setUpdateCurrent makes a newer salary message replace one that is still pending
            // under this tag.
            JobRequest.Builder("salary_job")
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
