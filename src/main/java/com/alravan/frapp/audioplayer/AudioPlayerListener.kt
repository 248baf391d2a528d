package com.alravan.frapp.audioplayer

/**
 * Receives a recording player's controls: play a recording from a position, pause it, or seek to
 * a point (in milliseconds).
 */
interface AudioPlayerListener {
    fun onPlay(recordingUrl: String?, position: Int)
    fun onPause()
    fun onSeek(to: Float)
}
