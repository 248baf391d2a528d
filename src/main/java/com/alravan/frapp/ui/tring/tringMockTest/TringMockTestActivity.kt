/*
 * Runs a press-and-hold audio test over the mock form items of a TeleApplication passed in the
 * launching intent, one item at a time. The application goes into the view model, then
 * onApplicationLoaded picks the item at currentIndex, and onFormDataSelected animates the question
 * in. A touch-down on the record button starts or resumes the recorder. A release finishes it,
 * prepares playback of the file and marks the item as uploading. The open event uploads that file,
 * and the application event then moves to the next item or returns the updated application as the
 * result. A main-thread handler polls the player every 500 ms to drive the seek bar, and stays
 * active until onDestroy.
 */
package com.alravan.frapp.ui.tring.tringMockTest

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.audio.AudioRecorder
import com.alravan.frapp.R
import com.alravan.frapp.createConfirmDialog
import com.alravan.frapp.hasAllPermissions
import com.alravan.frapp.hideWithCircularReveal
import com.alravan.frapp.models.MockFormData
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showPermissionRationale
import com.alravan.frapp.showToast
import com.alravan.frapp.showWithCircularReveal
import app.databinding.TringMockTestBinding
import dialog.LoadingDialog
import app.view.EventObserver
import org.parceler.Parcels
import java.io.File

class TringMockTestActivity : TringMockTestBaseActivity() {


    /**
     * Activity-scoped view model that holds the LiveData and events observed in onCreate; it
     * survives configuration changes while the fields below do not.
     */
    private val viewModel: TringMockTestViewModel by viewModels()
    private lateinit var binding: TringMockTestBinding
    /**
     * Created on the first permitted press and reused through resume() on later presses, so one
     * recorder instance serves every item.
     */
    private var recorder: AudioRecorder? = null
    /**
     * Non-null only while a recording is loaded for playback; stopPlayback and releasePlayer set
     * it back to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Output path of the last finished recording; onResume rebuilds the player from it.
     */
    private var audioPath: String? = null
    /**
     * Main-looper handler that carries the self-reposting seek-bar poller; onDestroy clears it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Index into mockFormDataList of the item being recorded; it only ever increases.
     */
    private var currentIndex = 0
    private var mockFormDataList: List<MockFormData> = listOf()

    private var permissions = arrayOf(Manifest.permission.RECORD_AUDIO)

    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionResult(result)
        }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_mock_test)
        setUpToolbar(
            this,
            getString(R.string.audio_test),
            showBackButton = true
        ) {}

        binding.bottomDivider.isSelected = true

        // Reads the extra under the same key that createIntent writes, and unwraps the Parceler
        // wrapper into the application LiveData.
        viewModel.getApplication().value = Parcels.unwrap(intent.getParcelableExtra("teleApplication"))
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar, progress: Int, byUser: Boolean) {
                // Only drags by the user seek the player. The poller's programmatic progress
                // updates arrive with byUser false, so they do not feed back into seekTo.
                if (byUser) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekbar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekbar: SeekBar) {
            }
        })

        binding.recordButton.setOnTouchListener { view: View, event: MotionEvent ->
            onRecordTouch(view, event)
        }

        // Called from onCreate on the main thread, runOnUiThread executes the runnable at once,
        // and each run reposts itself.
        runOnUiThread(object : Runnable {
            override fun run() {
                // When no player exists the bar falls back to 0.
                val currentPosition = mediaPlayer?.currentPosition ?: 0
                binding.seekBar.progress = currentPosition
                // Runs again every 500 milliseconds
                handler.postDelayed(this, 500)
            }
        })

        viewModel.getApplicationEvent().observe(this, EventObserver {
            // Percentage of items completed so far, for example 4 items at index 1 gives (2 / 4.0)
            // * 100 = 50.
            val progress = (((currentIndex + 1).toDouble() / mockFormDataList.size) * 100).toInt()
            binding.progressBar.progress = progress
            // For any item but the last, the finished recording is discarded, the index advances,
            // and the new form data triggers onFormDataSelected.
            if (currentIndex < mockFormDataList.size - 1) {
                cancelRecording()
                currentIndex += 1
                viewModel.getFormData().value = mockFormDataList[currentIndex]
                viewModel.getUploading().value = false
            } else {
                // After the last item, the application carried by the event is sent back under the
                // same key that the activity was launched with.
                val intent = Intent().apply {
                    putExtra("teleApplication", Parcels.wrap(it))
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        viewModel.getLoading().observe(this, EventObserver {
            // The dialog is built on the first loading event and then reused for every later show
            // or dismiss.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this, "Submitting audio...")
                loadingDialog!!.setCancelable(false)
            }
            if (it) loadingDialog!!.show() else loadingDialog!!.dismiss()
        })

        viewModel.getErrorMessage().observe(this) { message -> showMessage(message) }

        viewModel.getSessionExpiredEvent().observe(this, EventObserver {
            val title = getString(R.string.file_size_too_high)
            val message = String.format(
                getString(R.string.please_select_file_under_x_mb),
                250
            )
            val confirmDialog = createConfirmDialog(
                title,
                message,
                getString(R.string.ok)
            )
            confirmDialog.show()
        })

        viewModel.getApplication().observe(this) { application ->
            onApplicationLoaded(viewModel, application)
        }

        viewModel.getOpenEvent().observe(this, EventObserver {
            // Uploading is true only after a release held long enough (see onRecordTouch), so an
            // item with no kept recording gets the toast instead.
            if (viewModel.getUploading().value == true) {
                val path = recorder?.outputFile
                val dimensionId = viewModel.getFormData().value?.id
                // Both the recorder output path and the form item id must be non-empty before an
                // upload starts.
                if (!path.isNullOrEmpty() && !dimensionId.isNullOrEmpty()) {
                    viewModel.uploadAudio(path, dimensionId)
                }
            } else {
                val message = getString(R.string.record_part_before_next_section)
                showToast(message)
            }
        })

        viewModel.getFormData().observe(this) {
            onFormDataSelected(it)
        }

        viewModel.getRefresh().observe(this, EventObserver {
            // Toggles between pause and play, and keeps busy equal to whether the player was just
            // started.
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer?.pause()
                viewModel.getBusy().value = false
            } else {
                mediaPlayer?.start()
                viewModel.getBusy().value = true
            }
        })

        viewModel.getSubmitEvent().observe(this, EventObserver {
            cancelRecording()
        })
    }

    override fun onResume() {
        super.onResume()
        // Any old player is discarded and a fresh one is prepared from audioPath. Playback is
        // ready but not started, so busy is false.
        stopPlayback()
        val path = audioPath
        if (path != null) {
            startPlayback(path)
            viewModel.getBusy().value = false
        }
    }

    override fun onStop() {
        super.onStop()
        // The player is released here, so the stopPlayback call that follows only resets busy.
        releasePlayer()
        stopPlayback()
    }

    override fun onDestroy() {
        // Removes the seek-bar poller so it stops reposting once the activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun onFormDataSelected(it: MockFormData) {
        // The slide-in runs for every item except the last one, for example with 3 items it runs
        // at indices 0 and 1 but not 2.
        if (currentIndex < mockFormDataList.size - 1) slideInNextForm()
    }

    private fun onApplicationLoaded(
        viewModel: TringMockTestViewModel,
        application: TeleApplication,
    ) {
        mockFormDataList = application.mockFormData ?: listOf()
        // currentIndex is 0 on first load. An empty mockFormData list leaves the form data unset.
        mockFormDataList.getOrNull(currentIndex)?.let { viewModel.getFormData().value = it }
    }

    private fun showMessage(message: String) {
        showToast(message)
    }

    /**
     * Resets the current item to its unrecorded state: uploading is cleared, the file is deleted,
     * the player is hidden and released, and the record controls come back.
     */
    private fun cancelRecording() {
        viewModel.getUploading().value = false
        recorder?.deleteRecording()
        hideProgress()
        // The circular reveal animates only while the view hierarchy is attached to a window.
        if (binding.root.isAttachedToWindow) {
            binding.recordButton.showWithCircularReveal()
            binding.recordBorder.showWithCircularReveal()
        }
        stopPlayback()
    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // An empty result map also passes all{}, so nothing is shown in that case.
        if (result.values.all { it }) {
            // all requests are granted
        } else {
            showPermissionRationale(result)
        }
    }

    private fun hideProgress() {
        binding.playerLayout.visibility = View.GONE
    }

    private fun showProgress() {
        binding.playerLayout.visibility = View.VISIBLE
    }

    /**
     * Returns true for down and up so the view keeps receiving the gesture. Every other action
     * returns false.
     */
    private fun onRecordTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (hasAllPermissions(this, permissions)) {
                    startRecordingAnimation(view)
                    // The first press creates and starts the recorder, and later presses resume
                    // the existing one.
                    if (recorder == null) initRecorder() else recorder?.resume()
                } else {
                    permissionLauncher.launch(permissions)
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (hasAllPermissions(this, permissions)) {
                    stopRecordingAnimation(view)
                    recorder?.finish()
                    audioPath = recorder?.outputFile
                    // eventTime minus downTime is the hold length, for example an 800 ms hold
                    // gives the toast and leaves uploading unset.
                    if (event.eventTime - event.downTime < 1000) {
                        showToast("Tap and hold to record")
                    } else {
                        if (!audioPath.isNullOrEmpty()) {
                            showProgress()
                            startPlayback(audioPath!!)
                            if (binding.root.isAttachedToWindow) {
                                binding.recordButton.hideWithCircularReveal()
                                binding.recordBorder.hideWithCircularReveal()
                            }
                            // The duration is read after startPlayback's synchronous prepare, so
                            // the seek bar range matches the file in milliseconds, or 0 if there
                            // is no player.
                            binding.seekBar.max = mediaPlayer?.duration ?: 0
                        }
                        // Set once the hold is long enough, even when no output path was produced.
                        viewModel.getUploading().value = true
                    }
                } else {
                    permissionLauncher.launch(permissions)
                }
                return true
            }
        }
        return false
    }

    private fun slideInNextForm() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_slide_in_right)
        binding.questionText.startAnimation(animation)
    }

    private fun initRecorder() {
        // Recordings go under the app-specific external files directory, and the folder is created
        // on first use.
        val savePath: String = getExternalFilesDir(null)?.absolutePath + "/FWRecordings/"
        val dir = File(savePath)
        if (!dir.exists()) dir.mkdirs()
        recorder = AudioRecorder(this, savePath)
        recorder!!.start()
    }

    private fun startRecordingAnimation(view: View) {
        // scaleXBy and scaleYBy add to the current scale, whereas stopRecordingAnimation uses
        // absolute 1F, so the button always ends at its normal size.
        view
            .animate()
            .scaleXBy(.2F)
            .setDuration(300)
            .start()
        view
            .animate()
            .scaleYBy(.2F)
            .setDuration(300)
            .start()
        binding.recordBorder
            .animate()
            .scaleXBy(.7F)
            .setDuration(300).start()
        binding.recordBorder
            .animate()
            .scaleYBy(.7F)
            .setDuration(300).start()
        binding.recordIcon.visibility = View.INVISIBLE
        binding.timer.visibility = View.VISIBLE
        // Resetting the base to now makes the chronometer count from zero for each press.
        binding.timer.base = SystemClock.elapsedRealtime()
        binding.timer.start()
    }

    private fun stopRecordingAnimation(view: View) {
        // Cancelling first drops any scale-up still running, so it cannot override the reset.
        view.animate().cancel()
        view
            .animate()
            .scaleX(1F)
            .setDuration(300)
            .start()
        view
            .animate()
            .scaleY(1F)
            .setDuration(300)
            .start()
        binding.recordBorder.animate().cancel()
        binding.recordBorder
            .animate()
            .scaleX(1F)
            .setDuration(300).start()
        binding.recordBorder
            .animate()
            .scaleY(1F)
            .setDuration(300).start()
        binding.timer.stop()
        binding.timer.visibility = View.INVISIBLE
        binding.recordIcon.visibility = View.VISIBLE
    }

    private fun stopPlayback() {
        // Stops and releases in that order, then drops the reference so later null-safe calls
        // become no-ops.
        viewModel.getBusy().value = false
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * The player is prepared synchronously but not started. A failure only prints the stack trace.
     */
    private fun startPlayback(path: String) {
        mediaPlayer = MediaPlayer()
        try {
            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            mediaPlayer?.setDataSource(path)
            mediaPlayer?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On completion the player is rebuilt from the same path, so it is ready to replay from
        // the start without auto-playing, and busy is reset.
        mediaPlayer?.setOnCompletionListener {
            stopPlayback()
            startPlayback(path)
            viewModel.getBusy().value = false
        }
    }

    private fun releasePlayer() {
        // Unlike stopPlayback, this neither calls stop() nor changes busy.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    companion object {
        /**
         * Builds the launching intent, storing the application under the key that onCreate unwraps
         * and that the result also uses.
         */
        fun createIntent(
            context: Context,
            application: TeleApplication,
        ): Intent {
            return Intent(context, TringMockTestActivity::class.java).apply {
                putExtra("teleApplication", Parcels.wrap(application))
            }
        }
    }

}
