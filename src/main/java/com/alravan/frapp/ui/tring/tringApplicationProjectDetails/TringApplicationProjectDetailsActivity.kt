/*
 * Shows one tele application's project details and sends the user from it to training, calling,
 * feedback and help screens. initView unwraps the parceled application from the intent into the
 * view model's application LiveData, binds the view model, and registers a local broadcast
 * receiver and a fragment-result listener. initData asks for a fresh status and observes the view
 * model's streams. Each application emission goes through renderApplication, which can start
 * further loads (call counts, expiration days) whose results come back through other observers and
 * fill the footer cards and the training countdown. Most helpers sit in the companion object and
 * take the activity explicitly to reach its binding and view model.
 */
package com.alravan.frapp.ui.tring.tringApplicationProjectDetails

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alravan.frapp.R
import com.alravan.frapp.hideView
import com.alravan.frapp.showView
import com.alravan.frapp.formatTimeLeft
import com.alravan.frapp.copyToClipboard
import com.alravan.frapp.setUpGreenToolbar
import com.alravan.frapp.showGenericDialog
import com.alravan.frapp.ui.home.setImageResId
import com.alravan.frapp.ui.feedback.FeedbackActivity
import com.alravan.frapp.ui.interactiveScriptPractice.list.InteractiveScriptPracticeListActivity
import com.alravan.frapp.ui.staticPages.WebViewActivity
import com.alravan.frapp.ui.tring.callFeedback.TringCallFeedbackActivity
import com.alravan.frapp.ui.tring.coachCall.CoachCallActivity
import com.alravan.frapp.ui.tring.followUp.FollowUpListActivity
import com.alravan.frapp.ui.tring.groupTraining.GroupTrainingActivity
import com.alravan.frapp.ui.tring.outcome.OutcomeActivity
import com.alravan.frapp.ui.tring.tringCall.TringCallActivity
import com.alravan.frapp.ui.tring.tringHelp.TringHelpActivity
import com.alravan.frapp.ui.tring.tringProjectDocument.TringProjectDocumentsActivity
import com.alravan.frapp.utils.DateUtils2
import com.alravan.frapp.utils.LifecycleAwareCountDownTimer
import com.alravan.frapp.models.CoachCallTrainingModule
import com.alravan.frapp.models.GroupTrainingModule
import com.alravan.frapp.models.ISPracticeTrainingModule
import com.alravan.frapp.models.OutcomesTrainingModule
import com.alravan.frapp.models.ProjectTrainingModule
import com.alravan.frapp.models.ProjectTrainingModuleCells
import com.alravan.frapp.models.Tag
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TelegramTrainingModule
import com.alravan.frapp.models.WebViewModel

import app.databinding.TringProjectDetailsBinding
import app.session.TelegramBottomSheetFragment
import app.session.TrainingModuleAdapter

import org.parceler.Parcels

import app.view.EventObserver
import common.CountDownCallback

import dialog.LoadingDialog

import java.math.BigDecimal

import kotlin.math.ceil
import kotlin.math.max

/**
 * Screen content comes from the application held in the view model rather than from fields here;
 * the only mutable field is the lazily created loading dialog.
 */
class TringApplicationProjectDetailsActivity :
    HiltBindingActivity<TringProjectDetailsBinding>(R.layout.activity_tring_application_project_details) {

    /**
     * Built on first access from this activity's ViewModelStore and default factory, so the
     * instance outlives configuration changes like one from the standard viewModels delegate.
     */
    private val viewModel: TringApplicationProjectDetailsViewModel by ViewModelLazy(
        TringApplicationProjectDetailsViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        { defaultViewModelCreationExtras }
    )
    /**
     * Alias for this, used inside anonymous objects and lambdas where a bare this would refer to
     * the inner object.
     */
    private val activity: TringApplicationProjectDetailsActivity = this
    /**
     * Maps a tapped training-module cell to its destination by concrete type; a null cell or any
     * other subtype matches no branch and does nothing. Each branch reads the application value at
     * tap time, which may be null and is passed on as is.
     */
    private val cellClickListener = object : TrainingModuleAdapter.OnModuleClickListener {
        override fun onItemClick(cells: ProjectTrainingModuleCells?) {
            when (cells) {
                is ProjectTrainingModule -> {
                    startActivity(
                        TringProjectDocumentsActivity.createIntent(
                            activity,
                            viewModel.getApplication().value,
                            cells
                        )
                    )
                }
                is ISPracticeTrainingModule ->
                    startActivity(InteractiveScriptPracticeListActivity.createIntent(activity, viewModel.getApplication().value))

                is OutcomesTrainingModule ->
                    startActivity(OutcomeActivity.createIntent(activity, viewModel.getApplication().value?.teleproject))

                is GroupTrainingModule ->
                    startActivity(GroupTrainingActivity.createIntent(activity, viewModel.getApplication().value))

                is CoachCallTrainingModule ->
                    startActivity(CoachCallActivity.createIntent(activity, viewModel.getApplication().value))

                is TelegramTrainingModule -> {
                    // Unlike the other modules this starts no activity here; what happens next is
                    // left to the view model.
                    viewModel.openTelegramGroup()
                }
            }
        }
    }

    /**
     * Registered in initView under a local broadcast action and unregistered in onDestroy; each
     * such broadcast asks the view model to reload the application status.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.loadApplicationStatus()
        }
    }

    /**
     * Created on the first loading event and never reassigned, so every later show and dismiss
     * acts on the same dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    companion object {
        /**
         * The application is wrapped with Parceler under the key that initView reads back, so the
         * two keys must stay identical.
         */
        fun createIntent(context: Context, application: TeleApplication?): Intent {
            return Intent(context, TringApplicationProjectDetailsActivity::class.java).apply {
                putExtra("teleApplication", Parcels.wrap(application))
            }
        }

        /**
         * Fills the scheduled-calls footer card from a (label, count) pair. The label picks icon,
         * colors, message and an Attention tag: Overdue uses red, Due soon orange, and anything
         * else, including a null pair, grey with no tag. Example: ("Due soon", 1) shows 01, Call
         * due, the clock icon and an orange Attention tag.
         */
        private fun updateCallsScheduled(
            activity: TringApplicationProjectDetailsActivity,
            callStatus: Pair<*, *>?
        ) {
            activity.binding.apply {
                footerGroup.showView()

                // The second element must be a Number or the cast throws; a null pair counts as 0
                // scheduled calls.
                val callsScheduled = callStatus?.let { (callStatus.second as Number).toInt() } ?: 0
                var icon = R.drawable.ic_telephone_circle
                var message = if (callsScheduled == 1) "Call scheduled" else "Calls scheduled"
                var tagModel: Tag? = null
                val (tintColor, backgroundColor) = when (callStatus?.first as String?) {
                    "Overdue" -> {
                        icon = R.drawable.ic_warning_circle
                        val tintColor = ContextCompat.getColor(activity, R.color.primary_red)
                        val backgroundColor = ContextCompat.getColor(activity, R.color.background_red)
                        tagModel = Tag(@Suppress("IMPLICIT_CAST_TO_ANY") null, R.color.pure_white, R.color.primary_red, "Attention")
                        message = if (callsScheduled == 1) "Call overdue" else "Calls overdue"

                        tintColor to backgroundColor
                    }
                    "Due soon" -> {
                        icon = R.drawable.ic_clock_circle_yellow
                        val tintColor = ContextCompat.getColor(activity, R.color.primary_orange)
                        val backgroundColor = ContextCompat.getColor(activity, R.color.background_orange)
                        tagModel = Tag(@Suppress("IMPLICIT_CAST_TO_ANY") null, R.color.pure_white, R.color.primary_orange, "Attention")
                        message = if (callsScheduled == 1) "Call due" else "Calls due"

                        tintColor to backgroundColor
                    }
                    else -> {
                        val tintColor = ContextCompat.getColor(activity, R.color.primary_grey)
                        val backgroundColor = ContextCompat.getColor(activity, R.color.light_grey)

                        tintColor to backgroundColor
                    }
                }

                val tag = tagModel
                if (tag != null) {
                    // The cast assumes the message view's background is a GradientDrawable; its
                    // fill, the text color and the label all come from the same tag.
                    infoSimpleText.messageText.apply {
                        (background as GradientDrawable).setColor(
                            ContextCompat.getColor(activity, tag.background)
                        )
                        setTextColor(ContextCompat.getColor(activity, tag.tint))
                        text = tag.text
                    }
                    infoSimpleText.root.showView()
                } else {
                    // Hidden explicitly so that a tag from an earlier Overdue or Due soon update
                    // does not linger once the label changes.
                    infoSimpleText.root.hideView()
                }

                infoCard.setCardBackgroundColor(backgroundColor)
                // Zero-padded to two digits: 3 shows as 03, 12 as 12, 120 as 120.
                infoText.text = "%02d".format(callsScheduled)
                infoText.setTextColor(tintColor)
                valueText.text = message
                infoImage.setImageResId(icon)
                infoCard.showView()
            }
        }

        /**
         * Consumes every touch so the slider can be seen but not dragged; its value is set only by
         * renderApplication.
         */
        private fun ignoreTouch(view: View, event: MotionEvent): Boolean {
            return true
        }

        /**
         * Draws the whole screen from one application. It runs on every emission of
         * viewModel.getApplication(), so each branch sets both the shown and the hidden state of its
         * views. A null application leaves the screen unchanged.
         */
        private fun renderApplication(
            activity: TringApplicationProjectDetailsActivity,
            application: TeleApplication?
        ) {
            if (application == null) {
                return
            }
            activity.binding.apply {
                val data = application.teleproject
                // The status UI model supplies the colors, texts and icon of the top progress
                // card, so that card depends on no status string here.
                val statusModel = application.applicationStatusUIModel
                val tintColor = ContextCompat.getColor(activity, statusModel.tintColor)
                val backgroundColor = ContextCompat.getColor(activity, statusModel.backgroundColor)

                progressCard.setCardBackgroundColor(backgroundColor)
                progressSubtext.setTextColor(tintColor)
                progressSubtext.text = statusModel.title
                progressText.text = statusModel.subtitle
                progressImage.setImageResId(statusModel.icon)

                // Statuses in this list hide group-training and coach-call modules; every other
                // status, unknown ones included, shows the project's full list. A null project
                // gives null, which the check below treats like an empty list.
                val trainingModules = when (application.applicationStatus) {
                    "iqcTraining",
                    "iqcFailed",
                    "iqcInitial",
                    "inprogress",
                    "iqcPassed",
                    "onhold",
                    "iqcAdditional",
                    "rejected",
                    "iqcInProgress",
                    "qcRetraining",
                    "iqchold" -> data?.projectTrainingModuleList?.filter { it !is GroupTrainingModule && it !is CoachCallTrainingModule }
                    else -> data?.projectTrainingModuleList
                }

                // With no modules the recyclerView keeps its previous adapter rather than being
                // cleared.
                if (!trainingModules.isNullOrEmpty()) {
                    recyclerView.setHasFixedSize(true)
                    // A new layout manager and adapter are set on every non-empty render, so the
                    // list is rebuilt from the current application each time.
                    recyclerView.layoutManager = LinearLayoutManager(activity)
                    recyclerView.adapter = TrainingModuleAdapter(
                        trainingModules,
                        application,
                        activity.cellClickListener
                    )
                }

                // hide the list and feedback section for these statuses, otherwise load call data
                when (application.applicationStatus) {
                    "registered",
                    "remock",
                    "applied",
                    "pending",
                    "mockCall",
                    "rejectedQuizFail",
                    "rejectedMockFail",
                    "matched",
                    "reapply" -> {
                        // These early statuses request no call counts; the footer shows again only
                        // through updateCallsScheduled or updateFeedbackCount.
                        footerGroup.hideView()
                    }
                    else -> activity.viewModel.loadCallCounts()
                }

                // total call count, total minutes, total earning
                val callsCount = application.callsCount
                val minutes = application.totalWorkMinutes
                // Minutes pass through their decimal string so BigDecimal holds the printed value
                // rather than the binary double. Example: 10 minutes at a reward of 0.75 gives
                // 7.50, which ceil turns into 8.
                val minutesValue =
                    BigDecimal(java.lang.Double.valueOf(minutes.toDouble()).toString())
                // A missing project or reward counts as a rate of 0, which makes the reward 0.
                val rewardPerMin = application.teleproject?.reward?.toString() ?: "0"
                val reward = minutesValue.multiply(BigDecimal(rewardPerMin))
                val rewardValue = ceil(reward.toDouble()).toInt()
                // Only when calls, minutes and reward are all zero or less does the list card take
                // the place of the totals card.
                if (callsCount <= 0 && minutes <= 0 && rewardValue <= 0) {
                    listCard.showView()
                    bottomCard.hideView()
                } else {

                    dateText.text = "%02d".format(callsCount)
                    // Minutes are truncated for display, so 12.9 shows as 12, while the reward
                    // above is rounded up.
                    listHeaderText.text = "%02d".format(minutesValue.toInt())
                    mailId.text = "%02d".format(rewardValue)

                    bottomCard.showView()
                    listCard.hideView()
                }

                // Hide buttons for some applicationStatus
                when (application.applicationStatus) {
                    "iqcInitial", "inprogress", "iqcPassed", "iqcAdditional", "iqcInProgress" ->
                        group.showView()
                    else -> group.hideView()
                }

                // A missing project or max value gives 0, and the slider then falls back to a
                // range of 0 to 1.
                val maxProgress = data?.progressbarMaxValue?.toFloat() ?: 0f
                // Early statuses get fixed steps (1, 2 or 0), mock and training statuses are
                // counted by computeProgress, and every other status shows as complete at the
                // maximum.
                val currentProgress = when (application.applicationStatus) {
                    "registered", "applied", "rejectedQuizFail" -> 1f
                    "pending", "reapply" -> 2f
                    "matched" -> 0f
                    "remock", "mockCall", "rejectedMockFail", "training", "shortlisted" -> computeProgress(
                        application
                    )
                    else -> maxProgress
                }

                try {
                    slider.apply {
                        valueFrom = 0f
                        // Material's Slider needs valueFrom below valueTo and the value inside the
                        // range, so the upper bound is at least the current value and falls back
                        // to 1 when it would be 0. Example: max 0 and current 0 give a range of 0
                        // to 1 with value 0.
                        valueTo = max(maxProgress, currentProgress).takeIf { it > valueFrom } ?: 1f
                        value = currentProgress
                    }
                } catch (e: Exception) {
                }

                // Same bound as the slider, without its fallback to 1. Example: max 5 and current 3
                // give 60%. If both are 0,
                // 0/0 is NaN, and toInt turns NaN into 0, so it shows 0%.
                val mutableMax = max(maxProgress, currentProgress)
                val percentage: Int = ((currentProgress / mutableMax) * 100).toInt()
                countText.text = "$percentage% completed"

                // Other statuses start no countdown; when days arrive, the expiration-days
                // observer in initData starts it.
                when (application.applicationStatus) {
                    "registered",
                    "applied",
                    "matched",
                    "reapply" -> {
                        // fetch expiration days count
                        activity.viewModel.loadExpirationDays(application)
                    }
                }

                // reveal the feedback card after a short delay
                if (!application.feedbacks.isNullOrEmpty()) {
                    // Skipped if the activity is finishing by then; nothing in this method hides
                    // the card, so it stays shown on later renders.
                    activity.postDelayedAction(800) { actionCard.showView() }
                }

                when (application.applicationStatus) {
                    "iqcTraining",
                    "iqcInitial",
                    "inprogress",
                    "iqcPassed",
                    "iqcAdditional",
                    "iqcInProgress",
                    "qcRetraining",
                    "iqchold" -> {
                        // Uses the default 1 s delay before the Telegram group check.
                        activity.postDelayedAction {
                            // Scheduled again on every render with one of these statuses, so
                            // repeated renders post repeated checks.
                            activity.viewModel.clearSessionIfNotWhitelisted()
                        }
                    }
                }
            }
        }

        /**
         * Counts progress steps for mock and training statuses: 2 by default, 3 when the first
         * training meeting has a URL and the mock has preparedForMockCall set, plus 1 when the
         * preference has both a slot start and slot details. Example: a meeting URL, a prepared
         * mock and a full slot give 4.
         */
        private fun computeProgress(application: TeleApplication): Float {
            val meetingsCount = if (!application.teleproject?.trainingMeetings.isNullOrEmpty()) {
                val meetingCount =
                    if (!application.teleproject?.trainingMeetings?.firstOrNull()?.url.isNullOrEmpty()) {
                        val mockCount =
                            if (application.trainingMock?.preparedForMockCall != null) 3f else 2f
                        mockCount
                    } else {
                        2f
                    }
                meetingCount
            } else {
                2f
            }
            val preferenceCount =
                if (!application.trainingMock?.preference?.slotStart.isNullOrEmpty()) {
                    val slotCount =
                        if (!application.trainingMock?.preference?.slotDetails.isNullOrEmpty()) {
                            meetingsCount + 1f
                        } else {
                            meetingsCount
                        }
                    slotCount
                } else {
                    meetingsCount
                }
            return preferenceCount
        }

        /**
         * Does nothing for a null model; otherwise opens the web view with the model's URL and
         * title.
         */
        private fun openWebView(
            activity: TringApplicationProjectDetailsActivity,
            model: WebViewModel?
        ) {
            if (model != null) {
                activity.startActivity(
                    WebViewActivity.createIntent(
                        activity,
                        model.url,
                        model.title
                    )
                )
            }
        }

        /**
         * Fills the feedback footer card: a positive count turns it blue with a New tag, while
         * zero or less keeps it grey without a tag. The message is singular only for exactly 1, so
         * 0 reads Calls feedbacks.
         */
        private fun updateFeedbackCount(
            activity: TringApplicationProjectDetailsActivity,
            integer: Int
        ) {
            activity.binding.apply {
                footerGroup.showView()

                val feedbackCount = integer
                var tagModel: Tag? =
                    if (feedbackCount > 0) Tag(
                        null,
                        R.color.pure_white,
                        R.color.primary_blue,
                        "New"
                    ) else null
                val tintColor =
                    if (feedbackCount > 0) R.color.primary_blue else R.color.primary_grey
                val icon =
                    if (feedbackCount > 0) R.drawable.ic_message_circle_blue else R.drawable.ic_message_circle
                val backgroundColor =
                    if (feedbackCount > 0) R.color.background_blue else R.color.light_grey
                val message = if (feedbackCount == 1) "Call feedback" else "Calls feedbacks"

                val tag = tagModel
                if (tag != null) {
                    simpleText.messageText.apply {
                        (background as GradientDrawable).setColor(
                            ContextCompat.getColor(activity, tag.background)
                        )
                        setTextColor(ContextCompat.getColor(activity, tag.tint))
                        text = tag.text
                    }
                    simpleText.root.showView()
                } else {
                    // Hidden explicitly so that a New tag from an earlier positive count
                    // disappears when the count drops to zero.
                    simpleText.root.hideView()
                }

                card.setCardBackgroundColor(ContextCompat.getColor(activity, backgroundColor))
                titleText.text = "%02d".format(feedbackCount.toInt())
                titleText.setTextColor(ContextCompat.getColor(activity, tintColor))
                subtitleText.text = message
                iconImage.setImageResId(icon)
                card.showView()
            }
        }

        /**
         * A null number does nothing. With no app to handle ACTION_DIAL, startActivity throws, and
         * a message asking the user to dial manually is passed to copyToClipboard instead.
         */
        private fun dialPhoneNumber(activity: TringApplicationProjectDetailsActivity, s: String?) {
            s?.let {
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.fromParts("tel", s, null)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    activity.copyToClipboard(
                        message = "Dialer app not found. Please dial the number manually and give a miscall"
                    )
                }
            }
        }

        /**
         * Ignores the request key and bundle, so any result under the key registered in initView
         * leads to the delayed scroll.
         */
        private fun onFragmentResult(
            activity: TringApplicationProjectDetailsActivity,
            requestKey: String,
            bundle: Bundle
        ) {
            try {
                // scroll to the bottom once the result arrives
                activity.postDelayedAction(500) {
                    // The view's bottom edge within its parent is used as the vertical scroll
                    // target.
                    val bottom = activity.binding.scrollView.bottom
                    activity.binding.scrollView.smoothScrollTo(0, bottom)
                }
            } catch (e: Exception) {
            }
        }

        private fun onCloseDialogClick(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        private fun onOkayDialogClick(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Guards every action posted by postDelayedAction, so callbacks that touch views or start
         * screens are skipped once the activity is finishing.
         */
        private fun runIfNotFinishing(
            activity: TringApplicationProjectDetailsActivity,
            action: () -> Unit
        ) {
            if (!activity.isFinishing) {
                action()
            }
        }
    }

    /**
     * Shows the countdown line and counts down to dateApplied plus the given days; for example,
     * applied at time T with 7 days, it counts toward T plus 7 days, and a target already past
     * shows the overdue text at once. A null application or unparseable date leaves the group
     * shown with its text unchanged.
     */
    private fun startTrainingCountdown(days: Int, application: TeleApplication?) {
        binding.apply {
            extraGroup.showView()
            val callback = object : CountDownCallback {
                override fun onTick(millisUntilFinished: Long) {
                    extraText.text = millisUntilFinished.formatTimeLeft()
                }

                // Hands the activity's lifecycle to the timer through the callback.
                override fun getLifecycle(): Lifecycle {
                    return activity.lifecycle
                }

                override fun onFinish() {
                    extraText.setText("Your training is overdue");
                }
            }

            application?.dateApplied?.let {
                val date = DateUtils2.parseIsoDate(it)?.let { parsed -> DateUtils2.plusDays(parsed, days) }
                val timeLeft = date?.time?.minus(System.currentTimeMillis()) ?: return
                if (timeLeft > 0) {
                    LifecycleAwareCountDownTimer(timeLeft, callback = callback).start()
                } else {
                    extraText.setText("Your training is overdue");
                }
            }
        }
    }

    /**
     * Posts to the main looper so the action runs on the UI thread after the delay (1 second by
     * default), and only if the activity is not finishing by then.
     */
    private fun postDelayedAction(delayMillis: Long = 1000L, action: () -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ runIfNotFinishing(activity, action) }, delayMillis)
    }

    /**
     * Shown when follow-ups are not open for the status. setCancelable(false) means back presses
     * and outside taps do not close it, so only the close and okay buttons dismiss it.
     */
    private fun showScheduleCallbackDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_schedule_callback_access, null, false)
        val okayButton: Button = view.findViewById<MaterialButton>(R.id.okay_button)!!
        val closeButton: ImageView = view.findViewById<AppCompatImageView>(R.id.close_button)!!
        val dialog = MaterialAlertDialogBuilder(this)
            .setView(view)
            .setCancelable(false)
            .create()
        closeButton.setOnClickListener { onCloseDialogClick(dialog, it) }
        okayButton.setOnClickListener { onOkayDialogClick(dialog, it) }
        dialog.show()
    }

    /**
     * Starts a status reload and wires each view model stream to a render helper or to a
     * navigation target. Plain LiveData observers receive the latest value again whenever the
     * activity becomes active, so their handlers redraw in place rather than add to the screen.
     */
    override fun initData() {
        viewModel.loadApplicationStatus()
        viewModel.getApplication().observe(this) {
            renderApplication(activity, it)
        }
        // The countdown needs the current application's dateApplied, so days that arrive while it
        // is null are dropped.
        viewModel.getExpirationDays().observe(activity) { days ->
            val application = viewModel.getApplication().value
            if (application != null) {
                startTrainingCountdown(days, application)
            }
        }
        // The dialog is made non-cancelable, so only a false event dismisses it.
        viewModel.getLoadingResource().observe(activity, EventObserver { show ->
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(
                    activity,
                    getString(R.string.loading)
                )
                loadingDialog?.setCancelable(false)
            }

            if (show) {
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }

        })
        // The popup's primary button runs the model's callback through PopupActionListener.
        viewModel.getMissCallDialog().observe(activity, EventObserver {
            showGenericDialog(
                this,
                it.imageId,
                it.title,
                it.subtitle, it.button,
                callback = PopupActionListener(it)
            )
        })
        viewModel.getMissCallNumber().observe(activity) {
            dialPhoneNumber(activity, it)
        }
        viewModel.webViewModel.observe(activity) {
            openWebView(activity, it)
        }
        viewModel.applicationResult.observe(activity, EventObserver {

            // Web-view projects open a fixed web page titled with the project; all others go to
            // the calling screen with the application.
            if (it.teleproject?.isWebView == true) {
                startActivity(
                    WebViewActivity.createIntent(
                        activity,
                        "https://crm.example/index.php/ssoLogin?crmUniqueId=CRM_UNIQUE_ID&usernameId=sample_user&requestOrigin=https://crm.example",
                        it.teleproject.title
                    )
                )
            } else {
                startActivity(
                    TringCallActivity.createIntent(
                        activity,
                        it
                    )
                )
            }
        })
        viewModel.getCallFeedbackCount().observe(activity) {
            updateFeedbackCount(activity, it)
        }
        viewModel.getCallStatusLabel().observe(activity) {
            updateCallsScheduled(activity, it)
        }
        viewModel.getApplicationSelected().observe(activity, EventObserver {
            // Follow-ups open only for active statuses, the same set that shows group. Other
            // statuses get the access dialog.
            when (it.applicationStatus) {
                "iqcInitial", "inprogress", "iqcPassed", "iqcAdditional", "iqcInProgress" -> {
                    startActivity(
                        FollowUpListActivity.createIntent(
                            activity,
                            it
                        )
                    )
                }
                else -> {
                    showScheduleCallbackDialog()
                }
            }
        })
        // Project and application events open the call-feedback and the general feedback screens,
        // passing the event payload unchanged.
        viewModel.getProjectSelected().observe(activity, EventObserver {
            startActivity(
                TringCallFeedbackActivity.createIntent(activity, it)
            )
        })
        viewModel.applicationOpened.observe(activity, EventObserver {
            startActivity(
                FeedbackActivity.createIntent(activity, it)
            )
        })

        // The payload is ignored; each event shows a new Telegram bottom sheet under a fixed tag.
        viewModel.getSendAction().observe(activity, EventObserver {
            TelegramBottomSheetFragment.create().show(
                supportFragmentManager,
                "TelegramBottomSheetFragment"
            )
        })
    }

    /**
     * Restores the application from the intent extra written by createIntent, binds the view model
     * for data binding, and makes the slider display-only.
     */
    override fun initView() {
        setUpGreenToolbar(this, "", true, ToolbarConfigurer)
        // The key must match createIntent; the unwrapped application becomes the view model's
        // value, which the help menu and module taps read until it is replaced.
        viewModel.getApplication().value =
            Parcels.unwrap<TeleApplication>(intent.getParcelableExtra<Parcelable>("teleApplication"))
        val data = viewModel.getApplication().value?.teleproject
        binding.apply {
            viewModel = this@TringApplicationProjectDetailsActivity.viewModel

            // Takes the first element of mainGoal, or an empty string when mainGoal is null or
            // empty.
            val goal = data?.mainGoal?.takeIf { it.isNotEmpty() }?.firstOrNull() ?: ""
            footerText.text = goal

            slider.setOnTouchListener { view, event ->
                TringApplicationProjectDetailsActivity.ignoreTouch(view, event)
            }
        }
        // Removed only in onDestroy, so broadcasts reload the status for the whole life of the
        // activity, even while it is in the background.
        LocalBroadcastManager.getInstance(activity).registerReceiver(
            refreshReceiver,
            IntentFilter("project_details_refersh_event")
        )
        // With this activity as lifecycle owner, results are delivered only while it is at least
        // started.
        supportFragmentManager.setFragmentResultListener(
            "fragmentResult",
            activity
        ) { str: String, bundle: Bundle ->
            onFragmentResult(activity, str, bundle)
        }
    }

    /**
     * Inflates the help item handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    /**
     * Help opens only when a project is present, and up navigation acts like back. Returns true
     * for every item, so none reaches the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_help -> {
                viewModel.getApplication().value?.teleproject?.let {
                    startActivity(
                        TringHelpActivity.createIntent(this, teleProject = it)
                    )
                }
            }
            android.R.id.home -> onBackPressed()
        }
        return true
    }
}
