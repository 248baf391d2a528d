/*
 * Runs a background job that refreshes the signed-in user and then shows a notification from the
 * job's extras. schedule stores a push notification's title and body and enqueues the job under
 * one tag. onRunJob reads them back and runs getCurrentUser, then updateUser, then statusFor,
 * waiting for the chain to finish. It posts the notification only after the chain completes, and
 * any failure asks the job library to retry.
 */
package com.alravan.frapp.jobs

import api2.TeleApi
import com.evernote.android.job.Job
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat
import com.google.firebase.messaging.RemoteMessage
import com.alravan.frapp.models.User
import com.alravan.frapp.showNotification
import com.alravan.frapp.ui.home.HomeActivity
import java.util.concurrent.TimeUnit

class UserStatusJob(private val repository: TeleApi) : Job() {

    override fun onRunJob(params: Job.Params): Job.Result {
        // A missing or null title suppresses the notification later, while the message falls back
        // to an empty string so it is never null.
        val title = params.extras.getString(KEY_TITLE, null)
        val message = params.extras.getString(KEY_MESSAGE, "")

        // The job waits for the chain, so a failed refresh is rescheduled.
        try {
            repository.getCurrentUser()
                .flatMap(this::updateUser)
                .flatMapCompletable(this::statusFor)
                .blockingAwait()
        } catch (e: Exception) {
            // Returning here skips showNotification, so the notification appears only after a
            // successful refresh.
            return Job.Result.RESCHEDULE
        }
        showNotification(title, message)
        return Job.Result.SUCCESS
    }

    // Caches the user locally before fetching its latest state
    private fun updateUser(user: User) = repository.run {
        saveUserProfile(user)
        // The result of this lookup, keyed by user.id, is what statusFor saves.
        getUserByPhone(user.id)
    }

    private fun statusFor(user: User) = repository.saveUser(user)

    private fun showNotification(title: String?, message: String) {
        val intent = HomeActivity.IntentBuilder.buildIntent(context)

        // A push without a title posts nothing, yet the job still reports SUCCESS.
        if (title != null) {
            context.showNotification(title, message, intent)
        }
    }

    companion object {
        private const val KEY_TITLE = "notification_title"
        private const val KEY_MESSAGE = "notification_message"

        private val jobIntervalMillis = TimeUnit.MINUTES.toMillis(30)

        fun schedule(notification: RemoteMessage.Notification?) {
            val extras = PersistableBundleCompat().apply {
                putString(KEY_TITLE, notification?.title)
                putString(KEY_MESSAGE, notification?.body)
            }

            // setUpdateCurrent(true) replaces any pending job with this tag, so only the latest
            // title and body are kept. setExact(1) runs it about one millisecond after scheduling.
            // Retries back off linearly from 30 minutes.
            JobRequest.Builder("user_status_job")
                .setExtras(extras)
                .setUpdateCurrent(true)
                .setExact(1)
                .setRequiredNetworkType(JobRequest.NetworkType.ANY)
                .setBackoffCriteria(jobIntervalMillis, JobRequest.BackoffPolicy.LINEAR)
                .build()
                .schedule()
        }
    }
}
