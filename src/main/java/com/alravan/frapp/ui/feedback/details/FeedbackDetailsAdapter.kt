/*
 * Binds a mixed list of FeedbackItem rows to three layouts: calls, the agree/disagree summary, and
 * a shared title and subtitle layout for every other item type. Playback is driven from outside:
 * the screen reports play, pause, buffering, progress and errors through the setters, which store
 * them in the adapter's fields and rebind only the playing row. Row buttons only forward to
 * FeedbackActionListener and start no audio themselves. Choosing another call rebinds the previous
 * row at once so it falls back to Play.
 */
package com.alravan.frapp.ui.feedback.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import bk.ActionHistoryItem
import bk.CallsHeaderItem
import bk.FeedbackSummaryItem
import bk.ReasonsItem
import bk.ResponsesItem
import com.alravan.frapp.R
import com.alravan.frapp.capitalize
import com.alravan.frapp.formatBulletList
import com.alravan.frapp.formatRelativeDate
import com.alravan.frapp.models.CallFeedback
import com.alravan.frapp.setSafeValue
import com.alravan.frapp.setSafeValueTo
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import items.FeedbackItem

/**
 * The rows of one feedback: its call with a player, the reasons, the recorded responses and the
 * agree/disagree summary; or, for an action, the action and the calls it names. Only one call
 * plays at a time: the row at the index the screen last asked to play.
 */
class FeedbackDetailsAdapter(
    private val context: Context,
    private val items: MutableList<FeedbackItem>,
    private val listener: FeedbackActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every user action leaves through this interface; onSeek gets the slider value, in the units
     * of the duration last passed to updateProgress, and onCopy gets the call's recording URL.
     */
    interface FeedbackActionListener {
        fun onPlay(url: String, position: Int)
        fun onPause()
        fun onSeek(position: Float)
        fun onOpenCall(callFeedback: CallFeedback?)
        fun onAgree(callFeedback: CallFeedback?)
        fun onDisagree(callFeedback: CallFeedback?)
        fun onCopy(callId: String?)
    }

    /**
     * These fields are one playback state shared by every CallViewHolder bind; NO_POSITION means
     * no row is current, and the position is set both by a Play tap and by updateProgress.
     */
    private var playingPosition = RecyclerView.NO_POSITION
    private var isPlaying = false
    private var isBuffering = false
    /**
     * progress and duration apply to the current row only; other rows ignore them.
     */
    private var progress = 0L
    private var duration = 0L

    override fun getItemCount() = items.size

    /**
     * CallFeedback and FeedbackSummaryItem get their own layouts; everything else, including any
     * unlisted FeedbackItem kind, falls to the text layout.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CallFeedback -> VIEW_TYPE_CALL
        is FeedbackSummaryItem -> VIEW_TYPE_SUMMARY
        else -> VIEW_TYPE_TEXT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            VIEW_TYPE_CALL -> CallViewHolder(inflater.inflate(R.layout.cell_feedback_action_call, parent, false))
            VIEW_TYPE_SUMMARY -> SummaryViewHolder(inflater.inflate(R.layout.cell_feedback_action_summary, parent, false))
            else -> TextViewHolder(inflater.inflate(R.layout.cell_feedback_action_text, parent, false))
        }
    }

    /**
     * The casts match because getItemViewType chose the holder from the same item's class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CallViewHolder -> holder.bind(items[position] as CallFeedback, position)
            is SummaryViewHolder -> holder.bind(items[position] as FeedbackSummaryItem)
            is TextViewHolder -> holder.bind(items[position])
        }
    }

    /**
     * Clearing buffering here matters because Loading outranks Pause in the button label.
     */
    fun setPlaying() {
        isPlaying = true
        isBuffering = false
        refreshPlayingRow()
    }

    fun setPaused() {
        isPlaying = false
        refreshPlayingRow()
    }

    /**
     * Only the buffering flag changes, so while it is true the current row shows Loading whatever
     * isPlaying is.
     */
    fun setBuffering(buffering: Boolean) {
        isBuffering = buffering
        refreshPlayingRow()
    }

    /**
     * selectedIndex replaces any row picked by a tap. Example: progress 30000, duration 120000,
     * index 2 gives row 2 a slider range of 120000 at 30000; every other row shows 0 of 1.
     */
    fun updateProgress(progress: Long, duration: Long, selectedIndex: Int) {
        this.progress = progress
        this.duration = duration
        playingPosition = selectedIndex
        refreshPlayingRow()
    }

    /**
     * playingPosition is kept, so the row that failed keeps its slider values and shows Play.
     */
    fun setError(error: Throwable?) {
        isPlaying = false
        isBuffering = false
        refreshPlayingRow()
    }

    /**
     * The bounds check skips NO_POSITION (-1) and any index left over after the list shrank.
     */
    private fun refreshPlayingRow() {
        if (playingPosition in items.indices) notifyItemChanged(playingPosition)
    }

    inner class CallViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = ViewCompat.requireViewById(view, R.id.title_text)
        private val subtitle: TextView = ViewCompat.requireViewById(view, R.id.subtitle_text)
        private val playButton: MaterialButton = ViewCompat.requireViewById(view, R.id.play_button)
        private val slider: Slider = ViewCompat.requireViewById(view, R.id.progress_slider)
        private val copyButton: MaterialButton = ViewCompat.requireViewById(view, R.id.copy_button)

        fun bind(call: CallFeedback, position: Int) {
            title.text = call.outcome?.title ?: ""
            subtitle.text = call.createdAt?.let { formatRelativeDate(it) } ?: ""
            // A row that is not current always shows Play and a slider at 0 of 1.
            val current = position == playingPosition
            playButton.text = when {
                current && isBuffering -> "Loading"
                current && isPlaying -> "Pause"
                else -> "Play"
            }
            // A missing or empty URL disables Play only; the row and the copy button still
            // respond.
            playButton.isEnabled = !call.recordingUrl.isNullOrEmpty()
            playButton.setOnClickListener {
                // A tap on the current row pauses only while it plays; while it buffers or is
                // paused the tap asks to play again.
                if (position == playingPosition && isPlaying) {
                    listener.onPause()
                } else {
                    // playingPosition moves before onPlay so the previous row is redrawn as Play
                    // at once; this row's label changes only when a setter or updateProgress
                    // rebinds it.
                    val previous = playingPosition
                    playingPosition = position
                    if (previous != position && previous in items.indices) notifyItemChanged(previous)
                    call.recordingUrl?.let { url -> listener.onPlay(url, position) }
                }
            }
            // Listeners are cleared before the values are set, so the updates below reach no
            // listener and a recycled holder keeps none for its previous position.
            slider.clearOnChangeListeners()
            // valueTo is set before value, so the progress is placed against this row's range
            // rather than the range left from the holder's last bind.
            slider.setSafeValueTo(if (current) duration.toFloat() else 1f)
            slider.setSafeValue(if (current) progress.toFloat() else 0f)
            // Only user drags on the current row seek; a drag on another row moves its thumb but
            // sends nothing.
            slider.addOnChangeListener { _, value, fromUser ->
                if (fromUser && position == playingPosition) listener.onSeek(value)
            }
            copyButton.setOnClickListener { listener.onCopy(call.recordingUrl) }
            itemView.setOnClickListener { listener.onOpenCall(call) }
        }
    }

    inner class SummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val agreeButton: MaterialButton = ViewCompat.requireViewById(view, R.id.agree_button)
        private val disagreeButton: MaterialButton = ViewCompat.requireViewById(view, R.id.disagree_button)

        /**
         * The summary's callFeedback may be null and is forwarded as it is; no text is bound for
         * this row.
         */
        fun bind(item: FeedbackSummaryItem) {
            agreeButton.setOnClickListener { listener.onAgree(item.callFeedback) }
            disagreeButton.setOnClickListener { listener.onDisagree(item.callFeedback) }
        }
    }

    inner class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = ViewCompat.requireViewById(view, R.id.title_text)
        private val subtitle: TextView = ViewCompat.requireViewById(view, R.id.subtitle_text)

        fun bind(item: FeedbackItem) {
            when (item) {
                is ReasonsItem -> {
                    title.text = "Feedback"
                    subtitle.text = item.reasons.formatBulletList(";")
                }
                is ResponsesItem -> {
                    title.text = "Responses"
                    // Each response becomes a "key: value" line, so {Tone=Good, Script=Missed}
                    // gives two lines; a null map gives an empty subtitle.
                    subtitle.text = item.responses?.entries?.joinToString("\n") { "${it.key}: ${it.value}" } ?: ""
                }
                is ActionHistoryItem -> {
                    title.text = item.action?.capitalize() ?: ""
                    // listOfNotNull drops a missing feedback or date, so the subtitle has zero,
                    // one or two lines and never a blank one.
                    subtitle.text = listOfNotNull(
                        item.feedback?.formatBulletList(";"),
                        item.actionTakenDate?.let { formatRelativeDate(it) }
                    ).joinToString("\n")
                }
                is CallsHeaderItem -> {
                    title.text = item.title
                    subtitle.text = ""
                }
                else -> {
                    title.text = ""
                    subtitle.text = ""
                }
            }
        }
    }

    /**
     * The view type numbers only need to differ from each other within this adapter.
     */
    companion object {
        private const val VIEW_TYPE_CALL = 1
        private const val VIEW_TYPE_SUMMARY = 2
        private const val VIEW_TYPE_TEXT = 3
    }
}
