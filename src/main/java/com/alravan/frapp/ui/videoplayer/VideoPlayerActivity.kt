/*
 * Plays one video from the URL passed in createIntent's extra, with a black status bar. onResume
 * builds the ExoPlayer when none exists, onPause pauses it, and releaseOnStop and onDestroy
 * release it and set it to null, so the next onResume builds a fresh one. When playback ends, the
 * activity sets RESULT_OK and finishes one second later.
 */
package com.alravan.frapp.ui.videoplayer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.alravan.frapp.R
import databinding.ActivityVideoPlayerBinding

/**
 * A simple activity for video playback using ExoPlayer
 */
class VideoPlayerActivity :
    BaseVideoPlayerActivity<ActivityVideoPlayerBinding>(R.layout.activity_video_player) {

    private var player: ExoPlayer? = null

    private val activityRef = this

    @SuppressLint("UnsafeOptInUsageError")
    private fun startPlayer() {
        // A missing extra gives an empty URI rather than null.
        val videoUrl = intent.getStringExtra("videoUrl") ?: ""
        val videoPlayer = getBinding().videoPlayer
        videoPlayer.apply {
            setShowFastForwardButton(false)
            setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
            // startPlayer runs only while player is null, so any earlier instance has already been
            // released.
            this@VideoPlayerActivity.player = ExoPlayer.Builder(activityRef).build()
            setPlayer(this@VideoPlayerActivity.player)
            val mediaItem = MediaItem.fromUri(videoUrl)
            this@VideoPlayerActivity.player?.apply {
                setMediaItem(mediaItem)
                prepare()
                playWhenReady = true
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_ENDED) {
                            setResult(Activity.RESULT_OK)
                            // The result is set first, and finish is posted to the main looper
                            // after a one-second delay.
                            Handler(Looper.getMainLooper()).postDelayed({
                                finish()
                            }, 1000L)
                            return
                        }
                    }
                })
            }
        }
    }

    private fun releasePlayer() {
        player?.release()
        player = null
    }

    override fun applyStatusBarColor() {
        window.setStatusBarColor(
            ContextCompat.getColor(
                this,
                R.color.blackColor
            )
        )
    }

    override fun onEmptyHook() {}

    override fun releaseOnStop() {
        super.releaseOnStop()
        releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        if (player != null) {
            player?.playWhenReady = true
        } else {
            // After releaseOnStop has set the player to null, this rebuilds it, and playback
            // starts again from the beginning of the media item.
            startPlayer()
        }
    }

    companion object {
        /**
         * The extra key must match the one startPlayer reads.
         */
        fun createIntent(context: Context, videoUrl: String): Intent {
            return Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra("videoUrl", videoUrl)
            }
        }
    }
}
