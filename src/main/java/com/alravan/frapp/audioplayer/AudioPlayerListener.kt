package com.alravan.frapp.audioplayer

/**
 * Player controls a screen hands to its recording player: play from a position, pause, and seek to
 * a slider value in milliseconds.
 */
interface AudioPlayerListener {
    fun onPlay(url: String?, position: Int)
    fun onPause()
    fun onSeek(progress: Float)
}
