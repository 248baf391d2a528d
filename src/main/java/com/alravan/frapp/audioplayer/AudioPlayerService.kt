/*
 * A started Android service plays one audio URL over HTTP with Media3 ExoPlayer; callers send
 * intent actions built by createIntent, which onStartCommand dispatches. State goes back to the UI
 * through companion LiveData: playing and buffering flags and errors wrapped as consumable events,
 * and a (position, duration) pair posted each second by a main-looper Handler while the player
 * plays. A PlayerNotificationManager notification with only play/pause puts the service in the
 * foreground when posted and stops playback when cancelled. prepareMedia prepares without
 * auto-play, and the listener's READY state then calls resumePlayer to start sound.
 */
package com.alravan.frapp.audioplayer

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerNotificationManager

import com.alravan.frapp.R

import app.view.Event as ConsumableEvent

class AudioPlayerService : BaseAudioPlayerService() {


    /**
     * URL of the currently loaded source; playAudio compares the incoming URL with it to choose
     * between resuming and reloading.
     */
    private var audioUrl: String? = null
    /**
     * Lets the anonymous adapter objects below reach the service, since inside them this refers to
     * the object itself.
     */
    private val serviceContext: AudioPlayerService = this
    private var notificationManager: PlayerNotificationManager? = null
    private var mediaSession: MediaSession? = null
    /**
     * Lateinit and read at once in onCreate, so it must be assigned by the time super.onCreate()
     * returns.
     */
    lateinit var exoPlayer: ExoPlayer
    /**
     * Bound to the main looper, so every progress tick runs on the main thread.
     */
    private val progressUpdateHandler = Handler(Looper.getMainLooper())


    override fun onCreate() {
        super.onCreate()
        val notificationManagerBuilder: PlayerNotificationManager.Builder =
            PlayerNotificationManager.Builder(
                serviceContext,
                701,
                "audio_player_channel"
            )
        notificationManager = notificationManagerBuilder
            .setChannelNameResourceId(R.string.audio_notification_channel_name)
            .setChannelDescriptionResourceId(R.string.audio_notification_channel_description)
            .setChannelImportance(2)
            .setMediaDescriptionAdapter(descriptionAdapter)
            .setPlayActionIconResourceId(R.drawable.ic_play)
            .setPauseActionIconResourceId(R.drawable.ic_pause)
            .setNotificationListener(notificationListener)
            .build().also {
                // Turns off every notification control except play/pause.
                it.apply {
                    setSmallIcon(R.drawable.ic_w_logo_green)
                    setUsePreviousAction(false)
                    setUseStopAction(false)
                    setUseFastForwardAction(false)
                    setUseRewindAction(false)
                    setUseChronometer(false)
                    setUsePlayPauseActions(true)
                    setUseNextAction(false)
                }
            }
        // From here on, player state changes drive the buffering and playing LiveData and start or
        // stop the progress loop.
        exoPlayer.addListener(playerListener)
        notificationManager?.setPlayer(exoPlayer)
        mediaSession = MediaSession.Builder(serviceContext, exoPlayer)
            .build()
        // Ties the notification to this media session through its compat token.
        mediaSession?.let { notificationManager?.setMediaSessionToken(it.sessionCompatToken) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // stopPlayback still calls seekTo and stop on the player, so it must run before release.
        stopPlayback()
        exoPlayer.release()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            val audioUrl = it.getStringExtra("audio_url")
            // createIntent always puts seek_value, so this default only applies to intents built
            // some other way.
            val seekValue = it.getLongExtra("seek_value", exoPlayer.currentPosition)
            // Unknown actions and a null intent fall through and change nothing.
            when (it.action) {
                "action_play_audio" -> {
                    //Load the audio file if needed and start playing it
                    playAudio(audioUrl)
                }
                "action_pause_audio" -> pauseAudio()
                "action_stop_audio" -> stopPlayback()
                "action_seek_audio" -> {
                    seekTo(seekValue)
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }


    private fun playAudio(audioUrl: String?) {
        // An empty or null URL on either side counts as new media. Example: stored "a" and
        // incoming "a" resume; incoming null stores null, and prepareMedia then does nothing.
        val isAlreadyPlaying = if (audioUrl.isNullOrEmpty() || this.audioUrl.isNullOrEmpty()) {
            false
        } else {
            audioUrl == this.audioUrl
        }
        if (isAlreadyPlaying) {
            resumePlayer()
        } else {
            this.audioUrl = audioUrl
            prepareMedia()
        }
    }

    private fun scheduleProgressUpdate() {
        // Zero delay gives an immediate first tick; updateProgress then reposts every 1000 ms
        // until stopProgressUpdates removes the runnable.
        progressUpdateHandler.postDelayed(progressUpdater, 0L)
    }

    private fun postProgress(currentProgress: Long, totalDuration: Long) {
        // postValue can be called from any thread, and values posted before the main thread
        // dispatches are coalesced into the latest one.
        progress.postValue(Pair(currentProgress, totalDuration))
    }

    private fun updateProgress() {
        // Before the duration is known, Media3 reports C.TIME_UNSET here.
        postProgress(exoPlayer.currentPosition, exoPlayer.duration)
        progressUpdateHandler.postDelayed(progressUpdater, 1000L)
    }

    private fun handlePlaybackError(error: Throwable) {
        setBuffering(false)
        playingState.postValue(ConsumableEvent(false))
        // Position is reset to 0 before stopPlayback, which posts progress again through seekTo.
        postProgress(0L, exoPlayer.duration)
        stopPlayback()
        stopProgressUpdates()
        // Qualified because the parameter named error hides the companion field.
        Companion.error.postValue(ConsumableEvent(error))
    }

    private fun stopProgressUpdates() {
        progressUpdateHandler.removeCallbacks(progressUpdater)
    }

    private fun prepareMedia() {
        if (audioUrl.isNullOrEmpty().not()) {
            val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
            val mediaItem = MediaItem.fromUri(audioUrl!!)
            val mediaSource = ProgressiveMediaSource.Factory(defaultHttpDataSourceFactory)
                .createMediaSource(mediaItem)


            exoPlayer.setMediaSource(mediaSource)
            // Starts at 0 with playWhenReady false; playback begins only when STATE_READY reaches
            // resumePlayer.
            exoPlayer.seekTo(0L)
            exoPlayer.playWhenReady = false
            exoPlayer.prepare()
            println(mediaItem.mediaMetadata.toString())
            println(mediaItem.mediaMetadata.title)
            println(mediaItem.mediaMetadata.description)
            println(mediaItem.mediaMetadata.artist)
            println(mediaItem.localConfiguration.toString())
        }
    }

    private fun resumePlayer() {
        // Guard keeps play() from being issued twice.
        if (exoPlayer.isPlaying.not()) {
            exoPlayer.play()
            scheduleProgressUpdate()
        }
    }

    private fun setBuffering(buffering: Boolean) {
        bufferingState.postValue(ConsumableEvent(buffering))
    }

    private fun stopPlayback() {
        // Resets position and posts (0, duration) so observers see the rewind before the player
        // stops.
        seekTo(0L)
        exoPlayer.stop()
        // Detaching the player lets the manager drop its notification.
        notificationManager?.setPlayer(null)
        playingState.postValue(ConsumableEvent(false))
        setBuffering(false)
        // Below API N only the boolean overload exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            @Suppress("DEPRECATION")
            stopForeground(true)
        } else {
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
        }
        stopSelf()
        stopProgressUpdates()
        // The session is built only in onCreate, so after release it is not rebuilt for this
        // instance.
        mediaSession?.release()
    }

    private fun pauseAudio() {
        // onIsPlayingChanged(false) also stops updates; removeCallbacks here is harmless if
        // repeated.
        if (exoPlayer.isPlaying) {
            exoPlayer.pause()
            stopProgressUpdates()
        }
    }

    private fun seekTo(seekValue: Long) {
        exoPlayer.seekTo(seekValue)
        // Posts the target at once so the UI need not wait for the next tick.
        postProgress(seekValue, exoPlayer.duration)
    }

    private val descriptionAdapter = object : PlayerNotificationManager.MediaDescriptionAdapter {

        override fun getCurrentContentTitle(player: Player): CharSequence {
            return "Call recording"
        }

        // Null means tapping the notification opens nothing.
        override fun createCurrentContentIntent(player: Player) = null

        override fun getCurrentContentText(player: Player): CharSequence {
            return "Playing calls from your previous sessions"
        }

        override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            // The icon is returned synchronously at 500 by 500 and the callback is never used; a
            // missing drawable yields no large icon.
            val imageDrawable =
                ContextCompat.getDrawable(serviceContext, R.drawable.bg_audio_player_notification)
            imageDrawable?.let {
                return it.toBitmap(500, 500)

            }
            return null
        }
    }

    private val notificationListener = object : PlayerNotificationManager.NotificationListener {
        // Each post re-enters the foreground with the same id, refreshing the notification.
        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            startForeground(notificationId, notification)
        }

        // Fires whether or not the user dismissed it; playback stops either way.
        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            stopPlayback()
        }
    }

    private val playerListener = object : Player.Listener {

        // STATE_IDLE is not handled.
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                Player.STATE_BUFFERING -> {
                    setBuffering(true)
                }
                Player.STATE_READY -> {
                    setBuffering(false)
                    // Because READY always resumes, a paused player that buffers again, for
                    // example after a seek, also starts playing.
                    resumePlayer()
                }
                Player.STATE_ENDED -> {
                    setBuffering(false)
                    // Reaching the end stops the service, so a replay starts it afresh.
                    stopPlayback()
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // The progress loop follows the real playing flag, not the commands sent.
            playingState.postValue(ConsumableEvent(isPlaying))
            if (isPlaying) {
                scheduleProgressUpdate()
            } else {
                stopProgressUpdates()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            handlePlaybackError(error)
        }
    }

    /**
     * Held as one instance so removeCallbacks matches every posted copy.
     */
    private val progressUpdater = Runnable {
        updateProgress()
    }

    companion object {
        /**
         * Stored in the companion, so values outlive each service instance and new observers
         * receive the last one.
         */
        private val playingState = MutableLiveData<ConsumableEvent<Boolean>>()
        val playingStateLiveData: LiveData<ConsumableEvent<Boolean>> = playingState

        private val bufferingState = MutableLiveData<ConsumableEvent<Boolean>>()
        val bufferingStateLiveData: LiveData<ConsumableEvent<Boolean>> = bufferingState

        private val progress = MutableLiveData<Pair<Long, Long>>()
        val progressLiveData: LiveData<Pair<Long, Long>> = progress

        private val error = MutableLiveData<ConsumableEvent<Throwable>>()
        val errorLiveData: LiveData<ConsumableEvent<Throwable>> = error

        /**
         * seekValue is always attached; playAudio reads only audio_url, and seekTo reads only
         * seek_value.
         */
        fun createIntent(context: Context, action: String, audioUrl: String?, seekValue: Long) =
            Intent(context, AudioPlayerService::class.java).apply {
                this.action = action
                putExtra("audio_url", audioUrl)
                putExtra("seek_value", seekValue)
            }
    }
}
