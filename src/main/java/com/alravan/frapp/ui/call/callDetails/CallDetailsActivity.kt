/*
 * Shows the details of one call task, turns view model events into navigation, dialogs and
 * bottom-bar controls, and plays call recordings through AudioPlayerService. setUpToolbar copies
 * the intent extras into the view model before it starts loading, so every later observer sees
 * those values. Player feedback from the service arrives through static LiveData and goes either
 * to the recording dialog's controls or to the list adapter. The audioActive flag chooses the
 * target, and whichever side last sent a play, pause or seek sets it.
 */
package com.alravan.frapp.ui.call.callDetails

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.slider.Slider
import com.alravan.frapp.DialogActionListener
import com.alravan.frapp.R
import com.alravan.frapp.audioplayer.AudioPlayerListener
import com.alravan.frapp.audioplayer.AudioPlayerService
import com.alravan.frapp.copyToClipboard
import com.alravan.frapp.dismissGenericDialog
import com.alravan.frapp.hideState
import com.alravan.frapp.hideView
import com.alravan.frapp.makeInvisible
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.KeyValue
import com.alravan.frapp.models.NavigationSource
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.putParcelableExtra
import com.alravan.frapp.setSafeValue
import com.alravan.frapp.setSafeValueTo
import com.alravan.frapp.setUpBasicToolbar
import com.alravan.frapp.showActionDialog
import com.alravan.frapp.showMessageDialog
import com.alravan.frapp.showState
import com.alravan.frapp.showView
import com.alravan.frapp.ui.bonus.BonusDetailsActivity
import com.alravan.frapp.ui.call.CallActivity
import com.alravan.frapp.ui.home.HomeActivity
import com.alravan.frapp.ui.interactiveScript.InteractiveScriptActivity
import com.alravan.frapp.ui.staticPages.WebViewActivity
import com.alravan.frapp.zoomIn
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCallDetailsBinding
import databinding.DialogCallAudioBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.view.EventObserver
import com.alravan.frapp.utils.formatDuration
import com.alravan.frapp.showToast
import android.os.Parcelable
import org.parceler.Parcels

@AndroidEntryPoint
class CallDetailsActivity :
    BaseActivity<ActivityCallDetailsBinding>(R.layout.activity_call_details) {

    /**
     * Application and task are wrapped with Parcels so they travel as Parcelable; setUpToolbar
     * unwraps them under the same keys, so the key strings here and there must stay in sync.
     */
    companion object IntentFactory {
        fun createIntent(
            context: Context,
            teleApplication: TeleApplication?,
            teleTask: TeleTask? = null,
            showOpenScriptButtonUI: Boolean? = false,
            navigationSource: NavigationSource? = null
        ): Intent {
            val intent = Intent(context, CallDetailsActivity::class.java)
            intent.putExtra("teleApplication", Parcels.wrap(teleApplication))
            intent.putExtra("teleTask", Parcels.wrap(teleTask))
            intent.putExtra("showOpenScriptButtonUI", showOpenScriptButtonUI)
            // Unlike the two wrapped models, navigationSource is read back as a plain
            // NavigationSource, with no Parcels unwrap.
            intent.putParcelableExtra("navigationSource", navigationSource)
            return intent
        }

    }

    /**
     * Replaced on every list emission, and null until the first one, which is why every audio
     * callback reaches it through a safe call.
     */
    private var adapter: CallDetailsAdapter? = null
    /**
     * Mirrors the dialog's play/pause icon; only the three button-state methods change it, and the
     * player card click reads it to choose between pause and play.
     */
    private var audioPlaying = false
    // true while the dialog's player drives playback, false while the list adapter does
    private var audioActive = false
    /**
     * Binding of the most recently opened recording dialog; until one opens it is null, so the
     * dialog control updates do nothing.
     */
    private var binding: DialogCallAudioBinding? = null
    private val handler = Handler(Looper.getMainLooper())

    private val viewModel: CallDetailsViewModel by viewModels()

    override fun setUpToolbar() {

        val toolbar = activityBinding().toolbar
        setUpBasicToolbar(
            toolbar,
            R.color.primary_green,
            "Call Details",
            R.color.pure_white,
            true,
            false
        ) {}

        // From API 33 the typed getParcelableExtra is used; older versions use the deprecated
        // untyped call. Both read a Parcelable and unwrap it the same way.
        val taskExtra = if (Build.VERSION.SDK_INT >= 33) {
            Parcels.unwrap<TeleTask>(intent.getParcelableExtra("teleTask", Parcelable::class.java))
        } else {
            @Suppress("DEPRECATION")
            Parcels.unwrap<TeleTask>(intent.getParcelableExtra<Parcelable>("teleTask"))
        }

        viewModel.teleApplication.value = if (Build.VERSION.SDK_INT >= 33) {
            Parcels.unwrap(intent.getParcelableExtra("teleApplication", Parcelable::class.java))
        } else {
            @Suppress("DEPRECATION")
            Parcels.unwrap(intent.getParcelableExtra<Parcelable>("teleApplication"))
        }
        // Fed from the showOpenScriptButtonUI extra; an absent extra gives false.
        viewModel.autoCallEnabled.value =
            intent.getBooleanExtra("showOpenScriptButtonUI", false)

        viewModel.navigationSource.value = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("navigationSource", NavigationSource::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra("navigationSource")
        }

        // The view model fields are filled before this call. In the completion lambda, a task
        // passed by the caller has its status applied directly; with no task extra, the view model
        // loads the task and attendance itself.
        viewModel.startInteractiveScript(taskExtra) {
            if (taskExtra != null) {
                viewModel.applyTaskStatus(taskExtra, true)
            } else {
                viewModel.loadTaskAndAttendance()
            }
        }

        setupListeners()
    }

    private fun setupListeners() {

        activityBinding().callButton.setOnClickListener {
            viewModel.checkInThenLoad()
        }

        activityBinding().openScriptButton.setOnClickListener {
            viewModel.openScriptIfConfigured()
        }

    }

    override fun observeViewModel() {
        // Every error emission shows the same generic toast; the emitted value is not used.
        viewModel.errorLiveData.observe(this) { showToast("Something went wrong. Please try again.") }
        viewModel.itemListLiveData.observe(this) {
            // Each new list builds a fresh adapter, so play/pause state held by the old rows is
            // lost and audio feedback goes to the new adapter.
            adapter = CallDetailsAdapter(it, adapterListener)
            activityBinding().recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                // The qualified this is needed because inside apply a bare adapter would mean the
                // RecyclerView's own property.
                adapter = this@CallDetailsActivity.adapter
            }
        }


        viewModel.checkInEvent.observe(this, EventObserver {
            startActivity(HomeActivity.newIntent(this))
        })

        viewModel.loadingState.observe(this) {
            if (it) {
                activityBinding().progressBar.showView()
            } else {
                activityBinding().progressBar.hideView()
            }
        }


        // Claimed, in-progress and closed task events choose which bottom controls are visible.
        viewModel.claimedEventView.observe(this, EventObserver {
            showCallControls()
        })

        viewModel.inProgressEventView.observe(this, EventObserver {
            showOpenScriptControls()
        })

        viewModel.closedEventView.observe(this, EventObserver {
            hideActionViews()
        })

        viewModel.scriptOpenEventView.observe(this, EventObserver {
            // The script screen opens only when both the application and the task are loaded;
            // otherwise the event is dropped without feedback.
            viewModel.teleApplication.value?.let { tfrApplication ->
                viewModel.task.value?.let { task ->
                    startActivity(
                        InteractiveScriptActivity.newIntent(
                            this@CallDetailsActivity,
                            tfrApplication,
                            viewModel.scriptConfig.value,
                            task,
                            navigationSource = viewModel.navigationSource.value
                        )
                    )
                }
            }
        })

        viewModel.dialedNumber.observe(this) {
            // Null or empty numbers are ignored; any other value starts a call and then switches
            // to the open-script controls.
            if (!it.isNullOrEmpty()) {
                dialNumber(it)
            }
        }

        viewModel.okayEvent.observe(this, EventObserver {
            // The screen finishes and then reopens where the user came from. From scheduled
            // call-backs it opens CallActivity on the "Scheduled Calls" tab; from open calls it
            // opens CallActivity's default tab. Otherwise it opens a fresh details screen with
            // only the application, so there is no task extra and the view model loads the task
            // itself.
            viewModel.teleApplication.value?.let { application ->
                finish()
                when (viewModel.navigationSource.value) {
                    NavigationSource.FROM_SCHEDULED_CALL_BACK -> {
                        startActivity(
                            CallActivity.newIntent(
                                context = this@CallDetailsActivity,
                                teleApplication = application,
                                tab = "Scheduled Calls"
                            )
                        )
                    }

                    NavigationSource.FROM_OPEN_CALLS -> {
                        startActivity(
                            CallActivity.newIntent(
                                context = this@CallDetailsActivity,
                                teleApplication = application
                            )
                        )
                    }

                    else -> {
                        startActivity(createIntent(this, application))
                    }
                }
            }
        })

        // Confirm and cancel both dismiss the dialog and run the same callback; a plain dismiss
        // runs nothing extra.
        viewModel.genericUiEvent.observe(this, EventObserver {
            showActionDialog(
                it.imageId,
                it.title,
                it.subtitle,
                it.button,
                object : DialogActionListener {
                    override fun onConfirm() {
                        super.onCancel()
                        dismissGenericDialog()
                        it.callback.invoke()
                    }

                    override fun onDismiss() {
                        super.onDismiss()
                    }

                    override fun onCancel() {
                        super.onConfirm()
                        dismissGenericDialog()
                        it.callback.invoke()
                    }
                })
        })

        viewModel.recordingUrlEventView.observe(this, EventObserver { recordingUrl ->
            showAudioDialog(recordingUrl)
        })

        // The first value of the pair is whether the user is checked in and the second is the
        // message. When checked in, the message appears in the empty state and the bottom bar is
        // made invisible but keeps its space; otherwise the reverse happens.
        viewModel.checkInResult.observe(this) { pair ->
            val checkedIn = pair.first
            val message = pair.second
            if (checkedIn) {
                activityBinding().emptyState.showState(message)
                activityBinding().bottomLayout.makeInvisible()
            } else {
                activityBinding().emptyState.hideState()
                activityBinding().bottomLayout.showView()
            }
        }

        viewModel.noCallsEvent.observe(this, EventObserver {
            finish()
        })


        viewModel.isCalling.observe(this) {
            // Only an explicit true counts as calling, so null or false shows the call button
            // again.
            if (it == true) {
                activityBinding().loader.showView()
                activityBinding().callButton.makeInvisible()
            } else {
                activityBinding().loader.makeInvisible()
                activityBinding().callButton.showView()
            }
        }

        // Routing example: after a tap on the dialog's player card, audioActive is true, so
        // "playing" switches the dialog icon to pause. After a play from a list row, it is false,
        // so the adapter's row changes instead.
        AudioPlayerService.playingStateLiveData.observe(this, EventObserver { isPlaying ->
            if (isPlaying) {
                if (audioActive) {
                    showPauseButton()
                } else {
                    adapter?.showPauseButton()
                }
            } else {
                if (audioActive) {
                    showPlayButton()
                } else {
                    adapter?.showPlayButton()
                }
            }
        })

        AudioPlayerService.bufferingStateLiveData.observe(this, EventObserver { isLoading ->
            if (audioActive) {
                setProgressVisible(isLoading)
            } else {
                adapter?.setProgressVisible(isLoading)
            }
        })

        // Positions are in milliseconds; updateProgress divides the total by 1000 to get seconds.
        AudioPlayerService.progressLiveData.observe(this) { pair ->
            val current = pair.first
            val total = pair.second
            if (audioActive) {
                updateProgress(current, total)
            } else {
                adapter?.updateProgress(current, total)
            }
        }

        // The dialog's controls are reset or the adapter is told about the error, and the error
        // message dialog is shown in either case.
        AudioPlayerService.errorLiveData.observe(this, EventObserver {
            if (audioActive) {
                resetPlayButton()
            } else {
                adapter?.handleAudioError(it)
            }
            showMessageDialog(
                GenericUIModel(
                    title = "Audio error",
                    subtitle = "Unable to play audio. Kindly contact support.",
                    titleColor = R.color.pure_white,
                    subtitleColor = R.color.pure_white,
                    closeIconColor = R.color.pure_white,
                    background = R.color.primary_purple
                ),
                0
            )
        })


        // Unlike genericUiEvent, cancel here runs callbackNegative instead of the positive
        // callback.
        viewModel.dialogEvent.observe(this, EventObserver { dialogUIModel ->
            showActionDialog(
                dialogUIModel.imageId,
                dialogUIModel.title,
                dialogUIModel.subtitle,
                dialogUIModel.button,
                object : DialogActionListener {
                    override fun onConfirm() {
                        super.onCancel()
                        dismissGenericDialog()
                        dialogUIModel.callback.invoke()
                    }

                    override fun onDismiss() {
                        super.onDismiss()
                    }

                    override fun onCancel() {
                        super.onConfirm()
                        dismissGenericDialog()
                        dialogUIModel.callbackNegative.invoke()
                    }
                })
        })
    }

    private fun hideActionViews() {
        activityBinding().bottomLayout.hideView()
        activityBinding().openScriptButtonView.hideView()
        activityBinding().callButtonView.hideView()

    }

    /**
     * The zoom-in animation runs 500 ms after the button is shown, posted on the main-thread
     * handler.
     */
    private fun showCallControls() {
        activityBinding().bottomLayout.showView()
        activityBinding().callButtonView.showView()
        activityBinding().openScriptButtonView.hideView()
        handler.postDelayed({
            activityBinding().callButton.zoomIn()
        }, 500)
    }

    private fun showOpenScriptControls() {
        activityBinding().bottomLayout.showView()
        activityBinding().openScriptButtonView.showView()
        activityBinding().callButtonView.hideView()
        handler.postDelayed({
            activityBinding().openScriptButton.zoomIn()
        }, 500)
    }

    /**
     * Same as showPlayButton except that the slider is zeroed and disabled; it is used after a
     * playback error.
     */
    private fun resetPlayButton() {
        val playButton = binding?.audioControls?.playPauseButton
        setSliderEnabled(false)
        playButton?.setImageResource(R.drawable.ic_play)
        audioPlaying = false
    }

    private fun showPlayButton() {
        val playButton = binding?.audioControls?.playPauseButton
        setSliderEnabled(true)
        playButton?.setImageResource(R.drawable.ic_play)
        audioPlaying = false
    }

    private fun showPauseButton() {
        val playButton = binding?.audioControls?.playPauseButton
        setSliderEnabled(true)
        playButton?.setImageResource(R.drawable.ic_pause)
        audioPlaying = true
    }

    /**
     * While buffering, the player card is made invisible, keeping its layout space, and the
     * progress indicator shows; once buffering ends, the two swap back.
     */
    private fun setProgressVisible(visible: Boolean) {
        val audioControls = binding?.audioControls
        val playerCard = audioControls?.playerCard
        val progress = audioControls?.progressIndicator
        if (visible) {
            playerCard?.makeInvisible()
            progress?.showView()
        } else {
            playerCard?.showView()
            progress?.makeInvisible()
        }
    }

    /**
     * Example: total 125999 and current 30000 give 125999 / 1000 = 125 by integer division, so
     * formatDuration(125); the slider range becomes 125999 and its value 30000, in the same
     * milliseconds used for seeking.
     */
    private fun updateProgress(currentPosition: Long, totalDuration: Long) {
        val audioControls = binding?.audioControls
        val slider = audioControls?.progressSlider
        val duration = audioControls?.durationText
        val durationSeconds = (totalDuration / 1000).toFloat()
        duration?.text = formatDuration(durationSeconds.toInt())
        slider?.setSafeValueTo(totalDuration.toFloat())
        slider?.setSafeValue(currentPosition.toFloat())
    }

    private fun showAudioDialog(audioUrl: String) {
        // Each dialog inflates a new binding and overwrites the field, so service feedback always
        // updates the latest dialog's views.
        binding = DialogCallAudioBinding.inflate(layoutInflater, null, false)
        val audioControls = this@CallDetailsActivity.binding?.audioControls
        val slider = audioControls?.progressSlider
        val playerCard = audioControls?.playerCard
        // With an empty URL the player controls are hidden, but the dialog still opens with its
        // call and close buttons.
        if (!audioUrl.isNullOrEmpty()) {
            // A tap on the card claims the audio for the dialog (audioActive true) before it
            // toggles play or pause based on audioPlaying.
            playerCard?.setOnClickListener {
                audioActive = true
                if (audioPlaying) {
                    audioListener.onPause()
                } else {
                    audioListener.onPlay(audioUrl, 0)
                }
            }
            slider?.addOnChangeListener { changedSlider, value, fromUser ->
                onSliderChanged(changedSlider, value, fromUser)
            }
            audioControls?.root?.showView()
        } else {
            audioControls?.root?.hideView()
        }

        val alertDialog = AlertDialogBuilder(this)
            .setView(binding?.root)
            .setCancelable(true).create()

        // The dialog's call button closes the dialog and then opens the script if one is
        // configured.
        binding?.dialogCallButton?.setOnClickListener {
            alertDialog.dismiss()
            viewModel.openScriptIfConfigured()
        }

        binding?.dialogCloseButton?.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }


    /**
     * Each audio action from a list row sets audioActive to false first, so the service's feedback
     * goes back to the adapter.
     */
    private val adapterListener = object : CallDetailsAdapter.AdapterListener {
        // The item's value becomes the URL and its key the page title; nulls are passed on
        // unchanged.
        override fun onOpenLink(item: KeyValue?) {
            val url = item?.value
            val title = item?.key
            val intent = WebViewActivity.createIntent(this@CallDetailsActivity, url, title)
            startActivity(intent)
        }

        override fun onCopy(item: KeyValue?) {
            val text = item?.value
            // Only non-empty values are copied.
            if (!text.isNullOrEmpty()) {
                copyToClipboard(text, "Copied!")
            }
        }

        override fun onPlay(recordingUrl: String?, position: Int) {
            audioActive = false
            startAudioService("action_play_audio", recordingUrl, 1)
        }

        override fun onPause() {
            audioActive = false
            startAudioService("action_pause_audio", null, 1)
        }

        override fun onSeek(to: Float) {
            audioActive = false
            // The slider value is truncated to a whole Long position.
            startAudioService("action_seek_audio", null, to.toLong())
        }
    }

    /**
     * This listener leaves audioActive alone; its callers (the player card click and
     * onSliderChanged) set it to true beforehand. The position argument of onPlay is not passed
     * on; play and pause intents always carry 1.
     */
    private val audioListener = object : AudioPlayerListener {
        override fun onPlay(recordingUrl: String?, position: Int) {
            startAudioService("action_play_audio", recordingUrl, 1)
        }

        override fun onPause() {
            startAudioService("action_pause_audio", null, 1)
        }

        override fun onSeek(to: Float) {
            startAudioService("action_seek_audio", null, to.toLong())
        }
    }

    private fun setSliderEnabled(enabled: Boolean) {
        val slider: Slider? = binding?.audioControls?.progressSlider
        if (!enabled) {
            // Disabling also resets the slider to 0, so a stopped player shows no leftover
            // progress.
            slider?.setSafeValue(0f)
        }
        slider?.isEnabled = enabled
    }

    private fun onSliderChanged(slider: Slider, value: Float, fromUser: Boolean) {
        // Only drags by the user seek; values set in code by updateProgress also reach this
        // listener with fromUser false and are ignored, so progress updates do not trigger seeks.
        if (fromUser) {
            audioActive = true
            audioListener.onSeek(value)
        }
    }

    /**
     * Every player command is an action string sent to AudioPlayerService as a started-service
     * intent.
     */
    private fun startAudioService(action: String, recordingUrl: String?, position: Long) {
        val intent = AudioPlayerService.createIntent(this, action, recordingUrl, position)
        startService(intent)
    }

    override fun stopAudioOnExit() {
        super.stopAudioOnExit()
        // The base class's exit handling runs first; then the service is told to stop playback.
        startAudioService("action_stop_audio", null, 1)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_call_details, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button stops audio through stopAudioOnExit, and the info item opens the bonus
        // details screen. Every item, including unknown ones, returns true and counts as handled.
        when (item.itemId) {
            android.R.id.home -> {
                stopAudioOnExit()
            }

            R.id.action_productivity_tracker_info -> {
                val intent = BonusDetailsActivity.createIntent(this)
                startActivity(intent)
            }
        }
        return true
    }

    private fun dialNumber(phoneNumber: String?) {
        // It tries to place the call directly; if starting ACTION_CALL throws, for example a
        // SecurityException when the call permission is missing, it falls back to ACTION_DIAL,
        // which opens the dialer with the number filled in.
        try {
            val callIntent = Intent(Intent.ACTION_CALL)
            callIntent.data = "tel:$phoneNumber".toUri()
            callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(callIntent)
        } catch (e: Exception) {
            val callDialIntent =
                Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
            callDialIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(callDialIntent)
        }
        // It runs after either branch, so the open-script controls appear whether the call was
        // placed or only dialed.
        showOpenScriptControls()
    }
}
