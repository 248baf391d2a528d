/*
 * Declares the playback callbacks that run between a player screen and the audio service.
 */
package com.alravan.frapp.audioplayer

/**
 * Player controls a screen forwards to AudioPlayerService: play a URL, pause, or seek to a
 * position in milliseconds.
 */
interface AudioPlayerListener {
    fun onPlay(url: String?, position: Int)

    fun onPause()

    fun onSeek(progress: Float)
}
