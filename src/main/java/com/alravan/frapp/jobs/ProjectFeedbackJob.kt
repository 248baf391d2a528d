/*
 * Posts a project feedback notification from a background job, using the same extras keys as its
 * scheduler. It subscribes to the user-then-applications request and waits on a latch. The
 * notification is therefore built inside the callback, and the outcome is read afterwards from a
 * captured error. An error gives RESCHEDULE and a missing project id gives FAILURE.
 */
package com.alravan.frapp.jobs

import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.alravan.frapp.showNotification
import com.alravan.frapp.ui.feedback.FeedbackActivity
import api2.TeleApi
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class ProjectFeedbackJob(private val repository: TeleApi) : Job() {

    override fun onRunJob(params: Job.Params): Job.Result {

        val teleProjectId = params.extras.getString("teleproject", null)
        val title = params.extras.getString("notification_title", "Message from Sample App")
        val message = params.extras.getString("notification_message", "")

        if (teleProjectId != null) {
            val latch = CountDownLatch(1)
            // The callback writes this value, and the job reads it after the latch opens. A
            // countDown happens-before the matching await returns, so the write is visible here.
            var error: Throwable? = null
            repository.getCurrentUser().flatMap {
                repository.saveUserProfile(it)
                return@flatMap repository.getTeleApplications(teleProjectId)
            }.subscribe { applications, e2 ->
                error = e2
                applications?.let {
                    val application1 = it.firstOrNull()
                    application1?.let { teleApplication ->
                        val intent = FeedbackActivity.createIntent(context, teleApplication)
                        context.showNotification(title, message, intent)
                    }
                }
                // The latch is counted down on success and on error alike, so await below returns
                // once the request finishes either way.
                latch.countDown()
            }
                ?: return Job.Result.FAILURE

            // This blocks the job thread, with no timeout, until the callback has run.
            latch.await()
            if (error != null) return Job.Result.RESCHEDULE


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
            JobRequest.Builder("project_feedback_job_service")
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
