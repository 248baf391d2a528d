/*
 * Shows the dashboard for one tele-calling application: it reads a TeleApplication from the launch
 * intent, stores it in the view model and asks the view model to load dashboard counts. A counts
 * observer turns each result into two lists of CallCategory items. One is a vertical list of call
 * buckets (open, follow-up, scheduled, closed). The other is a horizontal list of sections
 * (reconciliation, call feedback, training feedback). Taps on either list go through the two
 * listener objects, which start other activities with the application held in the view model. The
 * application must be stored before the observers run, because the observers and the listeners
 * read it from the view model rather than from the intent.
 */
package com.alravan.frapp.ui.tring.tringApplicationProjectDetails

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import bk.CallCategory
import com.alravan.frapp.DialogActionListener
import com.alravan.frapp.R
import com.alravan.frapp.UiUtils
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.Tag
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.ui.call.CallActivity
import com.alravan.frapp.ui.feedback.FeedbackActivity
import com.alravan.frapp.ui.feedback.trainingFeedback.TrainingFeedbackActivity
import dagger.hilt.android.AndroidEntryPoint
import di.ImageLoader
import zg.ProjectDetailsBinding
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.alravan.frapp.ui.reconcile.ReconcileActivity
import com.alravan.frapp.showToast
import org.parceler.Parcels

@AndroidEntryPoint
class ProjectDetailsActivity :
    BaseActivity<ProjectDetailsBinding>() {
    /**
     * Holds the state this screen shares between its observers and click listeners: the current
     * application, the loaded counts, errors and the selected count position.
     */
    private val viewModel: ProjectDetailsViewModel by viewModels()

    companion object {
        // Wraps the application with Parcels under the key "teleApplication", which initialiseData
        // unwraps. A null application is accepted here.
        fun createIntent(context: Context, teleApplication: TeleApplication?): Intent =
            Intent(context, ProjectDetailsActivity::class.java)
                .putExtra("teleApplication", Parcels.wrap(teleApplication))

        // Builds exactly the same intent as createIntent.
        fun buildIntent(context: Context, teleApplication: TeleApplication?): Intent =
            createIntent(context, teleApplication)
    }

    /**
     * Handles taps in the horizontal section list by matching the tapped item's key. A null item
     * or an unmatched key does nothing. The "callFeedback" branch uses !!, so it throws if the
     * view model holds no application.
     */
    private val callsSectionListener = object : TwoColumnAdapter.OnItemClickListener {
        override fun onItemClick(item: CallCategory?) {
            when (item?.key) {
                "scheduleCallBack" -> openCallCategory("Scheduled Calls")
                "sectionApplicationFeedback" -> startActivity(
                    TrainingFeedbackActivity.createIntent(activity, viewModel.application.value)
                )
                "userPool" -> startActivity(
                    CallActivity.newIntent(activity, viewModel.application.value)
                )
                "callFeedback" -> startActivity(
                    FeedbackActivity.createIntent(activity, viewModel.application.value!!)
                )
                "reconciliation" -> openReconciliation()
            }
        }
    }

    /**
     * Opens the call screen filtered by the tapped bucket's key, or with a null category if the
     * item is null.
     */
    private val callCategoryListener = object : CallCategoryAdapter.OnItemClickListener {
        override fun onItemClick(item: CallCategory?) {
            openCallCategory(item?.key)
        }
    }

    /**
     * Inflates the layout whose views the observers and bindCallMetrics fill in.
     */
    override fun getViewBinding(): ProjectDetailsBinding {
        return ProjectDetailsBinding.inflate(layoutInflater)
    }

    override fun initialiseData() {
        // Must run before the observers are registered and before counts are loaded, since the
        // counts observer reads application.value to decide which cards to show.
        viewModel.application.value = Parcels.unwrap(intent.getParcelableExtra<Parcelable>("teleApplication"))
        initViewModelObservers()
        viewModel.loadDashboardCounts()
    }

    /**
     * Used both for vertical-list taps and for the "scheduleCallBack" section key, which passes
     * the fixed category "Scheduled Calls".
     */
    private fun openCallCategory(category: String?) {
        startActivity(CallActivity.newIntent(activity, viewModel.application.value, category))
    }

    private fun openReconciliation() {
        startActivity(ReconcileActivity.createIntent(activity, viewModel.application.value))
    }

    /**
     * Only scrolls the vertical call list to the given position.
     */
    private fun onCountSelected(position: Int, application: TeleApplication) {
        viewBinding.callWalkThrough.scrollToPosition(position)
    }

    private fun initViewModelObservers() {
        val model = viewModel
        // Every error emission shows the same generic toast; the error value itself is not used.
        model.errors.observe(activity) { showToast("Something went wrong. Please try again.") }

        // Each emission rebuilds both lists from scratch. When counts is null, every count below
        // falls back to 0.
        model.counts.observe(activity) { counts ->
            val sectionData = arrayListOf<CallCategory>()
            val callCategories: MutableList<CallCategory> = ArrayList()
            val qaScore = counts?.qaScore

            val overdue = counts?.callStats?.overdue ?: 0
            val due = counts?.callStats?.due ?: 0
            val scheduled = counts?.callStats?.scheduled ?: 0
            // For example, 2 overdue, 1 due and 3 scheduled give 6, the number shown on the
            // Scheduled Calls entry.
            val totalCalls = overdue + due + scheduled

            val followUpOverdue = counts?.followUpCallbackStats?.overdue ?: 0
            val followUpDue = counts?.followUpCallbackStats?.due ?: 0
            val followUpScheduled = counts?.followUpCallbackStats?.scheduled ?: 0
            // Follow-up totals are summed the same way as calls, from followUpCallbackStats.
            val totalFollowUps = followUpOverdue + followUpDue + followUpScheduled

            val callFeedbackCount = counts?.callFeedbackCount ?: 0

            // Only tasks that carry a recording need reconciliation
            val reconcileCount = counts?.reconcileList
                ?.filter { !it.exotel?.RecordingUrl.isNullOrBlank() }
                ?.size ?: 0

            // The metrics card is bound only when the application status is exactly "iqcPassed".
            if (model.application.value?.applicationStatus == "iqcPassed") {
                bindCallMetrics(model.application.value, qaScore)
            }

            // These are set only in the branch where allocated dialing is on and work remains.
            // Otherwise they stay null and are left out of the vertical list.
            var metricOpenCalls: CallCategory? = null
            var metricClosedCalls: CallCategory? = null
            // With allocated dialing on, pool stats choose one of three states: nothing assigned,
            // work remaining, or everything closed.
            if (model.application.value?.isAllocatedDialingOn == true) {
                val totalTeletask = counts?.poolStats?.totalTeletask ?: 0
                val openTeletask = counts?.poolStats?.openTeletask ?: 0
                val closedTeletask = counts?.poolStats?.closedTeletask ?: 0
                // A total of zero or less means no tasks are assigned, so the counts card is
                // swapped for the "no calls assigned" empty state.
                if (totalTeletask <= 0) {
                    UiUtils.gone(viewBinding.leadsCountCard)
                    UiUtils.show(viewBinding.leadEmptyStateCard)
                    UiUtils.gone(viewBinding.skyView)
                    ImageLoader.load(
                        viewBinding.emptyIllustration,
                        R.drawable.ic_illustration_no_leads_assigned
                    )
                    viewBinding.emptyStateTitle.text = "No calls assigned yet"
                    viewBinding.emptyStateDescription.text = "Please wait while we assign calls to you"
                    UiUtils.show(viewBinding.callsProgressTitle)
                    UiUtils.gone(viewBinding.openDirectorySection)
                } else if (openTeletask > 0 || totalCalls > 0 || totalFollowUps > 0) {
                    // Any open teletask or any pending call or follow-up counts as work remaining,
                    // even when openTeletask is 0.
                    UiUtils.gone(viewBinding.leadEmptyStateCard)
                    UiUtils.show(viewBinding.callsProgressTitle)
                    UiUtils.show(viewBinding.leadsCountCard)
                    metricOpenCalls = CallCategory(
                        "Open Calls",
                        R.drawable.ic_open_leads,
                        openTeletask,
                        "Open calls",
                        null
                    )
                    metricClosedCalls = CallCategory(
                        "Closed Calls",
                        R.drawable.ic_closed_leads,
                        closedTeletask,
                        "Closed calls",
                        null
                    )
                } else {
                    // All assigned calls are closed
                    UiUtils.gone(viewBinding.leadsCountCard)
                    // Tasks exist, but none is open and nothing is pending, so the completed empty
                    // state and the open-directory section are shown.
                    UiUtils.show(viewBinding.leadEmptyStateCard)
                    UiUtils.show(viewBinding.skyView)
                    ImageLoader.load(
                        viewBinding.emptyIllustration,
                        R.drawable.ic_illustration_leads_completed
                    )
                    viewBinding.emptyStateTitle.text = "Hurray! You closed all calls"
                    viewBinding.emptyStateDescription.text = "Brace yourself till we assign more calls to you"
                    UiUtils.show(viewBinding.callsProgressTitle)
                    UiUtils.show(viewBinding.openDirectorySection)
                }
            } else {
                // Without allocated dialing, the counts card is shown without open or closed
                // entries.
                UiUtils.gone(viewBinding.leadEmptyStateCard)
                UiUtils.show(viewBinding.callsProgressTitle)
                UiUtils.show(viewBinding.leadsCountCard)
            }

            // The Follow up entry is added only when the project has at least one outcome flagged
            // isFollowup.
            val followUpOutcomes = model.application.value?.teleproject?.outcomes
                ?.filter { it.isFollowup == true }
            if (!followUpOutcomes.isNullOrEmpty()) {
                // Overdue takes priority over due. For example, 3 overdue gives "03 Overdue",
                // while 0 overdue and 12 due gives "12 Due". %02d pads to two digits only, so 123
                // stays "123".
                val followUpTag: Tag? = if (followUpOverdue > 0) {
                    Tag(
                        null,
                        R.color.pure_white,
                        R.color.primary_red,
                        String.format("%02d", followUpOverdue) + " Overdue"
                    )
                } else if (followUpDue > 0) {
                    Tag(
                        null,
                        R.color.pure_white,
                        R.color.primary_orange,
                        String.format("%02d", followUpDue) + " Due"
                    )
                } else {
                    null
                }
                callCategories.add(
                    CallCategory(
                        "Follow up",
                        R.drawable.ic_follow_up_leads,
                        totalFollowUps,
                        "Follow up calls",
                        followUpTag
                    )
                )
            }

            // Same tag rule as for follow-ups, applied to the scheduled-call stats.
            val tag: Tag? = if (overdue > 0) {
                Tag(
                    null,
                    R.color.pure_white,
                    R.color.primary_red,
                    String.format("%02d", overdue) + " Overdue"
                )
            } else if (due > 0) {
                Tag(
                    null,
                    R.color.pure_white,
                    R.color.primary_orange,
                    String.format("%02d", due) + " Due"
                )
            } else {
                null
            }

            // The Scheduled Calls entry is always added, even when its total is 0.
            callCategories.add(
                CallCategory(
                    "Scheduled Calls",
                    R.drawable.ic_scheduled_leads,
                    totalCalls,
                    "Scheduled calls",
                    tag
                )
            )
            // Inserting at index 0 gives the order Open Calls, Follow up (if any), Scheduled
            // Calls, Closed Calls.
            if (metricOpenCalls != null) {
                callCategories.add(0, metricOpenCalls)
            }
            if (metricClosedCalls != null) {
                callCategories.add(metricClosedCalls)
            }

            val callWalkThrough = viewBinding.callWalkThrough
            callWalkThrough.setHasFixedSize(true)
            callWalkThrough.layoutManager = LinearLayoutManager(callWalkThrough.context)
            // A new adapter replaces the old one on every counts emission.
            callWalkThrough.adapter = CallCategoryAdapter(callCategories, callCategoryListener)

            // Reconciliation comes first in the horizontal list, and only when at least one task
            // has a non-blank recording URL.
            if (reconcileCount > 0) {
                sectionData.add(
                    CallCategory(
                        "reconciliation",
                        R.drawable.ic_reconcile_circular,
                        reconcileCount,
                        "Reconciliation calls",
                        Tag(null, R.color.pure_white, R.color.primary_purple, "Attention"),
                        R.color.background_purple,
                        R.color.primary_purple
                    )
                )
            }

            // Call feedback is always added. A count above 0 gets blue styling and a "New" tag,
            // with the singular label only when the count is exactly 1. A count of 0 gets grey
            // styling and no tag.
            val feedbackDataItem = if (callFeedbackCount > 0) {
                CallCategory(
                    "callFeedback",
                    R.drawable.ic_message_circle_blue,
                    callFeedbackCount,
                    if (callFeedbackCount == 1) "Call feedback" else "Calls feedbacks",
                    Tag(null, R.color.pure_white, R.color.primary_blue, "New"),
                    R.color.background_blue,
                    R.color.primary_blue
                )
            } else {
                CallCategory(
                    "callFeedback",
                    R.drawable.ic_message_circle,
                    callFeedbackCount,
                    "Calls feedbacks",
                    null,
                    R.color.background_grey,
                    R.color.primary_grey
                )
            }
            sectionData.add(feedbackDataItem)

            val feedbacks = viewModel.application.value?.feedbacks
            // Training feedback is listed only when the feedback list is non-null and non-empty,
            // and it is labelled singular for exactly one item.
            if (feedbacks != null) {
                val appTrainingFeedbackItem = CallCategory(
                    "sectionApplicationFeedback",
                    R.drawable.ic_message_circle_orange,
                    feedbacks.size,
                    if (feedbacks.size == 1) "Training feedback" else "Training feedbacks",
                    Tag(null, R.color.pure_white, R.color.primary_orange, "New"),
                    R.color.background_orange,
                    R.color.primary_orange
                )
                if (feedbacks.isNotEmpty()) {
                    sectionData.add(appTrainingFeedbackItem)
                }
            }

            // The horizontal list uses a horizontal LinearLayoutManager and routes taps to
            // callsSectionListener.
            if (sectionData.isNotEmpty()) {
                UiUtils.show(viewBinding.yourCallsTitle)
                UiUtils.show(viewBinding.callsSectionRecyclerview)
                val callsSectionRecyclerview = viewBinding.callsSectionRecyclerview
                callsSectionRecyclerview.setHasFixedSize(true)
                callsSectionRecyclerview.layoutManager = LinearLayoutManager(
                    callsSectionRecyclerview.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                callsSectionRecyclerview.adapter =
                    TwoColumnAdapter(sectionData, callsSectionListener)
            } else {
                UiUtils.gone(viewBinding.yourCallsTitle)
                UiUtils.gone(viewBinding.callsSectionRecyclerview)
            }
        }

        // The position is ignored when no application is stored. A null position throws because of
        // !!.
        model.countSelection.observe(activity) { position ->
            val teleApplication = model.application.value
            if (teleApplication != null) {
                onCountSelected(position!!, teleApplication)
            }
        }
    }

    /**
     * Wallet details are hidden under allocated dialing. Every money field shows a fixed "00", and
     * only the quality score uses qaReport; for example, 7 shows "07" and null shows "00".
     */
    private fun bindCallMetrics(application: TeleApplication?, qaReport: Int?) {
        with(viewBinding.loggedFinCard) {
            if (application?.isAllocatedDialingOn == true) UiUtils.gone(finWalletDetails)
            else UiUtils.show(finWalletDetails)

            totalCalls.text = String.format("%02d", 0)
            walletBalance.text = String.format("%02d", 0)
            totalEarnings.text = String.format("%02d", 0)
            totalDeducted.text = String.format("%02d", 0)
            totalDebit.text = String.format("%02d", 0)
            qualityScore.text = String.format("%02d", qaReport ?: 0)
        }
    }

    /**
     * Confirming this dialog opens the reconciliation screen for the current application.
     */
    inner class ReconciliationDialogListener : DialogActionListener {
        override fun onConfirm() {
            openReconciliation()
        }
    }

    /**
     * Forwards confirm and cancel to the model's callbacks, each after the interface's own
     * implementation runs.
     */
    inner class GenericDialogListener(val model: GenericUIModel) : DialogActionListener {
        override fun onConfirm() {
            super.onConfirm()
            model.callback.invoke()
        }

        override fun onCancel() {
            super.onCancel()
            model.callbackNegative.invoke()
        }

        /**
         * Dismissal only runs the interface's own implementation; no model callback is called.
         */
        override fun onDismiss() {
            super.onDismiss()
        }
    }

}
