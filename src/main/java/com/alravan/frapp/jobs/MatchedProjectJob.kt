/*
 * Posts a notification for a project match. schedule packs a title, a message and a project id
 * into job extras, and onRunJob reads them back, loads the current user and then that project's
 * applications. It opens the matched-project screen for the first application. A failed request
 * returns RESCHEDULE and a missing id returns FAILURE.
 */
package com.alravan.frapp.jobs

import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.alravan.frapp.showNotification
import com.alravan.frapp.ui.callerMatched.CallerMatchedToProjectActivity
import api2.TeleApi
import java.util.concurrent.TimeUnit

class MatchedProjectJob(private val repository: TeleApi) : Job() {

    override fun onRunJob(params: Job.Params): Job.Result {

        val teleProjectId = params.extras.getString("teleproject", null)
        val title = params.extras.getString("notification_title", "Message from Sample App")
        val message = params.extras.getString("notification_message", "")

        if (teleProjectId != null) {
            val applications = try {
                repository.getCurrentUser().flatMap {
                    repository.saveUserProfile(it)
                    // blockingGet turns the chained request into either a direct value or a thrown
                    // exception, and the catch below maps the exception to RESCHEDULE.
                    repository.getTeleApplications(teleProjectId)

                }.blockingGet()
            } catch (e: Exception) {
                return Job.Result.RESCHEDULE
            }
            applications?.let {
                // Only the first application is shown. An empty list posts no notification, but
                // the job still counts as SUCCESS.
                val application = it.firstOrNull()
                application?.let { teleApplication ->
                    val intent = CallerMatchedToProjectActivity.createIntent(context, teleApplication)
                    context.showNotification(title, message, intent)
                }
            }


            return Job.Result.SUCCESS
        }
        return Job.Result.FAILURE
    }

    companion object Scheduler {
        private val intervalMillis = TimeUnit.MINUTES.toMillis(30)

        fun schedule(title: String?, message: String?, teleProjectId: String?) {
            val extras = PersistableBundleCompat()
            extras.putString("notification_title", title)
            extras.putString("notification_message", message)
            extras.putString("teleproject", teleProjectId)
            // setUpdateCurrent replaces any pending job with this tag, so a newer match supersedes
            // one that has not run yet.
            JobRequest.Builder("matched_job_service")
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
