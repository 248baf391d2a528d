/*
 * Binds one row layout to a mixed list, and each element's type picks how its row is drawn. The
 * two public constructors fill either the call listener or the key-value listener and leave the
 * other null, so callbacks for the other mode do nothing. Player state is held once for the whole
 * adapter, not per row. playingPosition says which row that state belongs to, the screen's
 * callbacks update the fields, and refreshPlayingRow rebinds just that row so it redraws from
 * them. A play press records the new row before asking the screen to play.
 */
package com.alravan.frapp.ui.call.callDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.alravan.frapp.R
import com.alravan.frapp.models.KeyValue
import com.alravan.frapp.setSafeValue
import com.alravan.frapp.setSafeValueTo
import com.alravan.frapp.utils.DateUtils2
import com.google.android.material.slider.Slider
import common.CallCategoryAdapter
import common.CallHistoryHeader
import common.CallListItem
import common.CallStatusAdapter

/**
 * The rows of a lead: key and value pairs (links open, long presses copy), or, on the call
 * details screen, the task's status row, the call history header and the earlier calls with a
 * player for their recordings. One recording plays at a time; the screen reports the player's
 * state through showPlayButton, showPauseButton, setProgressVisible, updateProgress and
 * handleAudioError.
 */
class CallDetailsAdapter private constructor(
    private val rows: List<Any>,
    private val adapterListener: AdapterListener?,
    private val keyValueListener: KeyValueListener?
) : RecyclerView.Adapter<CallDetailsAdapter.RowViewHolder>() {

    constructor(items: List<CallListItem>, listener: AdapterListener) : this(items, listener, null)

    constructor(keyValues: List<KeyValue>, listener: KeyValueListener) : this(keyValues, null, listener)

    interface AdapterListener {
        fun onOpenLink(item: KeyValue?)
        fun onCopy(item: KeyValue?)
        fun onPlay(recordingUrl: String?, position: Int)
        fun onPause()
        fun onSeek(to: Float)
    }

    interface KeyValueListener {
        fun onItemClick(value: KeyValue?)
        fun onItemLongClick(value: KeyValue?)
    }

    /** The row whose recording the player last started, or -1. */
    private var playingPosition = -1
    /**
     * These fields describe only the row at playingPosition; every other row binds as stopped with
     * an empty slider.
     */
    private var playing = false
    private var buffering = false
    private var progress = 0L
    private var duration = 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_call_record, parent, false))

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        holder.bind(rows[position], position)
    }

    override fun getItemCount(): Int = rows.size

    fun showPlayButton() {
        playing = false
        refreshPlayingRow()
    }

    fun showPauseButton() {
        playing = true
        refreshPlayingRow()
    }

    fun setProgressVisible(visible: Boolean) {
        buffering = visible
        refreshPlayingRow()
    }

    fun updateProgress(current: Long, total: Long) {
        progress = current
        duration = total
        refreshPlayingRow()
    }

    /**
     * An error returns the playing row to a stopped state at zero progress. playingPosition is
     * kept, so the same row stays the active one.
     */
    fun handleAudioError(error: Throwable) {
        playing = false
        buffering = false
        progress = 0L
        refreshPlayingRow()
    }

    private fun refreshPlayingRow() {
        // Before any row has started (-1), updates are stored but nothing redraws.
        if (playingPosition >= 0) notifyItemChanged(playingPosition)
    }

    inner class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = ViewCompat.requireViewById(view, R.id.record_title)
        private val subtitle: TextView = ViewCompat.requireViewById(view, R.id.record_subtitle)
        private val player: LinearLayout = ViewCompat.requireViewById(view, R.id.record_player)
        private val play: AppCompatImageView = ViewCompat.requireViewById(view, R.id.record_play)
        private val bufferingView: ProgressBar = ViewCompat.requireViewById(view, R.id.record_buffering)
        private val slider: Slider = ViewCompat.requireViewById(view, R.id.record_slider)
        private val durationText: TextView = ViewCompat.requireViewById(view, R.id.record_duration)

        /**
         * Holders are recycled across row types, so the player is hidden and both click listeners
         * are cleared before each bind. Without this, a key-value row could keep a history row's
         * player or handlers.
         */
        fun bind(row: Any, position: Int) {
            player.visibility = View.GONE
            itemView.setOnClickListener(null)
            itemView.setOnLongClickListener(null)
            when (row) {
                is KeyValue -> bindKeyValue(row)
                is CallStatusAdapter -> {
                    title.text = "Lead ID: ${row.task.urid ?: ""}"
                    // Each detail of the task is a line; links open, a long press copies the
                    // first one.
                    val details = row.task.data?.entries?.filter { !it.value.isNullOrEmpty() }
                        ?.map { KeyValue(it.key, it.value) } ?: emptyList()
                    // Entries with null or empty values were dropped, so {"name": "A", "note": ""}
                    // shows only "name: A".
                    subtitle.text = details.joinToString("\n") { "${it.key}: ${it.value}" }
                    itemView.setOnClickListener {
                        // A tap opens the first detail whose value passes URLUtil.isValidUrl; if
                        // none does, the tap does nothing.
                        details.firstOrNull { URLUtil.isValidUrl(it.value) }?.let { adapterListener?.onOpenLink(it) }
                    }
                    // With no details, the copy callback receives null. Returning true consumes
                    // the long press, so no click follows it.
                    itemView.setOnLongClickListener { adapterListener?.onCopy(details.firstOrNull()); true }
                }
                is CallHistoryHeader -> {
                    title.text = row.title
                    subtitle.text = ""
                }
                is CallCategoryAdapter -> bindHistory(row, position)
            }
        }

        private fun bindKeyValue(item: KeyValue) {
            title.text = item.key
            subtitle.text = item.value
            itemView.setOnClickListener { keyValueListener?.onItemClick(item) }
            itemView.setOnLongClickListener { keyValueListener?.onItemLongClick(item); true }
        }

        private fun bindHistory(row: CallCategoryAdapter, position: Int) {
            val history = row.history
            // A history entry without an outcome title falls back to its call status.
            title.text = history.outcome?.title ?: history.callstatus
            subtitle.text = history.createdAt?.let { DateUtils2.isoToDateTime(it) }
            val recordingUrl = history.exotel?.RecordingUrl
            // Entries without a recording keep the player hidden, since bind already hid it, and
            // get no play or seek handlers.
            if (recordingUrl.isNullOrEmpty()) return
            player.visibility = View.VISIBLE
            // active is captured when the row binds, and the listeners below see it as it was then
            // until the row is bound again.
            val active = position == playingPosition
            play.setImageResource(if (active && playing) R.drawable.ic_pause else R.drawable.ic_play)
            bufferingView.visibility = if (active && buffering) View.VISIBLE else View.GONE
            // A Slider needs valueTo above valueFrom, so rows without a known duration get a range
            // of 1. The range is set before the value so the value is placed against this row's
            // range, not one left by a recycled view.
            slider.setSafeValueTo(if (active && duration > 0) duration.toFloat() else 1f)
            slider.setSafeValue(if (active) progress.toFloat() else 0f)
            // duration is divided by 1000 before formatting; for example, 95000 gives 95.
            durationText.text = if (active) DateUtils2.formatDuration((duration / 1000).toInt()) else ""
            play.setOnClickListener {
                // Pressing the active, playing row asks for a pause; any other press makes this
                // row the playing one.
                if (active && playing) {
                    adapterListener?.onPause()
                } else {
                    val previous = playingPosition
                    playingPosition = position
                    // Progress is reset so the new row does not start from the old row's position.
                    // The old row is rebound so it shows a play icon again.
                    progress = 0L
                    if (previous >= 0) notifyItemChanged(previous)
                    adapterListener?.onPlay(recordingUrl, position)
                }
            }
            // A recycled slider keeps its listeners, so they are cleared first; otherwise handlers
            // from earlier rows would fire too.
            slider.clearOnChangeListeners()
            // Only user drags on the active row seek; values set during binding report fromUser as
            // false.
            slider.addOnChangeListener { _, value, fromUser ->
                if (fromUser && active) adapterListener?.onSeek(value)
            }
        }
    }
}
