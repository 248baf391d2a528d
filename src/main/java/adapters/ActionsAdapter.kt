/*
 * Shows a paged feedback history together with the state of a single audio player. The screen's
 * player drives the call rows through onAudioPlaying, onAudioPaused, setBuffering, updateProgress
 * and onAudioError. Each of these stores state in the adapter and redraws only the row at
 * playingPosition. Row taps and player buttons go back to the screen through ActionsListener. The
 * loader row is never stored in items; it is counted past their end, so showLoader and hideLoader
 * only change the count and send insert and remove notices.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.alravan.frapp.R
import com.alravan.frapp.formatBulletList
import com.alravan.frapp.formatRelativeDate
import com.alravan.frapp.setSafeValue
import com.alravan.frapp.setSafeValueTo
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import common.DateHeaderItem
import common.IqcItem
import common.QmfItem
import common.TrainingItem
import common.WarningItem
import items.FeedbackItem

/**
 * The feedback history: day headings, qmf calls with a player, and iqc, training and warning
 * entries. [items] is the list the rows are kept in; pages are appended to it, and a loader row
 * follows them while the next page loads. Only one call plays at a time.
 */
class ActionsAdapter(
    private val context: Context,
    private val items: MutableList<FeedbackItem>,
    private val listener: ActionsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While true, one extra row is counted, and it always sits at index items.size.
     */
    private var loaderShown = false
    /**
     * The adapter position of the row the player belongs to, or NO_POSITION. The flags and numbers
     * below describe only that row.
     */
    private var playingPosition = RecyclerView.NO_POSITION
    private var isPlaying = false
    private var isBuffering = false
    /**
     * Stored exactly as passed to updateProgress. The current row's slider runs from 0 to
     * duration; for example, progress 30000 of duration 120000 puts the thumb a quarter of the way
     * along.
     */
    private var progress = 0L
    private var duration = 0L

    /**
     * For example, 5 items with the loader shown give 6 rows, and the sixth is the loader.
     */
    override fun getItemCount() = items.size + if (loaderShown) 1 else 0

    /**
     * Positions past the items can only be the loader. That test comes first, so items[position]
     * is never read out of range.
     */
    override fun getItemViewType(position: Int): Int = when {
        position >= items.size -> VIEW_TYPE_LOADER
        items[position] is QmfItem -> VIEW_TYPE_CALL
        else -> VIEW_TYPE_TEXT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            // The loader has no data, so an anonymous holder is enough, and onBindViewHolder's
            // when passes over it.
            VIEW_TYPE_LOADER -> object : RecyclerView.ViewHolder(
                inflater.inflate(R.layout.cell_feedback_action_loader, parent, false)
            ) {}
            VIEW_TYPE_CALL -> CallViewHolder(inflater.inflate(R.layout.cell_feedback_action_call, parent, false))
            else -> TextViewHolder(inflater.inflate(R.layout.cell_feedback_action_text, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holder types follow getItemViewType, so the QmfItem cast in the call branch holds.
        when (holder) {
            is CallViewHolder -> holder.bind(items[position] as QmfItem, position)
            is TextViewHolder -> holder.bind(items[position])
        }
    }

    /**
     * After emptying the list and clearing the player's row, everything is redrawn, because no
     * finer notice describes this change.
     */
    fun clearItems() {
        items.clear()
        loaderShown = false
        playingPosition = RecyclerView.NO_POSITION
        isPlaying = false
        notifyDataSetChanged()
    }

    /**
     * Appends after the last item. With the loader shown, the inserted range lands before it, so
     * the loader stays last. For example, 10 items plus 5 new ones notify positions 10 to 14.
     */
    fun addItems(newItems: List<FeedbackItem>) {
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    /**
     * The guard makes repeated calls add only one row, placed directly after the last item.
     */
    fun showLoader() {
        if (!loaderShown) {
            loaderShown = true
            notifyItemInserted(items.size)
        }
    }

    /**
     * The loader sits at items.size, so that is the position named in the removal notice.
     */
    fun hideLoader() {
        if (loaderShown) {
            loaderShown = false
            notifyItemRemoved(items.size)
        }
    }

    /**
     * Playing ends buffering, so the button switches from Loading to Pause.
     */
    fun onAudioPlaying() {
        isPlaying = true
        isBuffering = false
        refreshPlayingRow()
    }

    fun onAudioPaused() {
        isPlaying = false
        refreshPlayingRow()
    }

    fun setBuffering(buffering: Boolean) {
        isBuffering = buffering
        refreshPlayingRow()
    }

    /**
     * Also moves the player to selectedPosition, but redraws only that row.
     */
    fun updateProgress(progress: Long, duration: Long, selectedPosition: Int) {
        this.progress = progress
        this.duration = duration
        playingPosition = selectedPosition
        refreshPlayingRow()
    }

    /**
     * Clears both states so the row's button returns to Play.
     */
    fun onAudioError(error: Throwable?) {
        isPlaying = false
        isBuffering = false
        refreshPlayingRow()
    }

    /**
     * Ignores NO_POSITION (-1) and any position past the list, for example after clearItems.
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

        fun bind(item: QmfItem, position: Int) {
            val call = item.call
            val mediaUrl = call?.recordingUrl
            title.text = call?.outcome?.title ?: ""
            subtitle.text = call?.createdAt?.let { formatRelativeDate(it) } ?: ""
            // Only the row at playingPosition shows player state; every other row shows Play and a
            // slider at 0 of 1.
            val current = position == playingPosition
            // Buffering takes precedence over playing, so a row that is both shows Loading.
            playButton.text = when {
                current && isBuffering -> "Loading"
                current && isPlaying -> "Pause"
                else -> "Play"
            }
            // A row without a recording cannot play, but copy and open still work.
            playButton.isEnabled = !mediaUrl.isNullOrEmpty()
            playButton.setOnClickListener {
                // current and isPlaying are captured at bind time. Each player callback redraws
                // this row, which sets the listener again with fresh values.
                if (current && isPlaying) {
                    listener.onPauseClicked()
                } else {
                    // Claims the player for this row before asking the screen to play. It redraws
                    // the row that held the player so that row's button and slider reset; -1 is
                    // not in items.indices, so the redraw is skipped when no row held it.
                    val previous = playingPosition
                    playingPosition = position
                    if (previous != position && previous in items.indices) notifyItemChanged(previous)
                    listener.onPlayClicked(mediaUrl, position)
                }
            }
            // Listeners are cleared first, so a recycled holder does not keep a seek listener tied
            // to an earlier position.
            slider.clearOnChangeListeners()
            // The upper bound is set before the value, so the value is placed within the new
            // range.
            slider.setSafeValueTo(if (current) duration.toFloat() else 1f)
            slider.setSafeValue(if (current) progress.toFloat() else 0f)
            // Only user drags on the playing row seek; programmatic value changes and other rows
            // are ignored.
            slider.addOnChangeListener { _, value, fromUser ->
                if (fromUser && position == playingPosition) listener.onSeek(value)
            }
            copyButton.setOnClickListener { listener.onCopyClicked(mediaUrl) }
            itemView.setOnClickListener { listener.onActionClicked(item) }
        }
    }

    inner class TextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = ViewCompat.requireViewById(view, R.id.title_text)
        private val subtitle: TextView = ViewCompat.requireViewById(view, R.id.subtitle_text)

        fun bind(item: FeedbackItem) {
            // Cleared first because a recycled holder may still carry a previous entry's click.
            // Headings and unknown items stay unclickable.
            itemView.setOnClickListener(null)
            when (item) {
                is DateHeaderItem -> {
                    title.text = item.date
                    subtitle.text = ""
                }
                is IqcItem -> bindAction(item, "IQC", item.feedback)
                is TrainingItem -> bindAction(item, "Retraining", item.feedback)
                is WarningItem -> bindAction(item, "Warning", item.feedback)
                else -> {
                    title.text = ""
                    subtitle.text = ""
                }
            }
        }

        private fun bindAction(item: FeedbackItem, label: String, feedback: String?) {
            title.text = label
            // The feedback goes to formatBulletList with ';' as the separator; a null feedback
            // leaves the subtitle empty.
            subtitle.text = feedback?.formatBulletList(";") ?: ""
            itemView.setOnClickListener { listener.onActionClicked(item) }
        }
    }

    companion object {
        /**
         * These ids are only compared within this adapter, so they just need to be distinct.
         */
        private const val VIEW_TYPE_LOADER = 0
        private const val VIEW_TYPE_CALL = 1
        private const val VIEW_TYPE_TEXT = 2
    }
}
