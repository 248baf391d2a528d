/*
 * Shows one CallFeedback passed in through the launching Intent: its outcome title and creation
 * time, a date-grouped list of its public feedback entries, and an audio player for its recording.
 * The feedback is stored in the view model, whose observer fills the text and the list through
 * bindFeedback. A MediaPlayer is built from the recording URL and prepared asynchronously; it is
 * torn down in onStop and rebuilt in onResume. A self-reposting runnable on the main-thread
 * handler copies the player position to a seek bar every half second. Play and pause follow
 * trigger events from the view model.
 */
package com.alravan.frapp.ui.tring.callFeedbackDetails

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TringCallFeedbackDetailsBinding
import com.alravan.frapp.R
import com.alravan.frapp.formatRelativeDate
import com.alravan.frapp.models.CallFeedback
import com.alravan.frapp.models.FeedbackCalls
import com.alravan.frapp.setUpGreenToolbar
import com.alravan.frapp.utils.DateUtils2
import app.view.EventObserver
import items.FeedbackHeader
import items.FeedbackItem
import org.parceler.Parcels
import java.io.IOException

class TringCallFeedbackDetailsActivity : TringCallFeedbackDetailsActivityBase() {

    private val viewModel: TringCallFeedbackDetailsViewModel by viewModels()
    private lateinit var binding: TringCallFeedbackDetailsBinding
    /**
     * Null whenever no recording is loaded or after releasePlayer. Every use goes through the ?.
     * operator, so the seek bar and trigger code also run when there is no player.
     */
    private var player: MediaPlayer? = null

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tring_call_feedback_details)

        // The extra is written by createIntent through Parcels.wrap, so it must be read back through
        // Parcels.unwrap; setting the value here triggers bindFeedback once the observer below is attached.
        viewModel.feedback.value = Parcels.unwrap<CallFeedback>(intent.getParcelableExtra(EXTRA_FEEDBACK))


        setUpGreenToolbar(this, "Call feedback", true) {
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The seek bar works in seconds, the player in milliseconds
                if (fromUser) player?.seekTo(progress * 1000)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        val audioUrl = viewModel.feedback.value?.recordingUrl
        if (!audioUrl.isNullOrEmpty()) {
            startPlayback(audioUrl)
        }

        // Keeps the seek bar in step with the playback position
        runOnUiThread(object : Runnable {
            // runOnUiThread runs this at once, since onCreate is already on the main thread. Each
            // run then reposts itself through handler, so it repeats every 500 ms until onDestroy
            // clears the handler. For example, a position of 12,700 ms sets the progress to 12.
            override fun run() {
                val currentPosition = (player?.currentPosition ?: 0) / 1000
                binding.seekBar.progress = currentPosition
                handler.postDelayed(this, 500)
            }
        })
        // Each trigger event toggles between pause and start on the current player and mirrors the
        // new state in playing. With no player, the calls do nothing, but playing still flips.
        viewModel.triggerEvents.observe(this, EventObserver {
            if (player?.isPlaying == true) {
                player?.pause()
                viewModel.playing.value = false
            } else {
                player?.start()
                viewModel.playing.value = true
            }
        })
        viewModel.feedback.observe(this) {
            bindFeedback(it)
        }
    }

    /**
     * Only the text and the list are set here; playback is driven separately from the same
     * feedback's recordingUrl.
     */
    private fun bindFeedback(feedback: CallFeedback) {
        binding.commentText.text = feedback.outcome?.title ?: ""

        binding.ratingText.text = feedback.createdAt?.let { DateUtils2.isoToDateTime(it) }

        // If feedbacks is null or empty, the RecyclerView is left without an adapter. Private
        // entries are dropped before grouping, and entries without createdAt sort last.
        feedback.feedbacks?.let { f ->
            if (f.isNotEmpty()) {
                val feedbackList = ArrayList<FeedbackItem>()
                // Public feedback only, newest first, grouped under date headers
                val list = f.filter { it.isPublic }.sortedWith(Comparator { s1, s2 ->
                    compareValues(
                        s2.createdAt?.let { DateUtils2.parseIsoMillis(it) },
                        s1.createdAt?.let { DateUtils2.parseIsoMillis(it) }
                    )
                })
                // Labels keep their order of first appearance in the sorted list, so headers also
                // run newest first, and each label's group is gathered by refiltering the list.
                // Example: A and B share one label, and C has an older one, which gives header, A,
                // B, header, C. Entries without createdAt fall under an empty header.
                val listHeaders = list
                    .map {
                        it.createdAt?.let { date -> formatRelativeDate(date) }
                    }
                    .distinct()

                listHeaders.forEach { title ->
                    val itemList = list.filter {
                        it.createdAt?.let { date -> formatRelativeDate(date) } == title
                    }
                    if (itemList.isNotEmpty()) {
                        feedbackList.add(FeedbackHeader(title ?: ""))
                        feedbackList.addAll(itemList)
                    }
                }

                binding.recyclerView.setHasFixedSize(true)
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                binding.recyclerView.adapter = FeedbackDetailsAdapter(feedbackList)
            }
        }
    }

    /**
     * Can be called repeatedly: with a null player, only playing is reset.
     */
    private fun releasePlayer() {
        viewModel.playing.value = false
        player?.stop()
        player?.release()
        player = null
    }

    /**
     * Preparation is asynchronous, so the seek bar range and the player card are set only later,
     * in onPlaybackPrepared.
     */
    private fun startPlayback(audioUrl: String) {
        player = MediaPlayer().apply {
            try {
                setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                setDataSource(applicationContext, Uri.parse(audioUrl))
                prepareAsync()
                setOnPreparedListener { onPlaybackPrepared(it) }
                setOnCompletionListener { onPlaybackCompleted(audioUrl, it) }
                setOnErrorListener { mp, what, extra ->
                    onPlaybackError(mp, what, extra)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a fresh player for the same URL so the recording can be played again from the start,
     * and leaves the play state off.
     */
    private fun onPlaybackCompleted(audioUrl: String, mp: MediaPlayer?) {
        releasePlayer()
        startPlayback(audioUrl)
        viewModel.playing.value = false
    }

    /**
     * Returning false reports the error to MediaPlayer as not handled.
     */
    private fun onPlaybackError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        releasePlayer()
        return false
    }

    private fun onPlaybackPrepared(mp: MediaPlayer?) {
        binding.let {
            // The duration is converted to whole seconds to match the seek bar units; for example,
            // 95,400 ms gives a max of 95.
            it.seekBar.max = (mp?.duration ?: 0) / 1000
            it.cardView.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Any player left from onCreate or from an earlier resume is released before a new one is
        // built from the same URL. Each return to the foreground therefore starts at position zero
        // and paused.
        releasePlayer()
        val audioUrl = viewModel.feedback.value?.recordingUrl
        if (!audioUrl.isNullOrEmpty()) {
            startPlayback(audioUrl)
            viewModel.playing.value = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Releasing here stops the audio once the activity is no longer visible; onResume builds a
        // replacement.
        releasePlayer()
    }

    override fun onDestroy() {
        // Removing all callbacks stops the repeating seek-bar runnable, which would otherwise keep
        // posting itself after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Bound to the main looper, so the seek-bar runnable touches views on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    companion object {
        private const val EXTRA_FEEDBACK = "callFeedback"
        fun createIntent(context: Context, feedback: CallFeedback?): Intent {
            return Intent(context, TringCallFeedbackDetailsActivity::class.java).apply {
                // Must be read back with Parcels.unwrap in onCreate; a null feedback is passed through as
                // is.
                putExtra(EXTRA_FEEDBACK, Parcels.wrap(feedback))
            }
        }
    }
}
