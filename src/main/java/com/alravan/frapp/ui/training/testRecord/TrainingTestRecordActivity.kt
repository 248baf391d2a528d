/*
 * Runs a recorded training test: the test's script is split into sections, each section plays the
 * customer's audio, and the user answers by pressing and holding a card to record into one
 * AudioRecorder. currentIndex and holdingRecord track the current section and whether a long
 * enough hold has happened in it. The view model's exit requests use these to either advance or,
 * on the last section, finish the recording and hand its file to a bottom sheet. The view model
 * drives the rest through one-shot events for retake, done, submit, loading, errors and oversize
 * files. A retake or done restarts this screen with result forwarding, while a confirmed submit
 * returns RESULT_OK.
 */
package com.alravan.frapp.ui.training.testRecord

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieDrawable
import com.alravan.frapp.R
import com.alravan.frapp.PopupListener
import com.alravan.frapp.buildAlertDialog
import com.alravan.frapp.hasAllPermissions
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showPermissionRationale
import com.alravan.frapp.showSuccessDialog
import com.alravan.frapp.showToast
import com.alravan.frapp.models.ScriptConversation
import com.alravan.frapp.models.TrainingApplication
import com.alravan.frapp.models.TrainingTest
import org.parceler.Parcels
import app.view.Event
import app.view.EventObserver
import app.audio.AudioRecorder
import app.databinding.TrainingTestRecordBinding
import dialog.LoadingDialog
import java.io.File
import java.io.IOException

class TrainingTestRecordActivity : TestRecordActivityBase() {

    companion object {
        /**
         * Both extras are Parceler-wrapped under the keys that onCreate unwraps, so the keys here
         * and there must stay the same.
         */
        fun createIntent(
            context: Context,
            trainingTest: TrainingTest?,
            trainingApplication: TrainingApplication?
        ): Intent =
            Intent(context, TrainingTestRecordActivity::class.java)
                .putExtra("training_test", Parcels.wrap(trainingTest))
                .putExtra("training_application", Parcels.wrap(trainingApplication))
    }

    // ========================================================================
    // UI
    // ========================================================================

    private lateinit var binding: TrainingTestRecordBinding
    /**
     * Built once from the first playback path; later playback events show this same instance.
     */
    private var bottomSheet: TrainingTestRecordFragment? = null
    /**
     * Position in scriptConversations; it only moves forward, one step per accepted exit request.
     */
    private var currentIndex: Int = 0
    /**
     * Created on the first permitted press and resumed on later presses, so every section records
     * through the same recorder.
     */
    private var recorder: AudioRecorder? = null
    private var player: MediaPlayer? = null
    /**
     * Created on the first loading event and kept for later ones.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set after a hold of at least one second and cleared when moving to the next section; exit
     * requests are refused while it is false.
     */
    private var holdingRecord = false

    // ========================================================================
    // VIEW MODEL
    // ========================================================================

    private val viewModel: TrainingTestRecordViewModel by viewModels()
    /**
     * Copied from the test's scriptText whenever the test value is delivered; empty when it has
     * none.
     */
    private var scriptConversations: List<ScriptConversation> = listOf()

    // ========================================================================
    // PERMISSIONS
    // ========================================================================

    private var recordPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    /**
     * Registered as a field so it exists before the activity starts, as the result API requires. A
     * grant does nothing further here; the user has to press the card again to record.
     */
    private val permissionLauncher = registerForActivityResult(RequestMultiplePermissions()) { permissions ->
        if (!permissions.all { it.value }) {
            showPermissionRationale(permissions)
        }
    }

    // ========================================================================
    // ACTIVITY LIFE CYCLE
    // ========================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_training_test_record)
        setUpToolbar(this, getString(R.string.final_test), true) {}
        binding.divider.isSelected = true

        // ====================================================================
        // INIT VIEW MODEL
        // ====================================================================

        viewModel.trainingTest.value =
            Parcels.unwrap(intent.getParcelableExtra<Parcelable>("training_test"))
        viewModel.trainingApplication.value =
            Parcels.unwrap(intent.getParcelableExtra<Parcelable>("training_application"))

        // Giving the binding the view model and this lifecycle owner lets layout expressions
        // follow its LiveData.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Press and hold records, release pauses the recording
        binding.startCard.setOnTouchListener { view, event ->
            when (event.action) {
                // Returning true here keeps the gesture, which is what lets the matching ACTION_UP
                // reach this listener.
                MotionEvent.ACTION_DOWN -> {
                    // Without permission the press only asks for it; no animation or recording
                    // starts.
                    if (hasAllPermissions(this, recordPermissions)) {
                        animateRecordStart(view)

                        // Init recorder
                        if (recorder == null) initRecorder()
                        else recorder?.resume()
                    } else permissionLauncher.launch(recordPermissions)

                    true
                }

                MotionEvent.ACTION_UP -> {
                    if (hasAllPermissions(this, recordPermissions)) {
                        animateRecordStop(view)
                        // The recorder is stopped on every release, short or long; the next press
                        // resumes it.
                        recorder?.stopIfRecording()
                        // Hold time comes from the event's own timestamps: pressed at 5000 ms and
                        // released at 5800 ms gives 800, under 1000, so only a hint is shown and
                        // holdingRecord keeps its old value.
                        if (event.eventTime - event.downTime < 1000) {
                            showToast("Tap and hold to record")
                        } else {
                            holdingRecord = true
                            playTickAnimation()
                        }
                    } else permissionLauncher.launch(recordPermissions)
                    true
                }

                else -> false
            }
        }


        viewModel.retakeRequests.observe(this, EventObserver {
            // A retake discards the current recording and reopens this screen with the same test
            // and application. finish() drops this instance, so the index and recorder start
            // fresh; the new screen hands its result on to the details screen that started this one.
            recorder?.deleteRecording()
            openResults()
        })
        viewModel.exitRequests.observe(this, EventObserver {
            // A hold is needed before any move. With three sections the first two accepted exits
            // step the index from 0 to 1 to 2, and at index 2 the check 2 >= 2 ends the recording
            // instead; with an empty script size - 1 is -1, so the first accepted exit ends it.
            if (holdingRecord && currentIndex >= scriptConversations.size - 1) {
                recorder?.finish()
                // Posting the output path opens the playback bottom sheet through the playbackPath
                // observer.
                viewModel.playbackPath.value = Event(recorder?.outputFile ?: "")
            } else if (holdingRecord) {
                // Incrementing before setting scriptConversation matters, because that observer
                // resets the cues and plays the new section's customer audio.
                currentIndex++
                viewModel.scriptConversation.value = scriptConversations[currentIndex]
                holdingRecord = false
            } else {
                showToast(getString(R.string.record_part_before_next_section))
            }

        })

        viewModel.trainingTest.observe(this, Observer {
            scriptConversations = it.scriptText ?: listOf()
            // This indexes with the current position and sets nothing when scriptText is empty or null.
            // Re-delivery of the test value keeps the current section because currentIndex is not
            // reset.
            scriptConversations.getOrNull(currentIndex)?.let { viewModel.scriptConversation.value = it }
        })
        // Runs for each new section: clears every cue from the previous one, then starts the
        // customer audio.
        viewModel.scriptConversation.observe(this, Observer {

            hideRecordingIndicator()
            hideOverlay()
            hideTextLabel()
            hideTickAnimation()

            playCustomerAudio(it.customer.audioUrl)

        })

        viewModel.playbackPath.observe(this, EventObserver {
            // A sheet already on screen ignores further paths; a dismissed one is shown again
            // rather than rebuilt.
            if (bottomSheet != null && bottomSheet!!.isAdded) return@EventObserver
            else if (bottomSheet == null) bottomSheet = TrainingTestRecordFragment.newInstance(it)

            bottomSheet?.show(
                supportFragmentManager,
                "AudioPlaySubmitBottomSheetFragment"
            )
        })
        // Like a retake, this restarts the screen through openResults, but does not delete the
        // recording first.
        viewModel.doneEvents.observe(this, EventObserver {
            bottomSheet?.dismiss()
            openResults()
        })
        viewModel.submitSuccess.observe(this, EventObserver {
            bottomSheet?.dismiss()
            showSuccessDialog(
                R.drawable.ic_congratulations,
                getString(R.string.training_submitted),
                getString(R.string.your_results_will_be_out_soon),
                getString(R.string.ok),
                null,
                object : PopupListener {
                    override fun onPrimaryAction() {
                        super.onPrimaryAction()
                        // RESULT_OK reaches the caller only once the user confirms the dialog.
                        setResult(RESULT_OK)
                        finish()
                    }
                },
                false
            )
        })
        viewModel.loading.observe(this, EventObserver {
            bottomSheet?.dismiss()
            // The dialog is built once and made non-cancelable, so the user cannot dismiss it
            // while a submit runs; each event then shows or hides it.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this, "Submitting test. Please wait...")
                loadingDialog?.setCancelable(false)
            }
            if (it) loadingDialog?.show() else loadingDialog?.dismiss()
        })
        viewModel.error.observe(this, Observer {
            showToast(it)
        })
        // 250 is put into the message as the megabyte limit shown to the user.
        viewModel.fileTooLarge.observe(this, EventObserver {
            bottomSheet?.dismiss()

            buildAlertDialog(
                getString(R.string.file_size_too_high),
                String.format(getString(R.string.please_select_file_under_x_mb), 250),
                getString(R.string.ok)
            ).show()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request 500 is passed on to this screen's caller and closes it.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onStop() {
        super.onStop()

        // The customer audio is released whenever the screen leaves view.
        releasePlayer()
    }

    // ========================================================================
    // LISTENERS
    // ========================================================================

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // ========================================================================
    // METHODS
    // ========================================================================

    private fun animateRecordStart(view: View) {
        // The By variants add to the current scale, so from 1.0 the start card grows to 1.2 and
        // the stop card to 1.7.
        view.animate().scaleXBy(0.2f).setDuration(300).start()
        view.animate().scaleYBy(0.2f).setDuration(300).start()

        binding.stopCard.animate().scaleXBy(0.7f).setDuration(300).start()
        binding.stopCard.animate().scaleYBy(0.7f).setDuration(300).start()

        binding.iconImage.visibility = View.INVISIBLE

        binding.timer.visibility = View.VISIBLE
        // Setting the base to the current elapsed time makes the timer count from zero on every
        // press.
        binding.timer.base = SystemClock.elapsedRealtime()
        binding.timer.start()
    }

    private fun animateRecordStop(view: View) {
        val viewAnim = view.animate()
        // Running scale animations are cancelled and the targets are absolute, so a release during
        // the grow still lands back at scale 1.
        viewAnim.cancel()
        viewAnim.scaleX(1f).setDuration(300).start()
        viewAnim.scaleY(1f).setDuration(300).start()

        val cardAnim = binding.stopCard.animate()
        cardAnim.cancel()
        cardAnim.scaleX(1f).setDuration(300).start()
        cardAnim.scaleY(1f).setDuration(300).start()

        binding.timer.stop()
        binding.timer.visibility = View.INVISIBLE
        binding.iconImage.visibility = View.VISIBLE
    }

    /**
     * Fades in from whatever alpha the card has, which is 0 after hideOverlay.
     */
    private fun showOverlay() {
        binding.timerCard.apply {
            visibility = View.VISIBLE
            animate().setDuration(500).alpha(1f)
        }
    }

    private fun hideOverlay() {
        binding.timerCard.apply {
            animate().setDuration(500).alpha(0f)
            visibility = View.INVISIBLE
        }
    }

    /**
     * Shown while the customer audio plays; the Lottie loop runs until hideRecordingIndicator
     * clears it.
     */
    private fun showRecordingIndicator() {
        binding.resultCard.apply {
            visibility = View.VISIBLE
            animate().setDuration(500).alpha(1f)
        }
        binding.successAnimation.apply {
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    private fun hideRecordingIndicator() {
        binding.resultCard.apply {
            animate().alpha(0f).setDuration(500)
            visibility = View.INVISIBLE
        }
        binding.successAnimation.clearAnimation()
    }

    /**
     * Hiding the tick here lets playTickAnimation play it again in the next section.
     */
    private fun hideTickAnimation() {
        binding.animationView.apply {
            animate().setDuration(500).alpha(0f)
            visibility = View.INVISIBLE
            clearAnimation()
        }
    }

    private fun showTextLabel() {
        binding.footerCard.apply {
            visibility = View.VISIBLE
            animate().setDuration(500).alpha(1f)
        }
        binding.footerText.apply {
            visibility = View.VISIBLE
            animate().setDuration(500).alpha(1f)
        }
    }

    private fun hideTextLabel() {
        binding.footerCard.apply {
            animate().setDuration(500).alpha(0f)
            visibility = View.INVISIBLE
        }
        binding.footerText.apply {
            animate().setDuration(500).alpha(0f)
            visibility = View.INVISIBLE
        }
    }

    /**
     * The new instance gets the current view model values rather than the original intent extras,
     * and FLAG_ACTIVITY_FORWARD_RESULT makes its result go to this screen's caller.
     */
    private fun openResults() {
        startActivity(
            createIntent(
                this@TrainingTestRecordActivity,
                viewModel.trainingTest.value,
                viewModel.trainingApplication.value
            ).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        )
        finish()
    }

    private fun initRecorder() {
        val dir = getExternalFilesDir(null)?.absolutePath + "/FWRecordings/"
        val recordDir = File(dir)
        // The recordings folder under the app's external files directory is created on first use,
        // before the recorder writes into it.
        if (!recordDir.exists()) recordDir.mkdirs()

        // Recording starts right away, since this runs on the first permitted press.
        recorder = AudioRecorder(this@TrainingTestRecordActivity, dir).also { it.start() }
    }

    private fun playTickAnimation() {
        // The visibility check keeps a second long hold in the same section from replaying the
        // tick.
        if (binding.animationView.visibility != View.VISIBLE) {
            binding.animationView.apply {
                visibility = View.VISIBLE
                animate().setDuration(500).alpha(1f)
                setAnimation(R.raw.read_tick)
                speed = 1.7f
                // Plays once, at 1.7 times normal speed.
                repeatCount = 0
                playAnimation()
            }
        }
    }

    /**
     * This creates a new MediaPlayer for each section. Any earlier player is released before
     * being replaced.
     */
    private fun playCustomerAudio(audioUrl: String) {
        showRecordingIndicator()

        // Releasing first keeps at most one player alive when sections change.
        releasePlayer()
        player = MediaPlayer().apply {
            try {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
                setDataSource(applicationContext, Uri.parse(audioUrl))
                prepareAsync()
                // prepareAsync returns before preparing, so playback starts in this callback
                // rather than right after the call.
                setOnPreparedListener {
                    it.start()
                }
                setOnCompletionListener {
                    hideRecordingIndicator()
                    showOverlay()
                    // The label appears 500 ms after the audio ends, matching the overlay's 500 ms
                    // fade-in.
                    Handler(Looper.getMainLooper()).postDelayed({
                        showTextLabel()
                    }, 500)
                }
                // On a playback error the indicator is hidden and the player released; returning
                // false reports the error as not handled.
                setOnErrorListener { _, _, _ ->
                    hideRecordingIndicator()
                    releasePlayer()
                    return@setOnErrorListener false
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun releasePlayer() {
        player?.release()
        // Nulling the field makes later calls, such as from onStop after an error, do nothing.
        player = null
    }
}
