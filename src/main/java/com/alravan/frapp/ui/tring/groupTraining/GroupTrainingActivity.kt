/*
 * Shows a training screen for a project that counts down to its first training meeting and lets
 * the user join the meeting link or skip training. onCreate unwraps the launch extra into the view
 * model's application and project and binds the layout. It then observes the view model: project
 * changes drive the countdown and button state, and one-shot events open the link, ask for
 * confirmation, show a loading dialog or open the project details screen. One timer field is
 * shared by all project changes; it is cancelled before each restart and on destroy.
 */
package com.alravan.frapp.ui.tring.groupTraining

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.GroupTrainingBinding
import com.alravan.frapp.PopupListener
import com.alravan.frapp.R
import com.alravan.frapp.copyToClipboard
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showTwoButtonDialog
import com.alravan.frapp.ui.home.StringListAdapter
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity
import com.alravan.frapp.utils.DateUtils2
import org.parceler.Parcels
import app.view.EventObserver
import dialog.LoadingDialog
import java.util.Calendar
import java.util.concurrent.TimeUnit

class GroupTrainingActivity : GroupTrainingBaseActivity() {
    private lateinit var binding: GroupTrainingBinding
    private val viewModel: GroupTrainingViewModel by viewModels()
    private var loadingDialog: LoadingDialog? = null
    private var countDownTimer: CountDownTimer? = null

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_group_training
        )

        // The extra may hold an application, which also carries its project, or a bare project;
        // any other type leaves project unset, so no countdown starts.
        when (val wrapped: Any? = Parcels.unwrap(intent.getParcelableExtra("object"))) {
            is TeleApplication -> {
                viewModel.application.value = wrapped
                viewModel.project.value = wrapped.teleproject
            }
            is TeleProject -> viewModel.project.value = wrapped
        }
        setUpToolbar(this, "Group Training",true){
        }
        binding.toolbarView.isSelected=true

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        val stringList = mutableListOf<String>()
        stringList.add("Project briefing and training")
        stringList.add("Doubt solving")
        stringList.add("Script details and best practices")
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@GroupTrainingActivity)
            adapter = StringListAdapter(stringList)
        }
        // LiveData replays its latest value to a new active observer, so the project set from the
        // extra above still reaches onProjectChanged.
        viewModel.project.observe(this, Observer(::onProjectChanged))
        viewModel.joinUrlView.observe(this, EventObserver(::openLink))
        // Skipping training needs confirmation; only the primary button submits the application,
        // with attended set to false.
        viewModel.confirmEventView.observe(this, EventObserver {
            this.showTwoButtonDialog(
                R.drawable.ic_neutral_two,
                "Are you sure?",
                "We strongly recommend you attend the training session to ensure you get selected for the job",
                "Continue",
                "Back",
                object : PopupListener {
                    override fun onPrimaryAction() {
                       super.onPrimaryAction()
                       viewModel.submitApplication(false)
                    }
                })
        })
      viewModel.openEventView.observe(this, EventObserver {
        // The payload is cast to TeleApplication, because the view model emits the enroll result
        // on this event.
        val intent = TringApplicationProjectDetailsActivity.createIntent(this, it as TeleApplication)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
      })
        viewModel.loading.observe(this, EventObserver(::setLoading))
    }

    private fun onProjectChanged(project: TeleProject) {
        // Only the first training meeting counts; with no meetings or an empty date, the time text
        // is hidden and no countdown starts.
        val meetingDate = project.trainingMeetings?.firstOrNull()?.meetingDate
        if (!meetingDate.isNullOrEmpty()) {
            val deadline: Long = DateUtils2.parseIsoMillis(meetingDate)
            startCountdown(deadline)
            val now = System.currentTimeMillis()
            // Example: for a meeting at 10:00, the leave button is enabled after 09:55, and after
            // 11:00 the meeting group is swapped for the checkbox.
            val before = deadline - 5 * 60 * 1000L   // 5 minutes before
            val after  = deadline + 60 * 60 * 1000L  // 1 hour after

            val isWithinAllowedTime = now > before
            binding.leaveButton.isEnabled = isWithinAllowedTime
            binding.meetingTimeText.visibility= View.VISIBLE
            binding.meetingTimeText.text="Meeting Date and time: ${DateUtils2.isoToDateTime(meetingDate)}"
            if (now > after) {
                binding.checkBox.visibility = View.VISIBLE
                binding.meetingGroup.visibility = View.GONE
            }
        }else binding.meetingTimeText.visibility= View.GONE
    }

    private fun startCountdown(deadline: Long) {
        val now = Calendar.getInstance().timeInMillis
        // A deadline that has passed gives zero or a negative duration; CountDownTimer then calls
        // onFinish at once, and the label goes back to Join Meeting.
        val milliLeft = deadline - now

        // Cancelling first stops a second project update from leaving two timers writing the
        // label.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(milliLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Convert milliseconds into days, hours, minutes and seconds
                val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                // Each unit is subtracted before the next is taken; for example, 90,061,000 ms
                // gives 1 day, 1 hour, 1 minute and 1 second.
                val afterDays = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
                val hours = TimeUnit.MILLISECONDS.toHours(afterDays)
                val afterHours = afterDays - TimeUnit.HOURS.toMillis(hours)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(afterHours)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(afterHours - TimeUnit.MINUTES.toMillis(minutes))
                // The check runs again on every tick, so the button turns on while the screen
                // stays open, not only when the project changes.
                val before = deadline - 5 * 60 * 1000L   // 5 minutes before
                val isWithinAllowedTime = System.currentTimeMillis() > before
                binding.leaveButton.isEnabled = isWithinAllowedTime
                // Format the countdown parts
                val daysFormatted = String.format("%02d", days)
                val hoursFormatted = String.format("%02d", hours)
                val minutesFormatted = String.format("%02d", minutes)
                val secondsFormatted = String.format("%02d", seconds)
                // Days are zero-padded but not capped, so more than 99 days shows three digits.
                viewModel.joinLabel.value = "Join Meeting in ${daysFormatted}:${hoursFormatted}:${minutesFormatted}:${secondsFormatted}"
            }

            override fun onFinish() {
                viewModel.joinLabel.value = "Join Meeting"
            }
        }.start()
    }

    /**
     * Cancelling stops the timer from writing to the view model after the screen is gone.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * If no app can handle the link, it is copied to the clipboard with a hint instead.
     */
    private fun openLink(link: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(link))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            this.copyToClipboard(link,"Link copied. Go to your browser and paste the link to join the session")
        }
        // Either way, three seconds later the meeting group is replaced by the checkbox.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            showMeetingState()
        }, 3000) // 3 seconds delay

    }

    private fun showMeetingState() {
        binding.checkBox.visibility = View.VISIBLE
        binding.meetingGroup.visibility = View.GONE
    }

    /**
     * The dialog is created once, cannot be cancelled, and is reused for every loading event.
     */
    private fun setLoading(loading: Boolean) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this, "Loading...")
            loadingDialog?.setCancelable(false)
        }
        if (loading) loadingDialog?.show()
        else loadingDialog?.dismiss()
    }

    companion object {
        /**
         * Any object is wrapped with Parceler under the key onCreate reads, but onCreate acts only
         * on applications and projects.
         */
        fun createIntent(context: Context, o: Any?): Intent {
            return Intent(context, GroupTrainingActivity::class.java).also {
                it.putExtra("object", Parcels.wrap(o))
            }
        }
    }
}
