/*
 * Receives Firebase push messages and token refreshes. Each message first makes sure the CleverTap
 * notification channel exists. CleverTap's own payloads are rendered by its SDK. Any other payload
 * is routed by its numeric "code" to one job's schedule call, along with the notification title
 * and body and any project, category or task-history id. Token refreshes go to the backend through
 * the repository. The companion builds pending intents that open given screens on top of the home
 * screen.
 */
package com.alravan.frapp

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.evernote.android.job.JobManager
import com.google.firebase.messaging.RemoteMessage
import com.alravan.frapp.jobs.CallFeedbackJob
import com.alravan.frapp.jobs.MatchedProjectJob
import com.alravan.frapp.jobs.ProjectFeedbackJob
import com.alravan.frapp.jobs.SalaryJob
import com.alravan.frapp.jobs.SupportJob
import com.alravan.frapp.jobs.TringApplicationJob
import com.alravan.frapp.jobs.UserStatusJob
import com.alravan.frapp.models.UpdateUserProfileModelWithoutCollege
import com.alravan.frapp.ui.home.HomeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NotificationService : BaseMessagingService() {

    lateinit var jobManager: JobManager
    lateinit var cleverTapApi: CleverTapAPI

    /**
     * Must be assigned before onNewToken runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: TeleApi


    override fun onMessageReceived(message: RemoteMessage) {
        // Runs for every message, so the channel exists before any notification is posted.
        CleverTapAPI.createNotificationChannel(
            applicationContext,
            applicationContext.getString(R.string.notification_channel_id),
            applicationContext.getString(R.string.notification_channel_name),
            "Updates from Frapp", NotificationManager.IMPORTANCE_MAX, true
        );

        val data = message.data

        // Messages with no data payload are not handled here.
        if (data.isNotEmpty()) {
            Log.d("NOTIFICATION_DATA", data.toString())

            val extras = Bundle()

            // Every data pair is copied into a Bundle because CleverTap reads notification info
            // from Bundle extras.
            data.entries.forEach { (key, value) ->
                extras.putString(key, value)
            }

            val notificationInfo = CleverTapAPI.getNotificationInfo(extras)

            // Messages from CleverTap skip the code routing below entirely.
            if (notificationInfo.fromCleverTap) {
                CleverTapAPI.createNotification(applicationContext, extras)

            } else {
                // Messages without "code" are ignored; toInt throws NumberFormatException on a
                // non-numeric code such as "4x".
                data["code"]?.let { value ->
                    val type = value.toInt()
                    // teleProjectId wins when both keys exist: teleProjectId=7 and teleproject=9
                    // yields "7".
                    val projectId = when {

                        data.containsKey("teleProjectId") -> data["teleProjectId"]

                        data.containsKey("teleproject") -> data["teleproject"]
                        else -> null
                    }

                    // A missing key gives null, which is passed to the job unchanged.
                    val category = if (data.containsKey("category")) data["category"] else null

                    val taskId =
                        if (data.containsKey("teletaskHistory")) data["teletaskHistory"] else null

                    // The "code" value selects which job handles the notification
                    when (type) {
                        // Title and body come from the notification part and are null for
                        // data-only messages; a code matching no branch drops the message.
                        401 -> {
                            scheduleTaskHistoryJob(
                                message.notification?.title,
                                message.notification?.body,
                                taskId
                            )
                        }

                        202 -> {
                            scheduleCategoryJob(
                                message.notification?.title,
                                message.notification?.body,
                                category,
                                projectId
                            )
                        }

                        // Code 201 passes a constant true flag and no ids.
                        201 -> {
                            scheduleNotificationJob(
                                message.notification?.title,
                                message.notification?.body,
                                true
                            )
                        }

                        305 -> {
                            scheduleProjectJob(
                                message.notification?.title,
                                message.notification?.body,
                                projectId
                            )
                        }

                        // Code 5 hands over the whole notification object instead of title and
                        // body.
                        5 -> {
                            scheduleDirectJob(
                                message.notification
                            )
                        }

                        306 -> {

                            scheduleTeleJob(
                                message.notification?.title,
                                message.notification?.body,
                                projectId
                            )
                        }
                        // Codes 301 and 306 both take the project id but schedule different jobs.
                        301 -> {
                            scheduleTeleProjectJob(
                                message.notification?.title,
                                message.notification?.body,
                                projectId
                            )

                        }

                    }
                }
            }
        }
    }

    /**
     * Sends the refreshed token to the backend. The result is ignored, and so is a failed update
     * (before sign-in there is no user); the splash sends the token again after sign-in.
     */
    override fun onNewToken(token: String) {
        // The safe calls skip everything when updateUserProfile returns null; subscribing is what
        // sends the request.
        repository.updateUserProfile(UpdateUserProfileModelWithoutCollege(fcmtoken = token))?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe { _, _ -> }
    }

    /**
     * These helpers only forward their arguments to each job's schedule call.
     */
    private fun scheduleDirectJob(notification: RemoteMessage.Notification?) {
        UserStatusJob.schedule(
            notification
        )
    }

    private fun scheduleNotificationJob(
        title: String?,
        body: String?,
        isNotification: Boolean
    ) {
        SalaryJob.schedule(title, body, isNotification)
    }

    private fun scheduleTeleJob(title: String?, body: String?, projectId: String?) {
        ProjectFeedbackJob.schedule(title, body, projectId)
    }

    private fun scheduleProjectJob(title: String?, body: String?, projectId: String?) {
        MatchedProjectJob.schedule(title, body, projectId)
    }

    private fun scheduleCategoryJob(
        title: String?,
        body: String?,
        category: String?,
        projectId: String?
    ) {
        SupportJob.schedule(title, body, category, projectId)
    }

    private fun scheduleTaskHistoryJob(title: String?, body: String?, taskId: String?) {
        CallFeedbackJob.schedule(title, body, taskId)
    }

    private fun scheduleTeleProjectJob(title: String?, body: String?, projectId: String?) {
        TringApplicationJob.schedule(title, body, projectId)
    }

    companion object {
        /**
         * The back stack is HomeActivity with its declared parents, then each given intent in
         * order, so Back from the last screen returns through the earlier ones to home.
         */
        fun buildPendingIntent(context: Context, intents: Array<Intent>): PendingIntent {
            val stackBuilder = TaskStackBuilder.create(context)
                .addNextIntentWithParentStack(HomeActivity.buildIntent(context))
            for (i in intents) {
                stackBuilder.addNextIntent(i)
            }
            // Request code 0 is shared by every call. A later call with matching intents therefore
            // reuses the earlier PendingIntent, and FLAG_UPDATE_CURRENT gives it the new extras.
            // FLAG_IMMUTABLE stops senders from filling in or changing those intents.
            return stackBuilder.getPendingIntent(0, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
        }
    }


}
