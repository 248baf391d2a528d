/*
 * Shows the details of either one call's feedback or one feedback action record as a RecyclerView
 * list built from the launching intent's extras. initViews reads the extras into the view model's
 * LiveData, and the observers set up in observeData turn each value into a list of items and
 * install a new adapter. The same observers pass the audio service's playing, buffering, progress
 * and error events to the current adapter. Adapter callbacks drive the audio service through
 * intents carrying action strings, and selectedIndex records which row started playback so that
 * progress updates can be matched to it.
 */
package com.alravan.frapp.ui.feedback.details

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import bk.ActionHistoryItem
import bk.CallsHeaderItem
import items.FeedbackItem
import bk.FeedbackSummaryItem
import bk.ReasonsItem
import bk.ResponsesItem
import bk.toTimeMillis
import com.alravan.frapp.R
import com.alravan.frapp.copyToClipboard
import com.alravan.frapp.hideEmptyState
import com.alravan.frapp.makeGone
import com.alravan.frapp.makeVisible
import com.alravan.frapp.setUpBasicToolbar
import com.alravan.frapp.showEmptyState
import com.alravan.frapp.showGenericDialog
import com.alravan.frapp.showToast
import com.alravan.frapp.audioplayer.AudioPlayerService
import com.alravan.frapp.models.CallFeedback
import com.alravan.frapp.models.FeedbackActionHistory
import com.alravan.frapp.models.FeedbackCalls
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.TeleApplication
import yg.BaseViewBindingActivity
import zg.FeedbackDetailsBinding
import app.view.EventObserver
import org.parceler.Parcels

class FeedbackDetailsActivity :
    BaseViewBindingActivity<FeedbackDetailsBinding>(R.layout.activity_feedback_details) {

    private val viewModel: FeedbackDetailsViewModel by viewModels()
    private val self = this@FeedbackDetailsActivity
    private var adapter: FeedbackDetailsAdapter? = null

    /**
     * teleApplication and callFeedback are wrapped with Parcels, so initViews must unwrap them,
     * while feedbackActionHistory is stored as a plain Parcelable and read back directly.
     */
    companion object IntentFactory {
        fun create(
            context: Context,
            teleApplication: TeleApplication? = null,
            callFeedback: CallFeedback? = null,
            feedbackActionHistory: FeedbackActionHistory? = null,
        ) = Intent(context, FeedbackDetailsActivity::class.java).apply {
            // These keys must match the ones read in initViews; the CallFeedback travels under
            // "feedbackType".
            putExtra("teleApplication", Parcels.wrap(teleApplication))
            putExtra("feedbackType", Parcels.wrap(callFeedback))
            putExtra("feedbackAction", feedbackActionHistory)
        }
    }

    // Newest calls first
    class CreatedAtComparator : Comparator<FeedbackCalls> {
        /**
         * The arguments are swapped to get descending order: o1 at 1000 and o2 at 2000 gives
         * compareValues(2000, 1000) > 0, so o1 sorts after o2. compareValues ranks null below any
         * value, so calls without createdAt end up last.
         */
        override fun compare(o1: FeedbackCalls, o2: FeedbackCalls): Int {
            return compareValues(o2.createdAt?.toTimeMillis(), o1.createdAt?.toTimeMillis())
        }
    }

    override fun observeData() {
        // A null CallFeedback builds no list, so whatever is already shown stays.
        viewModel.callFeedback.observe(this) {
            it?.let {
                renderFeedback(it)
            }
        }

        viewModel.actionHistory.observe(this) {
            renderActionHistory(it)
        }

        viewModel.submitSuccess.observe(this) {
            binding.swiper.isRefreshing = it
        }

        // first = true shows the empty state with second as its content, but only when second is
        // non-null; false hides the empty state and shows the list again.
        viewModel.uiResult.observe(this) { pair ->
            if (pair.first) {
                pair.second?.let {
                    binding.emptyState.showEmptyState(it)
                    binding.feedbackRecyclerview.makeGone()
                }
            } else {
                binding.emptyState.hideEmptyState()
                binding.feedbackRecyclerview.makeVisible()
            }
        }

        AudioPlayerService.playingStateLiveData.observe(this, EventObserver { isPlaying ->
            when (isPlaying) {
                // Any value other than true, including false, puts the adapter into the paused
                // state.
                true -> adapter?.setPlaying()
                else -> adapter?.setPaused()
            }
        })

        AudioPlayerService.bufferingStateLiveData.observe(this, EventObserver { isBuffering ->
            adapter?.setBuffering(isBuffering)
        })

        // selectedIndex is -1 until onPlay runs, so the adapter receives -1 for progress that
        // arrives before any row has started playback.
        AudioPlayerService.progressLiveData.observe(this) { progress ->
            adapter?.updateProgress(progress.first, progress.second, selectedIndex)
        }

        AudioPlayerService.errorLiveData.observe(this, EventObserver {
            // The adapter is told about the error first, then a dialog is shown from the model's
            // image, title, subtitle and button.
            adapter?.setError(it)

            var errorModel = GenericUIModel(
                title = "Audio error",
                subtitle = "Unable to play audio. Kindly contact support.",
                titleColor = R.color.pure_white,
                subtitleColor = R.color.pure_white,
                background = R.color.pure_white,
                button = "OK"
            )
            showGenericDialog(this, errorModel.imageId, errorModel.title, errorModel.subtitle, errorModel.button)
        })
    }

    override fun initViews() {
        // From API 33 the typed getParcelableExtra overload is used and older versions use the
        // deprecated one. Both return the Parcels wrapper that unwrap turns back into the model.
        viewModel.teleApplication.value = Build.VERSION.SDK_INT.let {
            if (it >= Build.VERSION_CODES.TIRAMISU) {
                Parcels.unwrap<TeleApplication>(intent?.getParcelableExtra(
                    "teleApplication",
                    Parcelable::class.java
                ))
            } else {
                @Suppress("DEPRECATION")
                Parcels.unwrap<TeleApplication>(intent?.getParcelableExtra("teleApplication"))
            }
        }

        viewModel.callFeedback.value = Build.VERSION.SDK_INT.let {
            if (it >= Build.VERSION_CODES.TIRAMISU) {
                Parcels.unwrap<CallFeedback>(intent?.getParcelableExtra(
                    "feedbackType",
                    Parcelable::class.java
                ))
            } else {
                @Suppress("DEPRECATION")
                Parcels.unwrap<CallFeedback>(intent?.getParcelableExtra("feedbackType"))
            }
        }

        // No Parcels.unwrap here, because create put this extra in without wrapping it.
        viewModel.actionHistory.value = Build.VERSION.SDK_INT.let {
            if (it >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra(
                    "feedbackAction",
                    FeedbackActionHistory::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent?.getParcelableExtra<FeedbackActionHistory?>("feedbackAction")
            }
        }

        binding.swiper.setColorSchemeColors(ContextCompat.getColor(binding.swiper.context, R.color.primary_green))
        binding.swiper.isRefreshing = true
        binding.swiper.setOnRefreshListener { }

        val title: String
        // The type is checked before the action, so an "iqc" record whose action is "training"
        // still gets "IQC Details". A null action history falls through to "Feedback Details".
        viewModel.actionHistory.value.let {
            title = when {
                it?.type == "iqc" -> "IQC Details"
                it?.action == "training" -> "Retraining Details"
                it?.action == "warning" -> "Warning Details"
                else -> "Feedback Details"
            }
        }

        setUpBasicToolbar(
            binding.toolbar,
            R.color.primary_green,
            title,
            R.color.pure_white,
            true,
            false
        ) {}

        binding.swiper.isRefreshing = false
        binding.swiper.isEnabled = false
    }

    /**
     * Up navigation stops audio and reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        stopPlayback()
        return true
    }

    override fun stopPlayback() {
        super.stopPlayback()
        // After the base class has stopped playback, the audio service also receives the stop
        // action.
        startAudioService("action_stop_audio")
    }

    /**
     * Items are added in this order: the recording (the CallFeedback itself, only when
     * recordingUrl is non-empty), the reasons, the responses, and finally the summary. The summary
     * is always added, so this list is never empty.
     */
    private fun buildFeedbackItems(callFeedback: CallFeedback) {
        var items: MutableList<FeedbackItem> = mutableListOf()

        if (!callFeedback.recordingUrl.isNullOrEmpty()) {
            items.add(callFeedback)
        }

        if (callFeedback.feedbacks?.isNotEmpty() == true) {
            val sorted: List<FeedbackCalls>? =
                callFeedback.feedbacks?.sortedWith(
                    CreatedAtComparator()
                )

            // Reasons are joined newest first with ";". For example, an older "A" and a newer "B"
            // give "B;A". A null reason becomes the text "null".
            val feedbacks: String = sorted?.joinToString(separator = ";") {
                it.reason.toString()
            }.toString()

            items.add(ReasonsItem(feedbacks))
        }

        if (callFeedback.data?.isNotEmpty() == true) {
            val responsesItem = ResponsesItem(responses = callFeedback.data)
            items.add(responsesItem)
        }

        val summary = FeedbackSummaryItem(callFeedback)
        items.add(summary)
        submitItems(items)
    }

    /**
     * A null record submits nothing and leaves the current list in place.
     */
    private fun buildActionItems(actionHistory: FeedbackActionHistory?) {
        actionHistory?.let {
            var items: MutableList<FeedbackItem> = mutableListOf()

            if (it.action != null) {
                items.add(
                    ActionHistoryItem(
                        it.id,
                        it.type,
                        it.feedback,
                        it.action,
                        it.actionTakenDate
                    )
                )
            }

            if (!it.calls.isNullOrEmpty()) {
                // The header uses a substring check on type, while the title in initViews uses an
                // exact match on "iqc".
                val header = CallsHeaderItem(
                    if (it.type?.contains("iqc") == true) {
                        "Audited calls"
                    } else {
                        "Calls with mentioned feedback"
                    }
                )
                items.add(header)
                // The calls are added to the list unchanged, so each call doubles as a list item.
                items.addAll(it.calls!!)
            }
            submitItems(items)
        }
    }

    /**
     * seekToMs defaults to 1 for actions that do not seek.
     */
    private fun startAudioService(action: String, url: String? = null, seekToMs: Long = 1L) {
        val audioPlayerIntent = AudioPlayerService.createIntent(
            self,
            action,
            url,
            seekToMs
        )
        startService(audioPlayerIntent)
    }

    private fun submitItems(items: MutableList<FeedbackItem>?) {
        // Empty or null input keeps the existing adapter. Otherwise a brand-new adapter replaces
        // it, and any playback state held in the old adapter is lost.
        if (items.isNullOrEmpty()) {
            return
        }

        adapter = FeedbackDetailsAdapter(self, items, feedbackListener)

        binding.feedbackRecyclerview.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because a bare adapter inside apply would refer to the
            // RecyclerView's own property.
            adapter = this@FeedbackDetailsActivity.adapter
        }
    }

    /**
     * -1 means no row has started playback yet.
     */
    private var selectedIndex = -1
    private val feedbackListener: FeedbackDetailsAdapter.FeedbackActionListener =
        object : FeedbackDetailsAdapter.FeedbackActionListener {
            override fun onPlay(url: String, position: Int) {
                // The index is stored before the service starts, so the first progress events are
                // already tied to this row.
                selectedIndex = position
                startAudioService("action_play_audio", url)
            }

            override fun onPause() {
                startAudioService("action_pause_audio")
            }

            override fun onSeek(position: Float) {
                // The Float is truncated, so 1234.9 is sent as 1234 in seekToMs.
                startAudioService("action_seek_audio", seekToMs = position.toLong())
            }

            // A new instance of this screen opens only when the current screen shows action
            // history. The new intent carries the application and the call but no action history,
            // so that screen builds the feedback list under the title "Feedback Details".
            override fun onOpenCall(callFeedback: CallFeedback?) {
                callFeedback?.let {
                    viewModel.actionHistory.value?.let { _ ->
                        startActivity(IntentFactory.create(self, viewModel.teleApplication.value, it))
                    }
                }
            }

            override fun onAgree(callFeedback: CallFeedback?) {
                // The response is logged through the view model and the user is thanked;
                // onDisagree does the same with "Disagree".
                viewModel.logResponse("Agree")
                showToast("Thank you for your feedback.")
            }

            override fun onDisagree(callFeedback: CallFeedback?) {
                viewModel.logResponse("Disagree")
                showToast("Thank you for your feedback.")
            }

            override fun onCopy(callId: String?) {
                // Null or empty call ids are ignored, so nothing is copied and no message is
                // shown.
                if (!callId.isNullOrEmpty()) {
                    copyToClipboard(callId, "Copied!")
                }
            }
        }

    /**
     * Observers go through this and renderActionHistory, so each data source always rebuilds the
     * whole list.
     */
    private fun renderFeedback(callFeedback: CallFeedback) {
        buildFeedbackItems(callFeedback)
    }

    private fun renderActionHistory(actionHistory: FeedbackActionHistory?) {
        buildActionItems(actionHistory)
    }

}
