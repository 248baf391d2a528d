/*
 * Shows a paged history of feedback actions for one TeleApplication, with inline audio playback on
 * the rows. initViews copies the intent extras into the view model, builds the adapter over the
 * view model's items list and requests the first page. A scroll listener asks for further pages,
 * and LiveData observers append results, drive the refresh spinner and switch between the list and
 * the empty state. Playback goes out as intents to AudioPlayerService, whose static LiveData
 * streams send play, buffering, progress and error updates back to the adapter. The isLoading flag
 * is shared by the scroll listener, the items observer and resetPlayback.
 */
package com.alravan.frapp.ui.feedback.history

import adapters.ActionsAdapter
import adapters.ActionsListener

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import base.BaseViewBindingActivity

import com.alravan.frapp.R
import com.alravan.frapp.UiUtils
import com.alravan.frapp.audioplayer.AudioPlayerService
import com.alravan.frapp.hideEmptyState
import com.alravan.frapp.showEmptyState
import com.alravan.frapp.showGenericDialog
import com.alravan.frapp.models.FeedbackActionHistory
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.ui.feedback.details.FeedbackDetailsActivity

import common.IqcItem
import common.QmfItem
import app.view.EventObserver
import items.FeedbackItem
import com.alravan.frapp.ui.feedback.history.PaginationScrollListener
import common.TrainingItem
import common.WarningItem

import dagger.hilt.android.AndroidEntryPoint

import databinding.ActivityFeedbackActionsHistoryBinding
import org.parceler.Parcels

@AndroidEntryPoint
class FeedbackActionsHistoryActivity
    : BaseViewBindingActivity<ActivityFeedbackActionsHistoryBinding>(R.layout.activity_feedback_actions_history) {

    companion object {
        /**
         * The TeleApplication is wrapped with Parceler so it can travel as a Parcelable extra, and
         * initViews unwraps it the same way.
         */
        fun createIntent(
            context: Context,
            teleApplication: TeleApplication?,
            feedbackActionType: String?
        ): Intent {
            val intent = Intent(context, FeedbackActionsHistoryActivity::class.java)
            // The keys here must match those read in initViews.
            intent.putExtra("teleApplication", Parcels.wrap(teleApplication))
            intent.putExtra("feedbackActionType", feedbackActionType)
            return intent
        }
    }

    // Set true when a further page is requested. Cleared when items arrive while the view model's
    // list is non-empty, and on every reset. The scroll listener reads it through isLoading().
    private var isLoading = false
    private var adapter: ActionsAdapter? = null
    private val viewModel by viewModels<FeedbackActionsHistoryViewModel>()

    // Adapter position of the row whose play button was last tapped. Every progress update is
    // applied to this row. It stays NO_POSITION until the first tap.
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    // Lets the anonymous listener objects below refer to the activity, since a bare this inside
    // them means the object.
    private val hostActivity = this@FeedbackActionsHistoryActivity

    private val adapterListener = object : ActionsListener {
        override fun onCopyClicked(url: String?) {
            if (!url.isNullOrEmpty()) {
                UiUtils.copyToClipboard(hostActivity, url, "Copied!")
            }
        }

        // QmfItem opens the details screen with only its call. WarningItem, TrainingItem and
        // IqcItem each copy the same six fields into a FeedbackActionHistory and pass the view
        // model's current application with it. Any other item type does nothing.
        override fun onActionClicked(action: FeedbackItem) {
            when (action) {
                is QmfItem -> {
                    val intent = FeedbackDetailsActivity.create(
                        hostActivity,
                        callFeedback = action.call
                    )
                    startActivity(intent)
                }
                is WarningItem -> {
                    val intent = FeedbackDetailsActivity.create(
                        hostActivity,
                        teleApplication = this@FeedbackActionsHistoryActivity.viewModel.application.value,
                        feedbackActionHistory = FeedbackActionHistory(
                            id = action.id,
                            type = action.type,
                            feedback = action.feedback,
                            actionTakenDate = action.actionTakenDate,
                            action = action.action,
                            calls = action.calls
                        )
                    )
                    startActivity(intent)
                }
                is TrainingItem -> {
                    val intent = FeedbackDetailsActivity.create(
                        hostActivity,
                        teleApplication = this@FeedbackActionsHistoryActivity.viewModel.application.value,
                        feedbackActionHistory = FeedbackActionHistory(
                            id = action.id,
                            type = action.type,
                            feedback = action.feedback,
                            actionTakenDate = action.actionTakenDate,
                            action = action.action,
                            calls = action.calls
                        )
                    )
                    startActivity(intent)
                }
                is IqcItem -> {
                    val intent = FeedbackDetailsActivity.create(
                        hostActivity,
                        teleApplication = this@FeedbackActionsHistoryActivity.viewModel.application.value,
                        feedbackActionHistory = FeedbackActionHistory(
                            id = action.id,
                            type = action.type,
                            feedback = action.feedback,
                            actionTakenDate = action.actionTakenDate,
                            action = action.action,
                            calls = action.calls
                        )
                    )
                    startActivity(intent)
                }
            }
        }

        override fun onPlayClicked(mediaUrl: String?, adapterPosition: Int) {
            // Stored before the play command is sent so that progress from the service is routed
            // to the tapped row.
            selectedPosition = adapterPosition

            sendAudioCommand(
                "action_play_audio",
                mediaUrl
            )
        }

        override fun onPauseClicked() {
            sendAudioCommand("action_pause_audio")
        }

        override fun onSeek(progress: Float) {
            // The seek position is truncated to a Long, so a progress of 12.9f is sent as 12.
            sendAudioCommand(
                "action_seek_audio",
                null,
                progress.toLong()
            )
        }
    }

    // Restarts the list from offset 0. The counters are zeroed first so the offset maths in
    // loadMoreItems starts fresh. Audio is stopped because the rows it was tied to are cleared,
    // and isLoading is reset so paging can trigger again.
    private fun resetPlayback() {
        viewModel.groupCount = 0
        viewModel.total = 0

        adapter?.clearItems()
        viewModel.loadHistory(0)

        sendAudioCommand("action_stop_audio")

        isLoading = false
    }

    // Commands that do not seek fall back to the default position of 1L.
    private fun sendAudioCommand(
        action: String,
        mediaUrl: String? = null,
        position: Long = 1L
    ) {
        startService(
            AudioPlayerService.createIntent(hostActivity, action, mediaUrl, position)
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends toolbar up through the same back handling, so audio is stopped there too.
        onBackButtonPressed()

        return true
    }

    override fun onBackButtonPressed() {
        super.onBackButtonPressed()
        sendAudioCommand("action_stop_audio")
    }

    override fun observeViewModel() {
        // The placeholder check reads viewModel.items, the list the adapter was built on, not the
        // emitted batch. The loader is hidden and isLoading cleared only when that list is
        // non-empty. A null or empty batch adds nothing.
        viewModel.itemsLiveData.observe(hostActivity) { feedActionItems ->
            val isPlaceholdVisible = viewModel.items.isEmpty()
            if (!isPlaceholdVisible) {
                isLoading = false

                adapter?.hideLoader()
            }

            feedActionItems?.let {
                if (it.isNotEmpty()) {
                    adapter?.addItems(feedActionItems)
                }
            }
        }

        // Keeps the pull-to-refresh spinner in step with the view model's loading flag.
        viewModel.loadingState.observe(hostActivity) { shouldShowRefresh ->
            binding.swipeRefreshLayout.isRefreshing = shouldShowRefresh
        }

        // Shows the empty state in place of the list when the error flag is set. If the flag is
        // set but the model is null, the screen is left as it is.
        viewModel.uiState.observe(hostActivity) { (shouldShowError, genericUIModel) ->
            if (shouldShowError) {
                genericUIModel?.let {
                    binding.emptyState.showEmptyState(it)

                    UiUtils.hide(binding.feedbackRecyclerview)
                }
            } else {
                binding.emptyState.hideEmptyState()

                UiUtils.show(binding.feedbackRecyclerview)
            }
        }

        // Switches the adapter between its playing and paused states as the service reports them.
        AudioPlayerService.playingStateLiveData.observe(hostActivity, EventObserver { isPlaying ->
            if (isPlaying) {
                adapter?.onAudioPlaying()
            } else {
                adapter?.onAudioPaused()
            }
        })

        AudioPlayerService.bufferingStateLiveData.observe(hostActivity, EventObserver { isBuffering ->
            adapter?.setBuffering(isBuffering)
        })

        // Each (progress, max) pair is applied to selectedPosition only, so only the last-played
        // row moves.
        AudioPlayerService.progressLiveData.observe(hostActivity) { (progress, max) ->
            adapter?.updateProgress(progress, max, selectedPosition)
        }

        // The adapter is told of the error first. Then a dialog with fixed text is shown, using
        // the image id from GenericUIModel's defaults.
        AudioPlayerService.errorLiveData.observe(hostActivity, EventObserver { throwable ->
            adapter?.onAudioError(throwable)

            val genericUIModel = GenericUIModel(
                title = "Audio error",
                subtitle = "Unable to play audio. Kindly contact support.",
                titleColor = R.color.pure_white,
                subtitleColor = R.color.pure_white,
                button = "OK"
            )
            showGenericDialog(this@FeedbackActionsHistoryActivity, genericUIModel.imageId, genericUIModel.title, genericUIModel.subtitle, genericUIModel.button)
        })
    }

    override fun initViews() {
        // From API 33 the typed getParcelableExtra overload is used, and older versions use the
        // untyped one. Both results are unwrapped by Parceler into a TeleApplication.
        viewModel.application.value =
            if (Build.VERSION.SDK_INT >= 33) {
                Parcels.unwrap<TeleApplication>(intent.getParcelableExtra("teleApplication", Parcelable::class.java))
            } else {
                Parcels.unwrap<TeleApplication>(intent.getParcelableExtra("teleApplication"))
            }
        viewModel.feedbackType.value = intent.getStringExtra("feedbackActionType")

        // Only "warning" and "training" get a title. Any other value, including a missing extra,
        // leaves the toolbar title empty.
        val toolbarTitle = when (viewModel.feedbackType.value) {
            "warning" -> "Warning History"
            "training" -> "Retraining History"
            else -> ""
        }

        UiUtils.setUpBasicToolbar(
            this@FeedbackActionsHistoryActivity,
            binding.toolbar,
            R.color.primary_green,
            toolbarTitle,
            R.color.pure_white,
            true,
            false
        ) {

        }

        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(binding.swipeRefreshLayout.context, R.color.primary_green)
        )
        // The spinner is shown straight away, ahead of the first load. After that the loadingState
        // observer controls it.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.swipeRefreshLayout.setOnRefreshListener {
            resetPlayback()
        }

        // Set up the RecyclerView with its adapter.
        setUpRecyclerView()

        // Runs after setUpRecyclerView, so adapter is set when clearItems is called and the first
        // page is requested.
        resetPlayback()
    }

    private fun setUpRecyclerView() {
        val layoutManager = LinearLayoutManager(hostActivity)

        // The adapter receives viewModel.items itself, the same list the items observer checks
        // when deciding whether to hide the loader.
        adapter =
            ActionsAdapter(
                hostActivity,
                viewModel.items,
                adapterListener
            )

        val paginationListener = object : PaginationScrollListener(layoutManager) {
            override fun isLoading(): Boolean {
                return isLoading
            }

            // Subtracts viewModel.groupCount from the row count to get the offset passed to
            // loadHistory, and only loads while that offset is below viewModel.total. For example,
            // 25 rows with groupCount 5 give offset 20. With total 20 nothing is loaded, and with
            // total 42 the next page starts at 20.
            override fun loadMoreItems(totalItemCount: Int) {
                val adapterLoadItemInput =
                    totalItemCount - viewModel.groupCount

                if (adapterLoadItemInput < viewModel.total) {
                    isLoading = true

                    // The loader row is shown before the request and is hidden again by the items
                    // observer.
                    adapter?.showLoader()

                    viewModel.loadHistory(adapterLoadItemInput)
                }
            }

        }

        binding.feedbackRecyclerview.run {
            // The list's size does not depend on its contents, which lets RecyclerView skip some
            // layout passes on item changes.
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            this.adapter = this@FeedbackActionsHistoryActivity.adapter
            // Registers the pagination listener that calls loadMoreItems.
            addOnScrollListener(paginationListener)
        }
    }
}
