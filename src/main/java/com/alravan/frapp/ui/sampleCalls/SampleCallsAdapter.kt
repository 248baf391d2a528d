/*
 * Binds each sample call to a row with a play button and a seek bar, and drives a single shared
 * MediaPlayer for the whole list. playingPosition and playingHolder record which row owns that
 * player. Tapping that same row pauses or resumes; tapping another row releases the player and
 * streams the new call's URL asynchronously. While audio plays, a Runnable on the main-thread
 * handler moves the seek bar every 500 ms. On completion the player is released, and the listener
 * receives the call and its row position.
 */
package com.alravan.frapp.ui.sampleCalls

import android.content.Context
import android.graphics.PorterDuff
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SampleCallCellBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.SampleCall
import com.alravan.frapp.ui.home.setImageResId
import java.io.IOException

class SampleCallsAdapter constructor(
    private val sampleCallsList: List<SampleCall>,
    private val context: Context,
    private val outcomeListener: OutcomeListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OutcomeListener {
        fun onOutcomeSelected(call: SampleCall?, index: Int)
    }

    /**
     * Only the adapter assigns this. It stays null until a data source has been set successfully,
     * and again after release.
     */
    var mediaPlayer: MediaPlayer? = null
        private set
    /**
     * -1 means no row owns the player; any other value is the adapter position of the row that
     * does.
     */
    var playingPosition: Int = -1
    /**
     * May refer to a holder whose view has since been bound elsewhere; onViewRecycled clears it
     * when the playing row's view is recycled.
     */
    var playingHolder: ViewHolder? = null
    val handler = Handler(Looper.getMainLooper())
    /**
     * Each run moves the seek bar and posts itself again through updateSeekProgress. The loop
     * continues until removeCallbacks in resetControls or a paused updatePlayback stops it.
     */
    val progressRunnable = Runnable { playingHolder?.updateSeekProgress() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            SampleCallCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = sampleCallsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(sampleCallsList[position])
        // When the view for the playing row is bound again, it becomes playingHolder and picks up
        // the live position and icon. Any other row is reset so it does not show another call's
        // progress.
        if (position == playingPosition) {
            playingHolder = holder
            holder.updatePlayback()
        } else holder.resetControls()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Resetting the recycled view also removes the pending progress Runnable. The player
        // itself keeps going, and a later bind at playingPosition reattaches a holder.
        if (playingPosition == holder.bindingAdapterPosition) {
            (holder as ViewHolder).resetControls()
            playingHolder = null
        }
    }

    fun release() = releasePlayer()

    private fun releasePlayer() {
        // Resetting controls first cancels the progress loop while the view is still the playing
        // one. playingHolder is kept so the completion listener can still read its position.
        playingHolder?.resetControls()
        mediaPlayer?.release()
        mediaPlayer = null
        playingPosition = -1
    }

    private fun playAudio(call: SampleCall?) {
        call?.let {
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.apply {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    // A bad or unreachable source throws IOException here, before any listener is
                    // set or the player is stored.
                    setDataSource(context, Uri.parse(it.audioUrl))
                    playingHolder?.showLoading()
                    // prepareAsync returns at once; the spinner shown just before stays up until
                    // onPrepared.
                    prepareAsync()
                    setOnPreparedListener { player ->
                        playingHolder?.showPrepared()
                        player.start()
                        playingHolder?.updatePlayback()
                    }
                    setOnCompletionListener { player ->
                        releasePlayer()
                        // releasePlayer does not clear playingHolder, so its position still
                        // reaches the listener; with no holder the index is -1.
                        outcomeListener?.onOutcomeSelected(call, playingHolder?.bindingAdapterPosition ?: -1)
                    }
                    setOnErrorListener { _, _, _ ->
                        releasePlayer()
                        false
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // The local player was never stored in the field, so it is released here directly.
                // releasePlayer then resets the row and sets playingPosition back to -1.
                mediaPlayer.release()
                releasePlayer()
                return@let
            }
            // Stored only when setDataSource succeeded; a failed player is released above.
            this.mediaPlayer = mediaPlayer
        }
    }

    inner class ViewHolder(private val binding: SampleCallCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(call: SampleCall?) {
            binding.setSampleCall(call)
            binding.playIcon.setOnClickListener {
                // A tap on the row that owns the player toggles pause and resume, then
                // updatePlayback starts or stops the progress loop to match.
                if (playingPosition == bindingAdapterPosition) {
                    if (mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
                    else mediaPlayer?.start()
                    updatePlayback()
                } else {
                    // A tap on any other row frees the previous player and resets its row before
                    // this row claims the position.
                    releasePlayer()
                    playingPosition = bindingAdapterPosition
                    playingHolder = this
                    playAudio(call)
                }
            }
            binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, isUser: Boolean) {
                    // Only drags by the user seek. Progress set in code by updateSeekProgress
                    // reports isUser false, so it never feeds back into seekTo.
                    if (isUser) mediaPlayer?.seekTo(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
            })
            // Rows are numbered from 1, so adapter position 0 shows "Call 1".
            binding.titleText.text = "Call ${bindingAdapterPosition + 1}"
            binding.executePendingBindings()
        }

        fun showFeedback(answerFeedback: String) {
            // The card is hidden and the icon takes its place. "correct" gets a parrot-tinted
            // tick, and any other value gets a red cross; SRC_IN tints only the icon's own pixels.
            binding.cardView.visibility = View.INVISIBLE
            binding.icon.visibility = View.VISIBLE
            if (answerFeedback == "correct") {
                binding.icon.setImageResId(R.drawable.ic_tick_white_icon)
                binding.icon.setColorFilter(
                    ContextCompat.getColor(context, R.color.colorParrot),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.icon.setImageResId(R.drawable.ic_close)
                binding.icon.setColorFilter(
                    ContextCompat.getColor(context, R.color.colorRomanRed),
                    PorterDuff.Mode.SRC_IN
                )
            }
            binding.executePendingBindings()
        }

        fun showLoading() {
            // The spinner replaces the play icon until showPrepared swaps them back.
            binding.progress.visibility = View.VISIBLE
            binding.playIcon.visibility = View.INVISIBLE
        }

        fun showPrepared() {
            binding.progress.visibility = View.INVISIBLE
            binding.playIcon.visibility = View.VISIBLE
            // Seek bar units are the player's milliseconds, so a 30 s clip gives a max of 30000,
            // or 0 if there is no player.
            binding.seekBar.max = mediaPlayer?.duration ?: 0
        }

        fun resetControls() {
            handler.removeCallbacks(progressRunnable)
            binding.seekBar.isEnabled = false
            binding.seekBar.progress = 0
            binding.playIcon.setImageResId(R.drawable.ic_play_arrow)
            binding.executePendingBindings()
        }

        fun updatePlayback() {
            binding.seekBar.progress = mediaPlayer?.currentPosition ?: 0
            binding.seekBar.isEnabled = true
            // Posting only while playing keeps the loop tied to actual playback; after a pause the
            // pending tick is removed and the icon shows play.
            if (mediaPlayer?.isPlaying == true) {
                handler.postDelayed(progressRunnable, 500)
                binding.playIcon.setImageResId(R.drawable.ic_pause)
            } else {
                handler.removeCallbacks(progressRunnable)
                binding.playIcon.setImageResId(R.drawable.ic_play_arrow)
            }
            binding.executePendingBindings()
        }

        fun updateSeekProgress() {
            binding.seekBar.progress = mediaPlayer?.currentPosition ?: 0
            // Reposting every 500 ms gives about 60 ticks over a 30 s clip.
            handler.postDelayed(progressRunnable, 500)
            binding.executePendingBindings()
        }
    }
}
