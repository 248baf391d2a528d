/*
 * Shows the applications of a running session, drives SessionTimerService with command strings and
 * turns SessionViewModel's LiveData and one-shot events into dialogs, bottom sheets and other
 * screens. onCreate reads the session from the intent, stores it in the view model, binds the
 * layout and subscribes to every stream before the first reload result can arrive. Polling runs
 * only between onResume and onPause. Back and up navigation open the pause/resume dialog instead
 * of leaving, and the activity finishes itself on a feedbacks event, after broadcasting that the
 * session ended.
 */
package com.alravan.frapp.ui.tring.session

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.radiobutton.MaterialRadioButton
import com.alravan.frapp.R
import com.alravan.frapp.jobs.SessionTimerService
import com.alravan.frapp.models.Session
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.setUpGreenToolbar
import com.alravan.frapp.sendSessionEndedBroadcast
import com.alravan.frapp.showToastMessage
import com.alravan.frapp.ui.home.HomeAdapter
import com.alravan.frapp.ui.home.NewHomeListener
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity
import com.alravan.frapp.ui.tring.tringCall.TringCallActivity
import com.alravan.frapp.utils.DateUtils2
import app.databinding.SessionBinding
import org.parceler.Parcels
import app.view.EventObserver
import dialog.LoadingDialog

class SessionActivity : SessionBaseActivity(), NewHomeListener {

    companion object {
        /**
         * Builds the launch intent; the keys "session" and "isResume" must match the ones onCreate
         * reads, and the session is wrapped with Parceler so Parcels.unwrap can restore it.
         */
        fun createIntent(
            context: Context,
            session: Session,
            isResumed: Boolean,
        ): Intent {
            return Intent(context, SessionActivity::class.java).apply {
                putExtra("session", Parcels.wrap(session))
                putExtra("isResume", isResumed)
            }
        }
    }

    private val viewModel: SessionViewModel by viewModels()

    private lateinit var homeAdapter: HomeAdapter
    private lateinit var binding: SessionBinding

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tring_session)
        // Fails with a null-pointer exception if applicationItems has no value yet; later list
        // changes are only signalled to the adapter through notifyDataSetChanged in the observer
        // below.
        homeAdapter = HomeAdapter(viewModel.applicationItems.value!!, listener = this, isSession = true)

        // Set before the binding gets the view model, so the bound layout sees the session on its
        // first pass.
        viewModel.session.value = Parcels.unwrap(intent.getParcelableExtra("session"))
        val isResumed = intent.getBooleanExtra("isResume", false)

        setUpGreenToolbar(this, null, showBackButton = true) {}
        binding.divider.isSelected = false
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // The isResume extra picks the command, for example true sends
        // "resume_session_timer_service" and false or a missing extra sends
        // "start_session_timer_service".
        startTimerService(if (isResumed) "resume_session_timer_service" else "start_session_timer_service")

        with(binding.refreshLayout) {
            setColorSchemeColors(
                ContextCompat.getColor(
                    this@SessionActivity,
                    R.color.primary_green
                )
            )
            // The spinner starts on and is only turned off once a non-empty list arrives, so an
            // empty result leaves it spinning.
            isRefreshing = true
            setOnRefreshListener {
                viewModel.reloadApplications()
            }
        }

        with(binding.sessionRecyclerView) {
            setHasFixedSize(true)
            adapter = homeAdapter
            layoutManager = LinearLayoutManager(this@SessionActivity)
        }

        viewModel.reloadApplications()

        with(viewModel) {
            applicationItems.observe(this@SessionActivity) {
                homeAdapter.notifyDataSetChanged()

                if (it.isNotEmpty()) {
                    binding.refreshLayout.isRefreshing = false
                }
            }
            teleApplicationEvents.observe(this@SessionActivity, EventObserver {
                startActivity(TringCallActivity.createIntent(this@SessionActivity, it))
            })
            breakStartEvents.observe(this@SessionActivity, EventObserver {
                showPauseResumeDialog()
            })
            breakEndEvents.observe(this@SessionActivity, EventObserver {
                showPauseReasonDialog()
            })

            // The loading dialog is created on the first event and then reused; it cannot be
            // cancelled, so it stays until a false value dismisses it.
            requestState.observe(this@SessionActivity, EventObserver {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(this@SessionActivity, getString(R.string.loading))
                    loadingDialog?.setCancelable(false)
                }
                if (it) loadingDialog?.show() else loadingDialog?.dismiss()
            })

            sessionEndEvents.observe(this@SessionActivity, EventObserver {
                SessionFeedbackBottomSheet.create().show(
                    supportFragmentManager,
                    "SessionFeedbackBottomSheetFragment"
                )
            })
            sessionStartedEvents.observe(this@SessionActivity, EventObserver {
                SessionDetailsSheet.newInstance().show(
                    supportFragmentManager,
                    "SessionStatsBottomSheetFragment"
                )
            })
            toastMessage.observe(this@SessionActivity) {
                showToastMessage(it)
            }
            feedbackEvents.observe(this@SessionActivity, EventObserver {
                sendSessionEndedBroadcast(this@SessionActivity)
                finish()
            })
        }

        // The elapsed time comes from a LiveData held on the service class rather than the view
        // model, and is shown formatted in the emptyText view.
        SessionTimerService.elapsedLiveData.observe(this) {
            binding.emptyText.text = DateUtils2.formatDuration(it)
        }
    }

    /**
     * Polling stops while the screen is not in the foreground and restarts in onResume.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopPolling()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startPolling()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun openApplication(application: TeleApplication) {
        startActivity(TringApplicationProjectDetailsActivity.createIntent(this, application))
    }

    /**
     * Does not call super, so pressing back never closes the screen directly; it only opens the
     * session dialog.
     */
    override fun onBackPressed() {
        showPauseResumeDialog()
    }

    private fun startTimerService(command: String) {
        startService(SessionTimerService.createIntent(this, command))
    }

    private fun showPauseResumeDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_pause_resume_session, null, false)
        // The !! lookups throw if the inflated layout lacks any of these ids.
        val pauseOrResumeButton = view.findViewById<MaterialButton>(R.id.pause_resume_button)!!
        val endSessionButton = view.findViewById<MaterialButton>(R.id.end_session_button)!!
        val closeButton = view.findViewById<AppCompatImageView>(R.id.close_button)!!
        // Not cancellable, so only the close button or an action button dismisses it.
        val sessionDialog = MaterialAlertDialogBuilder(this)
            .setView(view)
            .setCancelable(false)
            .create()

        closeButton.setOnClickListener {
            sessionDialog.dismiss()
        }

        pauseOrResumeButton.setOnClickListener {
            // The first dialog is dismissed before the reason dialog opens, so only one is on
            // screen at a time.
            sessionDialog.dismiss()
            showPauseReasonDialog()
        }

        endSessionButton.setOnClickListener {
            sessionDialog.dismiss()
            viewModel.startSession()
            // Sends the stop command to the timer service right after the view model call.
            startTimerService("stop_session_timer_service")
        }

        sessionDialog.show()
    }

    private fun showPauseReasonDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_pause_session_reason, null, false)
        val radioGroup = view.findViewById<RadioGroup>(R.id.break_group)!!
        val pauseButton = view.findViewById<MaterialButton>(R.id.pause_button)!!
        val closeButton = view.findViewById<AppCompatImageView>(R.id.close_button)!!

        // Captured by both listeners below; it stays null until a radio button is checked.
        var selectedOption: String? = null

        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<MaterialRadioButton>(checkedId)
            // A checkedId of -1, as after a cleared selection, finds no button, which makes the
            // option null and disables the pause button.
            selectedOption = radioButton?.text?.toString()
            pauseButton.isEnabled = selectedOption != null
        }
        val sessionDialog = MaterialAlertDialogBuilder(this)
            .setView(view)
            .setCancelable(false)
            .create()
        closeButton.setOnClickListener {
            sessionDialog.dismiss()
        }

        pauseButton.setOnClickListener {
            // Checked again on click, since the button's enabled state depends only on the
            // listener having fired.
            if (selectedOption.isNullOrEmpty()) {
                showToastMessage("Please select your reason for taking a break")
            } else {
                sessionDialog.dismiss()
                viewModel.endSession(selectedOption!!)
                // The timer service gets the pause command only after a reason has been passed to
                // the view model.
                startTimerService("pause_session_timer_service")
            }
        }

        sessionDialog.show()
    }
}
