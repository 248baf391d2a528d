/*
 * Creates the ExoPlayer for AudioPlayerService when the service is created, and makes the service
 * unbindable by returning null from onBind.
 */
package com.alravan.frapp.audioplayer

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.media3.exoplayer.ExoPlayer

/**
 * Service base that gives the audio player service its player on creation, before the service's
 * own onCreate uses it. The service is only started, never bound.
 */
abstract class BaseAudioPlayerService : Service() {

    override fun onCreate() {
        super.onCreate()
        (this as AudioPlayerService).exoPlayer = ExoPlayer.Builder(this).build()
    }

    /**
     * Returning null refuses every bind, so clients reach the service only by starting it.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
