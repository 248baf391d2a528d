/*
 * Plays back a finished recording in a bottom sheet and lets the user submit it. The audio path
 * comes from the fragment arguments; a null or empty path switches the sheet to a failed-recording
 * look, otherwise a MediaPlayer is prepared from it. The player is rebuilt in onStart and torn
 * down in onStop and onDismiss. A main-thread Handler copies its position into the seek bar, and
 * playbackEvents from the activity-scoped view model toggle play and pause.
 */
package com.alravan.frapp.ui.training.testRecord

import android.content.DialogInterface
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.databinding.AudioPlaySubmitBottomSheetBinding
import com.alravan.frapp.R
import com.alravan.frapp.runIfFragmentAttached
import app.view.EventObserver

class TrainingTestRecordFragment : TestRecordSheetBase() {
    private lateinit var binding: AudioPlaySubmitBottomSheetBinding
    private val viewModel: TrainingTestRecordViewModel by activityViewModels()
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Bound to the main looper so the seek runnable can touch views; its callbacks are cleared in
     * onDestroyView.
     */
    private val seekHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AudioPlaySubmitBottomSheetBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

            // Only user drags seek the player; progress set by the polling runnable also fires
            // this callback with fromUser false and is ignored.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    mediaPlayer?.seekTo(progress)
                }
            }

        })

        val path = arguments?.getString("audio_path")

        if (path.isNullOrEmpty()) {
            // Configure for failed recording
            val textColor = ContextCompat.getColor(requireContext(), R.color.colorRomanRed)

            binding.group.visibility = View.GONE
            binding.ivStopRecording.setImageResource(R.drawable.ic_redo_red)
            binding.subtitle.setTextColor(textColor)
            binding.subtitle.text = binding.subtitle.context.getString(R.string.recording_failed)
            binding.title.setTextColor(textColor)
            binding.title.text = binding.title.context.getString(R.string.error_in_recording_try_again)
        } else {
            // Configure for complete recording
            val textColor = ContextCompat.getColor(requireContext(), R.color.colorParrot)

            binding.group.visibility = View.VISIBLE
            binding.ivStopRecording.setImageResource(R.drawable.ic_audio)
            binding.subtitle.setTextColor(textColor)
            binding.subtitle.text = binding.subtitle.context.getString(R.string.recording_complete)
            binding.title.setTextColor(textColor)
            binding.title.text = binding.title.context.getString(R.string.listen_to_your_full_recording)
        }

        path?.let {
            preparePlayer(it)
            // Max and progress are both in milliseconds, so a 30 s clip gives max 30000 and a
            // position of 12.5 s shows as 12500; with no player max stays 0.
            binding.seekBar.max = mediaPlayer?.duration ?: 0
        }

        // Keeps the seek bar in sync with playback, refreshing every 500 ms
        runIfFragmentAttached(object : Runnable {
            override fun run() {
                val position = mediaPlayer?.currentPosition ?: 0
                binding.seekBar.progress = position
                // Reposts itself every 500 ms; it keeps running until the view is destroyed, reading 0
                // after the player is released.
                seekHandler.postDelayed(this, 500)
            }
        })

        // Toggles on each event: a playing player is paused and uploading set false, otherwise
        // start is called and uploading set true. With no player, start is skipped but uploading
        // still becomes true.
        viewModel.playbackEvents.observe(viewLifecycleOwner, EventObserver {

            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
                viewModel.uploading.value = false
            } else {
                mediaPlayer?.start()
                viewModel.uploading.value = true
            }
        })

        binding.scriptRead.setOnClickListener {
            // With no path there is nothing to upload, so the click does nothing.
            if (path != null) {
                viewModel.submitRecording(path)
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Drops any player left from onCreateView or an earlier start before building a fresh one,
        // so one MediaPlayer exists at a time.
        releasePlayer()

        arguments?.let { bundle ->
            bundle.getString("audio_path")?.let {
                preparePlayer(it)
                viewModel.uploading.value = false
            }
        }
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        releasePlayer()
    }

    override fun onDestroyView() {
        // Removed before the view goes away so the reposting runnable stops writing into the
        // binding of a destroyed view.
        seekHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun releasePlayer() {
        // Clearing uploading here means stop, dismiss and completion all leave it false.
        viewModel.uploading.value = false
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun preparePlayer(recordingFilePath: String) {
        // onStart and the completion listener release the previous player before calling this.
        mediaPlayer = MediaPlayer()

        try {
            mediaPlayer?.setAudioAttributes(
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            mediaPlayer?.setDataSource(recordingFilePath)
            mediaPlayer?.prepare()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        mediaPlayer?.setOnCompletionListener {
            // After playback ends, the used player is released and a new one is prepared from the
            // same file, so the next play starts from the beginning.
            releasePlayer()
            preparePlayer(recordingFilePath)
            viewModel.uploading.value = false
        }
    }

    companion object {

        /**
         * A null path is stored as it is and makes the sheet show the failed state.
         */
        fun newInstance(audioPath: String?): TrainingTestRecordFragment {
            return TrainingTestRecordFragment().apply {
                arguments = Bundle().apply {
                    putString("audio_path", audioPath)
                }
            }
        }
    }
}
