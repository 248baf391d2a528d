/*
 * Shows a list of call recordings for a tele application passed in through the launching intent,
 * lets the user play, pause and seek each one through AudioPlayerService, and opens the
 * interactive script for a chosen call. setupViews unwraps the application into the view model and
 * calls refreshCalls, which stops audio, loads the script config and then the history. The
 * observers rebuild the adapter from each list and switch between the list and the empty state.
 * Selecting a call stores its task and id and reloads the config, and the published config result
 * starts InteractiveScriptActivity. Playback, buffering, progress and error updates come back from
 * the service's live data into the current adapter.
 */
package com.alravan.frapp.ui.reconcile

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.alravan.frapp.R
import com.alravan.frapp.UiUtils
import com.alravan.frapp.audioplayer.AudioPlayerService
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.NavigationSource
import com.alravan.frapp.models.ScriptConfig
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTaskHistory
import com.alravan.frapp.ui.interactiveScript.InteractiveScriptActivity
import databinding.ActivityReconcileBinding
import app.view.EventObserver
import android.os.Parcelable
import org.parceler.Parcels

class ReconcileActivity : BaseBindingActivity<ActivityReconcileBinding>(R.layout.activity_reconcile) {

    private val viewModel by viewModels<ReconcileViewModel>()
    private var callListAdapter: CallListAdapter? = null
    private var snackbar: Snackbar? = null
    /**
     * Id of the last selected history entry, read only when the config result arrives so it can be
     * passed to the script screen; null if the selection carried no entry.
     */
    private var selectedId: String? = null

    private val adapterListener = object : CallListAdapter.Listener {
        override fun onPause(){
            startAudioService("action_pause_audio")
        }

        override fun onSeek(position: Float){
            // toLong truncates, so a position of 12.7f is sent as 12.
            startAudioService("action_seek_audio", seekTo = position.toLong())
        }

        override fun onCallSelected(teleTaskHistory: TeleTaskHistory?) {
            viewModel.task.value = teleTaskHistory?.teleTask
            selectedId = teleTaskHistory?.id
            // Publishing the reloaded config is what makes getConfigResult emit, and that observer
            // turns the selection into navigation.
            viewModel.loadScriptConfig { viewModel.publishScriptConfig() }
        }

        override fun onPlay(url: String, position: Int) {
            // The position argument is not forwarded, so the service gets the url with the default
            // seekTo of 1.
            startAudioService("action_play_audio", url)
        }
    }

    companion object {
        fun createIntent(context: Context, application: TeleApplication?): Intent {
            val intent = Intent(context, ReconcileActivity::class.java)
            // setupViews unwraps this with the same "teleApplication" key, so both keys must stay
            // equal.
            intent.putExtra("teleApplication", Parcels.wrap(application))
            return intent
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun observeViewModel() {
        viewModel.loading.observe(this) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
        viewModel.listItems.observe(this) { callList ->
            if (!callList.isNullOrEmpty()) {
                // A null or empty list keeps the previous adapter. Otherwise a new adapter
                // replaces it, and the service observers below always address whichever adapter is
                // current.
                callListAdapter = CallListAdapter(callList, adapterListener)
                binding.callListRecyclerview.run {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    adapter = callListAdapter
                }
            }
        }
        viewModel.emptyState.observe(this) { isEmpty ->
            if (isEmpty) {
                UiUtils.showEmptyState(
                    binding.emptyState, GenericUIModel(
                        imageId = R.drawable.ic_illustration_empty_reconciliation,
                        title = "No calls in this list",
                        subtitle = "Connected calls marked as Not connected will appear here"
                    )
                )

                UiUtils.hideView(binding.callListRecyclerview)
            } else {
                UiUtils.hideEmptyState(binding.emptyState)
                UiUtils.showView(binding.callListRecyclerview)
            }
        }
        viewModel.getConfigResult().observe(this, EventObserver<ScriptConfig> { scriptConfig ->
            val teleApplication = viewModel.application.value ?: return@EventObserver
            val teleTask = viewModel.task.value ?: return@EventObserver
            startActivity(
                InteractiveScriptActivity.createIntent(
                    this, teleApplication, scriptConfig, teleTask, selectedId,
                    NavigationSource.FROM_RECONCILE
                )
            )

        })

        // These live data belong to AudioPlayerService rather than this screen. Updates that
        // arrive before the first list is shown do nothing, because callListAdapter is still null.
        AudioPlayerService.playingStateLiveData.observe(this, EventObserver<Boolean> { isPlaying ->
            if (isPlaying) {
                callListAdapter?.onPlaybackStarted()
            } else {
                callListAdapter?.onPlaybackPaused()
            }
        })
        AudioPlayerService.bufferingStateLiveData.observe(this, EventObserver<Boolean> { isBuffering ->
            callListAdapter?.setBuffering(isBuffering)
        })
        AudioPlayerService.progressLiveData.observe(this) { (progress, maxProgress) ->
            callListAdapter?.updateProgress(progress, maxProgress)
        }

        AudioPlayerService.errorLiveData.observe(this, EventObserver<Throwable> { error ->
            callListAdapter?.onPlaybackError(error)
            // The snackbar stays up until dismissed, so it is kept in the field that
            // onUserInteraction clears.
            snackbar = UiUtils.showSnackbar(
                this, GenericUIModel(
                    title = "Blank recording",
                    subtitle = "You can open the interactive script and navigate to \u2018Call Disconnected\u2019",
                    titleColor = android.R.color.black,
                    background = R.color.pure_white,
                    subtitleColor = android.R.color.black,
                    closeIconColor = R.color.primary_purple,
                ),
                Snackbar.LENGTH_INDEFINITE
            )
        })
    }

    override fun setupViews() {
        viewModel.application.value =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed getParcelableExtra overload, and older versions
                // fall back to the generic one.
                Parcels.unwrap(intent.getParcelableExtra(
                    "teleApplication",
                    Parcelable::class.java
                ))
            } else {
                Parcels.unwrap(intent.getParcelableExtra<Parcelable>(
                    "teleApplication"
                ))
            }
        UiUtils.setUpBasicToolbar(
            this, binding.toolbar, R.color.primary_green, "Reconciliation list",
            R.color.pure_white, true, false
        ) {}
        binding.swipeRefreshLayout.run {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.primary_green))
            // The spinner is turned on at once because refreshCalls runs just below; the loading
            // observer turns it off.
            isRefreshing = true
            setOnRefreshListener { refreshCalls() }
        }
        //start fetching list
        refreshCalls()
    }

    /**
     * Only onSeek passes a real seekTo; every other action sends the default of 1.
     */
    private fun startAudioService(
        action: String,
        url: String? = null,
        seekTo: Long = 1
    ) {
        val serviceIntent =
            AudioPlayerService.createIntent(this, action, url, seekTo)
        startService(serviceIntent)
    }

    private fun refreshCalls() {
        // Stopping audio first keeps a recording from playing on while the list is reloaded.
        startAudioService("action_stop_audio")
        // History loads only inside the config callback, so it always follows a config load.
        viewModel.loadScriptConfig {
            viewModel.loadHistory()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The toolbar's up button also arrives here through onSupportNavigateUp, so both exits
        // stop playback.
        startAudioService("action_stop_audio")
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Any touch dismisses the error snackbar if it is showing and drops the reference; a
        // snackbar that is not shown is kept.
        snackbar?.let { bar ->
            if (bar.isShown) {
                bar.dismiss()
                snackbar = null
            }
        }
    }
}
