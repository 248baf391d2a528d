/*
 * Shows the details of one follow-up call: its due status, the summary and answers from the last
 * recorded call, and an optional call recording with play/pause and seek controls. The intent
 * extras are unwrapped into FollowUpDetailViewModel, which loads the history. The activity then
 * reacts to the view model's LiveData streams to bind views, show dialogs, a loading dialog and
 * toasts, or to hand over to TringCallActivity. One MediaPlayer field is shared by the playback
 * callbacks, the seek bar listener and a 500 ms polling runnable. It is released on stop and on
 * each resume, and rebuilt when the loaded history has a recording URL or a recording finishes.
 */
package com.alravan.frapp.ui.tring.followUpDetail

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alravan.frapp.PopupListener
import com.alravan.frapp.R
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.models.TeleTaskHistory
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showDialog
import com.alravan.frapp.showToast
import com.alravan.frapp.ui.home.setImageResId
import com.alravan.frapp.ui.tring.tringCall.TringCallActivity
import com.alravan.frapp.ui.tring.tringHelp.TringHelpActivity
import com.alravan.frapp.utils.DateUtils2
import app.databinding.FollowUpDetailBinding
import org.parceler.Parcels
import app.view.EventObserver
import dialog.LoadingDialog
import java.io.IOException
import java.util.Calendar

class FollowUpDetailActivity : FollowUpDetailBaseActivity() {
    /**
     * viewModels() scopes the view model to this activity, so its LiveData values outlive
     * configuration changes.
     */
    private val viewModel: FollowUpDetailViewModel by viewModels()
    private lateinit var binding: FollowUpDetailBinding
    /**
     * Created on the first saving event and reused for every later show and dismiss.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Null until playRecording assigns it and again after releasePlayer; the play button, seek bar
     * listener and polling runnable all read it.
     */
    private var player: MediaPlayer? = null

    companion object IntentFactory {
        /**
         * Wraps the application and task with Parceler under the same string keys that onCreate
         * reads back; callNumber is only used in the toolbar and status titles.
         */
        fun createIntent(
            context: Context,
            teleApplication: TeleApplication?,
            teleTask: TeleTask?,
            callNumber: Int
        ): Intent {
            return Intent(context, FollowUpDetailActivity::class.java).apply {
                putExtra("teleApplication", Parcels.wrap(teleApplication))
                putExtra("teleTask", Parcels.wrap(teleTask))
                putExtra("callNumber", callNumber)
            }
        }
    }

    private fun onPlayButtonClick(view: View) {
        // Copies the mutable property into a local so the null check and isPlaying refer to the
        // same instance.
        val player = player
        if (player != null && player.isPlaying) {
            player.pause()
            binding.thumbnail?.setImageResId(R.drawable.ic_play_arrow)
        } else {
            player?.start()
            binding.thumbnail?.setImageResId(R.drawable.ic_pause)
        }
    }

    /**
     * Picks one of three labels for the task. With no laterwhen it is Scheduled and the due date
     * line is hidden; a due time already passed is Overdue; a later time today is Due soon;
     * anything else is Scheduled. Example: due 10:00 today, viewed at 09:00 gives Due soon, viewed
     * at 11:00 gives Overdue.
     */
    private fun bindTaskStatus(
        callNumber: Int,
        task: TeleTask?
    ) {
        binding.titleText.text = "Call #$callNumber"
        if (task?.laterwhen.isNullOrEmpty()) {
            binding.dueDateText.visibility = View.GONE
            binding.percentText.text = "Scheduled"
            binding.percentText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorTealLight
                )
            )
            binding.percentText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_clock_teal,
                0,
                0,
                0
            )
        } else {
            // The zero fallback is the epoch, which is before now and so lands in the Overdue
            // branch.
            val dueDate = task?.laterwhen?.let {
                DateUtils2.parseIsoMillis(it)
            } ?: 0L
            // One Calendar is read for the current time first and then reset to the due time,
            // capturing a separate Date each time.
            val calendar = Calendar.getInstance()
            val currentDate = calendar.time
            calendar.timeInMillis = dueDate
            val projDueDate = calendar.time
            // Tested before isToday, so an earlier time today counts as Overdue rather than Due
            // soon.
            if (currentDate.after(projDueDate)) {
                binding.percentText.text = "Overdue"
                binding.percentText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorRomanRed
                    )
                )
                binding.percentText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_task_denied,
                    0,
                    0,
                    0
                )
            } else if (DateUtils.isToday(projDueDate.time)) {
                binding.percentText.text = "Due soon"
                binding.percentText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorGoldYellow
                    )
                )
                binding.percentText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_clock_yellow,
                    0,
                    0,
                    0
                )
            } else {
                binding.percentText.text = "Scheduled"
                binding.percentText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorTealLight
                    )
                )
                binding.percentText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_clock_teal,
                    0,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Binds the last call: its date line, the recording card, the summary answer and a list of the
     * remaining answers. The summary and call-back prompts are matched by their exact question
     * text, ignoring case.
     */
    private fun bindHistory(history: TeleTaskHistory?) {
        binding.dueDateText.text = "Last call: ${history?.createdAt?.let {
            DateUtils2.isoToDateTime(
                it
            )
        }}"
        val recordingUrl = history?.exotel?.RecordingUrl
        // The card is shown only when there is a URL, and playback is prepared as soon as the
        // history arrives.
        binding.card?.visibility = if (recordingUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!recordingUrl.isNullOrEmpty()) {
            playRecording(recordingUrl)
        }

        // Only the first response matching the summary prompt is used.
        val summaryResponse = history?.responses?.firstOrNull {
            it.question.equals("Summarize the call for future reference", true)
        }

        val summaryVisibility = if (summaryResponse?.answer.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.priorityText.visibility = summaryVisibility
        binding.statusText.visibility = summaryVisibility
        if (!summaryResponse?.answer.isNullOrEmpty()) {
            binding.statusText.text = summaryResponse?.answer
        }

        // Both fixed prompts are left out, so the list holds only the other answers; if none
        // remain, the list and its heading are hidden.
        val responses = history?.responses?.filter {
            !it.question.equals("Summarize the call for future reference", true) &&
                    !it.question.equals("Note down the date and time to call back later", true)
        }
        val responsesVisibility = if (responses.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.stepsRecyclerView.visibility = responsesVisibility
        binding.descriptionText.visibility = responsesVisibility
        if (!responses.isNullOrEmpty()) {
            binding.stepsRecyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@FollowUpDetailActivity)
                // A new adapter is built on every history emission.
                adapter = FollowUpAdapter(responses)
            }
        }
    }

    /**
     * Resets the icon before teardown. stop can throw IllegalStateException in some player states;
     * it is swallowed so release and the null reset still run.
     */
    private fun releasePlayer() {
        binding.thumbnail?.setImageResId(R.drawable.ic_play_arrow)
        try { player?.stop() } catch (e: IllegalStateException) { }
        player?.release()
        player = null
    }

    /**
     * Builds a fresh player and starts asynchronous preparation, showing the spinner in place of
     * the play button until onPlayerPrepared swaps them back.
     */
    private fun playRecording(audioUrl: String) {
        val player = MediaPlayer()
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            player.setDataSource(this, Uri.parse(audioUrl))
            binding.progressBar?.visibility = View.VISIBLE
            binding.thumbnail?.visibility = View.INVISIBLE
            player.prepareAsync()
            player.setOnPreparedListener { onPlayerPrepared(it) }
            player.setOnCompletionListener { onPlayerCompletion(audioUrl, it) }
            player.setOnErrorListener { mp, _, _ -> onPlayerError(mp) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Stored even when setDataSource threw IOException, in which case the player was never
        // prepared.
        this.player = player
    }

    /**
     * Releases the player; returning false marks the error as not handled.
     */
    private fun onPlayerError(mp: MediaPlayer): Boolean {
        releasePlayer()
        return false
    }

    private fun onPlayerPrepared(player: MediaPlayer) {
        binding.progressBar?.visibility = View.INVISIBLE
        binding.thumbnail?.visibility = View.VISIBLE
        // Duration and seekTo/currentPosition all use milliseconds, so seek bar progress maps
        // straight onto playback position; 0 if the field is null.
        binding.seekBar?.max = this.player?.duration ?: 0
    }

    // Restarts playback from a fresh player once the recording has finished.
    private fun onPlayerCompletion(audioUrl: String, mp: MediaPlayer) {
        releasePlayer()
        playRecording(audioUrl)
    }

    /**
     * Main-looper handler that carries the polling runnable; onDestroy clears it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set first because the listeners and observers below dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_up_detail)
        // Both extras are unwrapped into the view model before `loadHistory()` runs and before any observer
        // is attached.
        viewModel.application.value =
            Parcels.unwrap(intent.getParcelableExtra<Parcelable>("teleApplication"))
        viewModel.task.value = Parcels.unwrap(intent.getParcelableExtra<Parcelable>("teleTask"))
        // Runs after both values are set. Observers attached later still receive the current
        // LiveData value when they subscribe.
        viewModel.loadHistory()
        // Defaults to 0 when the extra is absent.
        val callNumber = intent.getIntExtra("callNumber", 0)
        setUpToolbar(this, "Call #$callNumber", true) {}
        binding.divider.isSelected = true
        binding.setFollowUpDetailViewModel(viewModel)
        binding.lifecycleOwner = this

        binding.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek; the progress set by the polling runnable comes
                // through with fromUser false and does not re-seek.
                if (fromUser) {
                    player?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.thumbnail?.setOnClickListener { onPlayButtonClick(it) }
        // Keeps the seek bar in step with the playback position every 500 ms.
        runOnUiThread(object : Runnable {
            // Called at once on the main thread, then reposts itself through handler after every
            // run until onDestroy removes it. With no player, progress goes back to 0.
            override fun run() {
                var currentPosition = 0
                if (player != null) {
                    currentPosition = player!!.currentPosition
                }
                binding.seekBar?.progress = currentPosition
                handler.postDelayed(this, 500)
            }
        })
        viewModel.task.observe(this) { bindTaskStatus(callNumber, it) }
        // The dialog's primary button runs the callback carried in the emitted result.
        viewModel.resultData.observe(this, EventObserver {
            showDialog(
                it.imageId,
                it.title,
                it.subtitle,
                it.button,
                listener = object : PopupListener {
                    override fun onPrimaryAction() {
                        super.onPrimaryAction()
                        it.callback()
                    }
                }
            )
        })
        // A finished update closes the screen as if Back were pressed.
        viewModel.updateResult.observe(this, EventObserver { onBackPressed() })
        // Finishes this screen before opening the call screen for the emitted task; nothing
        // happens if the application value is null.
        viewModel.taskUpdates.observe(this, EventObserver { teleTask ->
            viewModel.application.value?.let { teleApplication ->
                finish()
                TringCallActivity.IntentFactory.createIntent(this, teleApplication, teleTask, false, true)
                    .also { intent ->
                        startActivity(intent)
                    }

            }
        })

        // true shows the dialog and false dismisses it; it is not cancelable, so the user cannot
        // dismiss it while saving.
        viewModel.saving.observe(this, EventObserver {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this, "Loading...")
                loadingDialog?.setCancelable(false)
            }
            if (it) loadingDialog?.show()
            else loadingDialog?.dismiss()
        })
        // Every history emission rebinds the views and starts preparing the recording again.
        viewModel.taskHistory.observe(this) { history -> bindHistory(history) }
        // The error's content is ignored; a generic toast is shown.
        viewModel.errors.observe(this) { showToast("Something went wrong. Please try again.") }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    /**
     * Returns true for every item, including unknown ids.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.action_help -> {
                // Help opens only when both the application and its project are non-null.
                viewModel.application.value?.let { teleApplication: TeleApplication ->
                    teleApplication.teleproject?.let { teleProject: TeleProject ->
                        val helpIntent =
                            TringHelpActivity.createIntent(
                                this@FollowUpDetailActivity,
                                teleProject
                            )
                        startActivity(helpIntent)
                    }
                }
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Any player left from before is released on resume, and a new one is prepared from the
        // history already loaded.
        releasePlayer()
        // Only replays if history is already loaded; on first launch the history observer starts
        // playback instead.
        viewModel.taskHistory.value?.exotel?.RecordingUrl?.let { if (it.isNotEmpty()) playRecording(it) }
    }

    override fun onStop() {
        super.onStop()
        // Frees the player while the screen is hidden; onResume builds a new one.
        releasePlayer()
    }

    override fun onDestroy() {
        // Removes the polling runnable so it stops reposting after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
