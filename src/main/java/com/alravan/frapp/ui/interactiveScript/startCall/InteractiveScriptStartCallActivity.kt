/*
 * Shows the screen before a call for one lead and task in the interactive script flow. It reads
 * the lead, task and script graph from intent extras into a view model, lists the task's data as
 * tappable links, and reacts to the view model's one-shot events. Processing events switch a
 * loading animation on and off, with a retry notice after 12 seconds. Dismiss events open either
 * the follow-up list or the call screen, and node selections open the script screen. A recording
 * event opens a dialog whose player and seek-bar runnable are kept in shared fields, so each new
 * popup cancels the previous updater and lifecycle callbacks release the player.
 */
package com.alravan.frapp.ui.interactiveScript.startCall

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alravan.frapp.ConfirmationListener
import com.alravan.frapp.R
import com.alravan.frapp.capitalize
import com.alravan.frapp.copyToClipboard
import com.alravan.frapp.sendTeleapplicationRefreshBroadcast
import com.alravan.frapp.showConfirmationDialog
import com.alravan.frapp.models.KeyValue
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.ui.home.setImageResId
import com.alravan.frapp.ui.interactiveScript.InteractiveScriptActivity
import com.alravan.frapp.ui.staticPages.WebViewActivity
import com.alravan.frapp.ui.tring.followUp.FollowUpListActivity
import com.alravan.frapp.ui.tring.tringCall.TringCallActivity
import com.alravan.frapp.ui.tring.tringHelp.TringHelpActivity

import app.databinding.InteractiveScriptStartCallBinding

import org.parceler.Parcels

import app.view.EventObserver

import java.io.IOException

/**
 * Acts as the row listener for KeyValueAdapter, so taps on the task's data rows come back to this
 * activity.
 */
class InteractiveScriptStartCallActivity : StartCallBaseActivity(), KeyValueAdapter.OnItemActionListener {

    /**
     * The view model holds application, task, nodesAndEdges and started as LiveData; reads here
     * cast the values back to their model types.
     */
    private val viewModel: InteractiveScriptStartCallViewModel by viewModels()
    private lateinit var binding: InteractiveScriptStartCallBinding
    /**
     * Holds at most one player. preparePlayer replaces it and releasePlayer sets it to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Both the retry notice and the seek-bar updater are posted on this one main-looper handler,
     * so removeCallbacks on it can cancel either.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the most recently inflated popup. preparePlayer and releasePlayer look up views in it,
     * so they always act on the newest popup.
     */
    private var audioPopupView: View? = null
    /**
     * Holds the runnable that currently repeats seek-bar updates. It is null when no recording
     * popup with audio is open.
     */
    private var seekBarUpdater: Runnable? = null

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * A long press copies the row's value text. A null row or a null value does nothing.
     */
    override fun onItemLongClick(value: KeyValue?) {
        value?.value?.let {
            copyToClipboard(it, "Link copied", true)
        }
    }

    /**
     * A tap opens the row's value in a web view, titled with the capitalized key, or with an empty
     * title when the key is null.
     */
    override fun onItemClick(value: KeyValue?) {
        value?.let {
            startActivity(WebViewActivity.createIntent(this, it.value, it.key?.capitalize() ?: ""))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_interactive_script_start_call)

        // These keys must match the ones in createIntent. The values are wrapped with Parcels
        // there and unwrapped here.
        viewModel.application.value = Parcels.unwrap(intent.getParcelableExtra("teleApplication"))
        viewModel.task.value = Parcels.unwrap(intent.getParcelableExtra("teleTask"))
        viewModel.nodesAndEdges.value = Parcels.unwrap(intent.getParcelableExtra("nodesAndEdges"))
        // started becomes true when the screen is opened from call later. It later decides which
        // screen the dismiss event opens.
        viewModel.started.value = intent.getBooleanExtra("isFromCallLater", false)

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryExtraDark)

        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f, resources.displayMetrics
        )

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_white_back)
        }

        // Uses the lead's project title, or an empty string when the lead or project is null.
        binding.subtitleText.text = (viewModel.application.value as TeleApplication?)?.teleproject?.title ?: ""
        binding.appBar.isSelected = true

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // One runnable is created per onCreate, so the removeCallbacks in the false branch cancels
        // exactly the instance that the true branch posted.
        val retryRunnable = Runnable { showRetryMessage() }

        viewModel.processingState.observe(
            this,
            EventObserver { flag ->
                if (flag) {
                    // The isAnimating guard stops repeated true events from stacking retry
                    // notices. Two true events in a row schedule only one.
                    if (!binding.loadingAnimation.isAnimating) {
                        binding.loadingAnimation.playAnimation()
                        binding.titleText.text = "Updating call details"
                        binding.startCard.isClickable = false
                        // If no false event arrives within 12000 ms, the title switches to the
                        // retry text while the card stays unclickable.
                        handler.postDelayed(retryRunnable, 12000)
                    }
                } else {
                    // A false event cancels any pending retry notice, rewinds the animation to
                    // frame 0, and makes the start card clickable again.
                    handler.removeCallbacks(retryRunnable)
                    binding.loadingAnimation.frame = 0
                    binding.loadingAnimation.cancelAnimation()
                    binding.titleText.text = "End call"
                    binding.startCard.isClickable = true
                }
            }
        )

        // Every change to the task rebuilds the details list with a new adapter.
        viewModel.task.observe(
            this,
            { task ->
                populateDetails(task)
            }
        )

        viewModel.dismissEvent.observe(
            this,
            EventObserver {
                val application = viewModel.application.value as TeleApplication?
                application?.let { lead ->
                    finish()
                    startActivity(
                        if (viewModel.started.value == true) {
                            FollowUpListActivity.createIntent(this, lead)
                        } else {
                            TringCallActivity.createIntent(this, lead)
                        }
                    )
                }
            }
        )

        viewModel.popup.observe(
            this,
            EventObserver { data ->
                showConfirmationDialog(
                    icon = data.imageId,
                    title = data.title,
                    message = data.subtitle,
                    primaryActionText = data.button,
                    secondaryActionText = data.buttonNegative,
                    listener = object : ConfirmationListener {
                        override fun onPrimaryAction() {
                            super.onSecondaryAction()
                            // Both buttons send the refresh broadcast before running the callback
                            // that the popup data supplies.
                            sendTeleapplicationRefreshBroadcast(this@InteractiveScriptStartCallActivity)
                            data.callback.invoke()
                        }

                        override fun onSecondaryAction() {
                            super.onPrimaryAction()
                            sendTeleapplicationRefreshBroadcast(this@InteractiveScriptStartCallActivity)
                            data.callbackNegative.invoke()
                        }
                    }
                )
            }
        )

        viewModel.selectedNodeUpdates.observe(
            this,
            EventObserver { selectedNodesAndEdges ->
                val application = viewModel.application.value as TeleApplication?
                if (application != null) {
                    val task = viewModel.task.value as TeleTask?
                    if (task != null) {
                        startActivity(
                            InteractiveScriptActivity.createIntent(
                                this,
                                selectedNodesAndEdges,
                                application,
                                task,
                                viewModel.started.value
                            )
                        )
                    }
                }
            }
        )

        viewModel.recordingUrlData.observe(
            this,
            EventObserver {
                openAudioPopup(it)
            }
        )

        // When shouldShowDialog is set, the start card is clicked automatically after a 30 ms
        // delay, once onCreate has returned.
        if (intent.getBooleanExtra("shouldShowDialog", false)) {
            Handler(Looper.getMainLooper()).postDelayed({ autoClickPlay() }, 30L)
        }
    }

    private fun showRetryMessage() {
        binding.titleText.text = "Taking longer than usual, retrying..."
    }

    /**
     * Each entry of the task's data map becomes one KeyValue row. A null task or null data gives
     * an empty list.
     */
    private fun populateDetails(task: TeleTask?) {
        binding.itemsRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter =
                KeyValueAdapter(
                    task?.data?.map { KeyValue(it.key, it.value) } ?: emptyList(),
                    this@InteractiveScriptStartCallActivity
                )
        }
    }

    /**
     * Of the three items this screen looks up, only the FAQ item is shown. Items that are not
     * found are skipped.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_script_faq, menu)
        menu.findItem(R.id.action_script_faq)?.let {
            it.isVisible = true
        }
        menu.findItem(R.id.action_script_language)?.let {
            it.isVisible = false
        }
        menu.findItem(R.id.action_lead_info)?.let {
            it.isVisible = false
        }
        return true
    }

    /**
     * Returns true for every item, including ones not handled here. The FAQ item opens help with
     * the project and task, either of which may be null.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.action_script_faq -> {
                val application = viewModel.application.value as TeleApplication?
                val task = viewModel.task.value as TeleTask?
                startActivity(TringHelpActivity.createIntent(this, application?.teleproject, task))
            }
        }

        return true
    }

    /**
     * Cancels the previous popup's updater first, so only one seek-bar loop runs at a time.
     */
    private fun openAudioPopup(audioUrl: String?) {
        seekBarUpdater?.let { handler.removeCallbacks(it) }
        seekBarUpdater = null
        audioPopupView = layoutInflater.inflate(R.layout.dialog_audio_popup, null, false)

        val button = audioPopupView?.findViewById<AppCompatButton>(R.id.dialog_button)
        val playerLayout = audioPopupView?.findViewById<MaterialCardView>(R.id.player_layout)
        val seekBar = audioPopupView?.findViewById<AppCompatSeekBar>(R.id.seek_bar)
        val playPauseButton = audioPopupView?.findViewById<AppCompatImageView>(R.id.play_pause_button)

        // A null or empty URL hides the player card, but the dialog and its button are still
        // shown.
        if (audioUrl.isNullOrEmpty()) {
            playerLayout?.visibility = View.GONE
        } else {
            playerLayout?.visibility = View.VISIBLE
            preparePlayer(audioUrl)

            seekBar?.setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Only drags by the user seek the player. Progress set by the updater is
                        // ignored, so the updates do not feed back into seeks. Progress is in
                        // milliseconds, because max is set to the duration.
                        if (fromUser) {
                            mediaPlayer?.seekTo(progress)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                    override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
                }
            )

            // Keeps the seek bar in step with playback every 500 ms
            val updater =
                object : Runnable {
                    override fun run() {
                        // Reads 0 while the player is null, for example after release. The loop
                        // keeps posting itself every 500 ms until it is removed from the handler.
                        val currentPosition = mediaPlayer?.currentPosition ?: 0
                        seekBar?.progress = currentPosition
                        handler.postDelayed(this, 500)
                    }
                }
            seekBarUpdater = updater
            // Called on the main thread from an observer, so the first update runs at once.
            runOnUiThread(updater)

            playPauseButton?.setOnClickListener {
                // Toggles by the player's isPlaying state and swaps the icon to match.
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.pause()
                    playPauseButton?.setImageResId(R.drawable.ic_play_arrow)
                } else {
                    mediaPlayer?.start()
                    playPauseButton?.setImageResId(R.drawable.ic_pause)
                }
            }
        }

        val dialog =
            MaterialAlertDialogBuilder(this)
                .setView(audioPopupView)
                .setCancelable(true)
                .create()

        // Cancelling by back or an outside tap releases the player. Cancelling also dismisses, so
        // the updater below stops as well.
        dialog.setOnCancelListener {
            releasePlayer()
        }

        // The updater is captured in a local, so dismissing an older dialog removes its own
        // runnable and not a newer popup's.
        val popupUpdater = seekBarUpdater
        dialog.setOnDismissListener {
            popupUpdater?.let { handler.removeCallbacks(it) }
        }

        // The dialog button closes the popup, then asks the view model to select the input node.
        button?.setOnClickListener {
            dialog.dismiss()
            viewModel.selectInputNode()
        }

        dialog.show()
    }

    private fun preparePlayer(audioUrl: String) {
        val seekBar = audioPopupView?.findViewById<AppCompatSeekBar>(R.id.seek_bar)
        val playPauseButton = audioPopupView?.findViewById<AppCompatImageView>(R.id.play_pause_button)
        val loader = audioPopupView?.findViewById<ProgressBar>(R.id.loader)

        // Builds a fresh player each time and shows the loader in place of the play button while
        // prepareAsync runs.
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            mediaPlayer.setDataSource(this, Uri.parse(audioUrl))
            loader?.visibility = View.VISIBLE
            playPauseButton?.visibility = View.INVISIBLE
            mediaPlayer.prepareAsync()

            mediaPlayer.setOnPreparedListener {
                loader?.visibility = View.INVISIBLE
                playPauseButton?.visibility = View.VISIBLE
                // Reads the field rather than the local. The field is assigned at the end of this
                // method, before the asynchronous prepare can call back. Duration is in
                // milliseconds.
                seekBar?.max = this.mediaPlayer?.duration ?: 0
            }

            // Rebuilds the player so the recording can be played again
            mediaPlayer.setOnCompletionListener { _ ->
                releasePlayer()
                preparePlayer(audioUrl)
            }

            // On a playback error the player is released and the icon is reset to play.
            mediaPlayer.setOnErrorListener { _, _, _ ->
                releasePlayer()
                false
            }
        } catch (e: IOException) {
            // If setDataSource throws, the error is only printed, and the unprepared player is
            // still stored below.
            e.printStackTrace()
        }

        this.mediaPlayer = mediaPlayer
    }

    private fun releasePlayer() {
        // The icon is reset even when the player field is already null. The stop and release calls
        // are then skipped.
        audioPopupView?.findViewById<AppCompatImageView>(R.id.play_pause_button)?.setImageResId(R.drawable.ic_play_arrow)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun autoClickPlay() {
        // Fires the start card's bound click handler as if the user had tapped it.
        binding.startCard.performClick()
    }

    override fun onResume() {
        super.onResume()
        // Any player left from a popup is released when the screen returns to the foreground.
        releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        // Playback does not continue once the screen is no longer visible.
        releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the seek-bar loop so it stops reposting itself on the main-looper handler after
        // destroy.
        seekBarUpdater?.let { handler.removeCallbacks(it) }
    }

    companion object {
        /**
         * isFromCallLater and shouldShowDialog default to false. The extra keys must match the
         * reads in onCreate.
         */
        fun createIntent(
            context: Context,
            nodesAndEdges: NodesAndEdges?,
            application: TeleApplication?,
            task: TeleTask?,
            isFromCallLater: Boolean? = false,
            shouldShowDialog: Boolean? = false,
        ): Intent =
            Intent(context, InteractiveScriptStartCallActivity::class.java).apply {
                // All three objects go through Parcels.wrap so that null values can still be
                // stored as extras.
                putExtra("teleApplication", Parcels.wrap(application))
                putExtra("teleTask", Parcels.wrap(task))
                putExtra("nodesAndEdges", Parcels.wrap(nodesAndEdges))
                putExtra("isFromCallLater", isFromCallLater)
                putExtra("shouldShowDialog", shouldShowDialog)
            }
    }
}
