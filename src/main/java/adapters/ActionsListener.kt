/*
 * Implemented by the screen that hosts ActionsAdapter, which calls it from row taps, the play and
 * copy buttons, and slider drags.
 */
package adapters

import items.FeedbackItem

/**
 * What the feedback history list reports to its screen: a copied link, an opened entry, and the
 * player's play, pause and seek.
 */
interface ActionsListener {
    fun onCopyClicked(url: String?)
    fun onActionClicked(action: FeedbackItem)
    fun onPlayClicked(mediaUrl: String?, adapterPosition: Int)
    fun onPauseClicked()
    fun onSeek(progress: Float)
}
