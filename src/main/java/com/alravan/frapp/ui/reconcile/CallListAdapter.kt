/*
 * Adapter whose rows are instruction headers or call records; only call rows with a recording get
 * the inline player. Playback state lives in adapter fields that apply to playingPosition alone.
 * The screen pushes player events through the onPlayback, setBuffering and updateProgress methods,
 * and each of these redraws just that row. Play taps go out through Listener after the adapter has
 * moved playingPosition.
 */
package com.alravan.frapp.ui.reconcile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import bk.InstructionListItem
import com.alravan.frapp.R
import com.alravan.frapp.models.TeleTaskHistory
import com.alravan.frapp.setSafeValue
import com.alravan.frapp.setSafeValueTo
import com.alravan.frapp.utils.DateUtils2
import com.google.android.material.slider.Slider
import items.FeedbackItem

/**
 * The reconciliation list: an instruction row, then the recorded calls, each with a player for its
 * recording; a tap on a call selects it for the interactive script. One recording plays at a time;
 * the screen reports the player's state through the onPlayback and progress methods.
 */
class CallListAdapter(
    private val items: List<FeedbackItem>,
    private val listener: Listener?
) : RecyclerView.Adapter<CallListAdapter.CallViewHolder>() {

    /**
     * onPlay receives the recording url and its row, onSeek receives the slider value in the same
     * units as updateProgress, and onCallSelected receives the tapped call.
     */
    interface Listener {
        fun onPause()
        fun onSeek(position: Float)
        fun onCallSelected(teleTaskHistory: TeleTaskHistory?)
        fun onPlay(url: String, position: Int)
    }

    /** The row whose recording the player last started, or -1. */
    private var playingPosition = -1
    /**
     * These four describe only the row at playingPosition; every other call row is drawn idle at
     * zero.
     */
    private var playing = false
    private var buffering = false
    private var progress = 0L
    private var duration = 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallViewHolder =
        CallViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_call_record, parent, false))

    override fun onBindViewHolder(holder: CallViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    fun onPlaybackStarted() {
        playing = true
        buffering = false
        refreshPlayingRow()
    }

    fun onPlaybackPaused() {
        playing = false
        refreshPlayingRow()
    }

    fun setBuffering(isBuffering: Boolean) {
        buffering = isBuffering
        refreshPlayingRow()
    }

    fun updateProgress(current: Long, total: Long) {
        progress = current
        duration = total
        refreshPlayingRow()
    }

    /**
     * The row keeps its playingPosition but shows a play icon at zero, so a tap starts it again
     * through onPlay.
     */
    fun onPlaybackError(error: Throwable) {
        playing = false
        buffering = false
        progress = 0L
        refreshPlayingRow()
    }

    private fun refreshPlayingRow() {
        // Rebinds only the active row; when nothing has started, -1, it does nothing.
        if (playingPosition >= 0) notifyItemChanged(playingPosition)
    }

    inner class CallViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = ViewCompat.requireViewById(view, R.id.record_title)
        private val subtitle: TextView = ViewCompat.requireViewById(view, R.id.record_subtitle)
        private val player: LinearLayout = ViewCompat.requireViewById(view, R.id.record_player)
        private val play: AppCompatImageView = ViewCompat.requireViewById(view, R.id.record_play)
        private val bufferingView: ProgressBar = ViewCompat.requireViewById(view, R.id.record_buffering)
        private val slider: Slider = ViewCompat.requireViewById(view, R.id.record_slider)
        private val durationText: TextView = ViewCompat.requireViewById(view, R.id.record_duration)

        fun bind(item: FeedbackItem, position: Int) {
            // Holders are recycled, so the player and the click listener are reset first;
            // instruction rows keep both off.
            player.visibility = View.GONE
            itemView.setOnClickListener(null)
            when (item) {
                is InstructionListItem -> {
                    title.text = item.title
                    subtitle.text = ""
                }
                is TeleTaskHistory -> bindCall(item, position)
            }
        }

        private fun bindCall(history: TeleTaskHistory, position: Int) {
            // A missing task or id leaves the title as the bare label.
            title.text = "Lead ID: ${history.teleTask?.urid ?: ""}"
            subtitle.text = history.createdAt?.let { DateUtils2.isoToDateTime(it) }
            itemView.setOnClickListener { listener?.onCallSelected(history) }
            // Call rows without a recording stay selectable but show no player.
            val recordingUrl = history.exotel?.RecordingUrl ?: return
            player.visibility = View.VISIBLE
            // Captured at bind time and kept by the click lambda, so a row must be rebound through
            // notifyItemChanged before a change of active row reaches it.
            val active = position == playingPosition
            play.setImageResource(if (active && playing) R.drawable.ic_pause else R.drawable.ic_play)
            bufferingView.visibility = if (active && buffering) View.VISIBLE else View.GONE
            // The upper bound falls back to 1, so the range is never empty on idle rows or before
            // the duration is known.
            slider.setSafeValueTo(if (active && duration > 0) duration.toFloat() else 1f)
            slider.setSafeValue(if (active) progress.toFloat() else 0f)
            // Duration is in milliseconds; for example, 95000 becomes 95 seconds before
            // formatting.
            durationText.text = if (active) DateUtils2.formatDuration((duration / 1000).toInt()) else ""
            play.setOnClickListener {
                if (active && playing) {
                    listener?.onPause()
                } else {
                    // With row 2 active and row 5 tapped, playingPosition becomes 5, progress
                    // restarts at 0 and row 2 is redrawn idle before onPlay asks for row 5's
                    // recording.
                    val previous = playingPosition
                    playingPosition = position
                    progress = 0L
                    if (previous >= 0) notifyItemChanged(previous)
                    listener?.onPlay(recordingUrl, position)
                }
            }
            // Clearing first keeps a recycled holder from stacking listeners; the fromUser check
            // stops the bind's own slider updates from firing seeks.
            slider.clearOnChangeListeners()
            slider.addOnChangeListener { _, value, fromUser ->
                if (fromUser && active) listener?.onSeek(value)
            }
        }
    }
}
