/*
 * Player contract for seeking to a position and pausing, tied to a lifecycle owner.
 */
package app.view

import androidx.lifecycle.LifecycleOwner

interface VideoPlayerController : LifecycleOwner {
    fun seekTo(position: Long)
    fun pause()
}
