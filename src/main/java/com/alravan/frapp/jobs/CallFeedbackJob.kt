/*
 * Shows a call-feedback notification from a background job. schedule stores a title, a message and
 * a history id as job extras, and onRunJob reads them back under the same keys. It then loads the
 * current user and that history record over the network, and builds a notification that opens the
 * feedback details screen. A network error asks the job library to retry, and a missing id ends
 * the job as failed.
 */
package com.alravan.frapp.jobs

import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.alravan.frapp.models.CallFeedback
import com.alravan.frapp.showNotification
import com.alravan.frapp.ui.tring.callFeedbackDetails.TringCallFeedbackDetailsActivity
import api2.TeleApi
import java.util.concurrent.TimeUnit

class CallFeedbackJob(private val repository: TeleApi) : Job() {
    override fun onRunJob(params: Job.Params): Job.Result {
        val title = params.extras.getString("notification_title", "Message from Sample App")
        val message = params.extras.getString("notification_message", "")
        // Without this id there is nothing to load, so the job falls through to FAILURE and is not
        // retried.
        val historyId = params.extras.getString("teletaskHistory", null)
        if (historyId != null) {
            val history = try {
                // The fetched user is passed to saveUserProfile first, and the flatMap then yields
                // only the history request's value. blockingGet holds the job thread until that
                // value arrives or an error is thrown.
                repository.getCurrentUser().flatMap {
                    repository.saveUserProfile(it)
                    repository.getTeleTaskHistory(historyId)

                }.blockingGet()
            } catch (e2: Exception) {
                e2.printStackTrace()
                // RESCHEDULE lets the library run the job again after the backoff set in schedule.
                return Job.Result.RESCHEDULE
            }
                history?.let {
                    val intent = TringCallFeedbackDetailsActivity.createIntent(
                        context,
                        CallFeedback(
                            it.teleTask?.data,
                            it.exotel?.Details?.ConversationDuration ?: 0,
                            it.exotel?.RecordingUrl,
                            it.createdAt,
                            it.outcome,
                            null
                        )
                    )
                    context.showNotification(title, message, intent)
                }

            return Job.Result.SUCCESS
        }
        return Job.Result.FAILURE
    }

    companion object Scheduler {
        private val intervalMillis = TimeUnit.MINUTES.toMillis(30)

        fun schedule(title: String?, message: String?, historyId: String?) {
            val extras = PersistableBundleCompat()
            extras.putString("notification_title", title)
            extras.putString("notification_message", message)
            extras.putString("teletaskHistory", historyId)
            JobRequest.Builder("Call_Feedback_Job_Service")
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
