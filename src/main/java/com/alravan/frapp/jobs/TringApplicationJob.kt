/*
 * Notifies the user about a project application. schedule saves a title, a message and a project
 * id as job extras. onRunJob reads them back, loads the current user and then that project's
 * applications, and opens the application details screen for the first one.
 */
package com.alravan.frapp.jobs

import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.alravan.frapp.showNotification
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity
import api2.TeleApi
import java.util.concurrent.TimeUnit

class TringApplicationJob(private val repository: TeleApi) : Job() {

    override fun onRunJob(params: Job.Params): Job.Result {

        val teleProjectId = params.extras.getString("teleproject", null)
        val title = params.extras.getString("notification_title", "Message from Sample App")
        val message = params.extras.getString("notification_message", "")

        // A missing project id ends the job with FAILURE, so the library does not retry it.
        if (teleProjectId != null) {
            val applications = try {
                repository.getCurrentUser().flatMap {
                    repository.saveUserProfile(it)
                    // saveUserProfile is called with the fetched user before the applications
                    // request. blockingGet waits on the job thread and rethrows any error into the
                    // catch.
                    repository.getTeleApplications(teleProjectId)

                }.blockingGet()
            } catch (e: Exception) {
                // Network or server errors return RESCHEDULE, so the request is tried again after
                // the backoff.
                return Job.Result.RESCHEDULE
            }
            applications?.let {
                // An empty list posts no notification, yet the job still returns SUCCESS.
                val application = it.firstOrNull()
                application?.let { teleApplication ->
                    val intent = TringApplicationProjectDetailsActivity.createIntent(context, teleApplication)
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
            JobRequest.Builder("tring_application_job_service")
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
