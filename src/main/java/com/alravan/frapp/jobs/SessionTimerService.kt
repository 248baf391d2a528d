/*
 * Runs a foreground session timer that intents with one of four action strings start, pause,
 * resume or stop. A java Timer adds one to the seconds count each second and posts the count to a
 * shared LiveData. The service also observes that LiveData to refresh its ongoing notification.
 * The count survives pauses through the repository's setQueueNumber and getQueueNumber. All
 * notifications use id 700, so each update replaces the foreground one.
 */
package com.alravan.frapp.jobs

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.alravan.frapp.R
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.utils.DateUtils2
import api2.TeleApi
import java.util.Timer
import java.util.TimerTask

class SessionTimerService : BaseLifecycleService() {

    lateinit var repository: TeleApi

    private var notificationManager: NotificationManagerCompat? = null

    private var timer: Timer? = null
    /**
     * The Timer thread changes this in its task, and the main thread changes it in pause, resume
     * and stop.
     */
    private var elapsedSeconds = 0
    /**
     * This guards start and resume, so a second start while running does not create another Timer.
     */
    private var running = false

    companion object {
        val elapsedLiveData = MutableLiveData<Int>(0)


        fun createIntent(context: Context, action: String): Intent {
            return Intent(context, SessionTimerService::class.java).also {
                it.action = action
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        notificationManager = NotificationManagerCompat.from(this)
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            when (it.action) {
                "start_session_timer_service" -> startSession()
                "pause_session_timer_service" -> pauseSession()
                "resume_session_timer_service" -> resumeSession()
                "stop_session_timer_service" -> stopSession()
            }
        }
        // The observer is registered with this service as lifecycle owner. It redraws only while
        // running is true, so a late value arriving after a pause leaves the paused notification
        // in place.
        observeElapsed()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopSession()
    }

    private fun stopSession() {
        // The count is reset before pauseSession runs, so the stored count becomes 0 and the next
        // resume starts from zero.
        elapsedSeconds = 0
        pauseSession()
        stopObservingElapsed()
        notificationManager?.cancel(700)
        stopForeground(1)
        stopSelf()
    }

    private fun observeElapsed() {
        elapsedLiveData.observe(this) {
            if (running) {
                showNotification(DateUtils2.formatDuration(it), "Session active", R.color.caribbean_green)
            }
        }
    }

    private fun stopObservingElapsed() {
        elapsedLiveData.removeObservers(this)
    }

    private fun resumeSession() {
        if (!running) {
            // Restores the count saved by pauseSession. For example, after a pause at 125 seconds
            // the count resumes at 125, and the immediate first tick posts 126.
            elapsedSeconds = repository.getQueueNumber()
            startSession()
        }
    }

    private fun pauseSession() {
        repository.setQueueNumber(elapsedSeconds)
        running = false
        timer?.cancel()
        showNotification(DateUtils2.formatDuration(elapsedSeconds), "Session paused", R.color.light_orange)
    }

    private fun startSession() {
        if (!running) {
            startTimer()
            startForegroundNotification()
        }
    }

    private fun startForegroundNotification() {
        // On API 26 and later a channel must exist before startForeground can post to
        // session_timer_channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        startForeground(700, getNotificationBuilder().build())
    }

    private fun showNotification(content: String, text: String, color: Int) {
        val builder =
            getNotificationBuilder().setContentTitle(content)
                .setContentText(text)
                .setColorized(true)
                .setColor(
                    ContextCompat.getColor(
                        this,
                        color
                    )
                )

        notificationManager?.notify(700, builder.build())
    }

    private fun startTimer() {
        running = true
        timer = Timer()
        // With a delay of 0 and a period of 1000 ms, the first tick runs at once and then once a
        // second. A cancelled Timer cannot be reused, so startTimer creates a new one each time.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                elapsedSeconds++
                elapsedLiveData.postValue(elapsedSeconds)
            }

        }, 0L, 1000)
    }

    private fun getNotificationBuilder(): NotificationCompat.Builder {
        // Request code 7 with FLAG_UPDATE_CURRENT reuses a single PendingIntent for all these
        // notifications. FLAG_IMMUTABLE satisfies the mutability flag that newer Android versions
        // require.
        val pendingIntent: PendingIntent =
            HomeActivity.buildIntent(this).let { notificationIntent ->
                PendingIntent.getActivity(
                    this,
                    7,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

        // The notification is ongoing and not auto-cancelled, so the user cannot swipe the timer
        // away.
        val builder = NotificationCompat.Builder(
            this,
            "session_timer_channel"
        )
            .setAutoCancel(false)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_w_logo_green)
            .setContentIntent(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setCategory(NotificationCompat.CATEGORY_NAVIGATION)
        }
        return builder
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {

        // Low importance keeps the per-second updates silent.
        val notificationChannel = NotificationChannel(
            "session_timer_channel",
            "Session Timer",
            NotificationManager.IMPORTANCE_LOW
        )
        notificationManager?.createNotificationChannel(notificationChannel)
    }
}
