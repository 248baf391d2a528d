/*
 * A CallListFragment tab for scheduled call-backs, fed by the activity-scoped
 * ScheduleCallsViewModel. loadFirstPage gives the view model the project and attaches observers
 * for leads, empty state, loading, prompts, check-in, the number to dial and completed task
 * starts, then loads page 0. A tap passes through guardScheduledCall, guardCheckIn, startTask and
 * startCall, each calling the next through its callback. Any non-empty value in dialedNumber is
 * dialed once from here.
 */
package com.alravan.frapp.ui.call.scheduleCall

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import app.view.EventObserver
import com.alravan.frapp.models.NavigationSource
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.ui.call.callDetails.CallDetailsActivity
import com.alravan.frapp.ui.checkIn.CheckInActivity
import fragments.CallListFragment
import fragments.showPrompt

/**
 * The scheduled calls tab: the leads to call back later. A lead opens only once its time has come
 * and the caller has checked in today.
 */
class ScheduleCallsFragment : CallListFragment() {

    private val viewModel: ScheduleCallsViewModel by activityViewModels()

    companion object {
        fun newInstance(application: TeleApplication?) =
            ScheduleCallsFragment().apply { arguments = arguments(application) }
    }

    override fun loadFirstPage() {
        viewModel.application.value = application
        // Unlike the other tabs, the list is shown as it arrives, without filtering.
        viewModel.leadsData.observe(viewLifecycleOwner) { showLeads(it) }
        // The pair holds whether the empty state shows and its model.
        viewModel.emptyStateEvent.observe(viewLifecycleOwner) { (show, model) -> showEmpty(show, model) }
        viewModel.loading.observe(viewLifecycleOwner) { showLoading(it) }
        viewModel.dialogState.observe(viewLifecycleOwner, EventObserver { showPrompt(it) })
        viewModel.errorDialogData.observe(viewLifecycleOwner, EventObserver { showPrompt(it) })
        viewModel.checkInRequired.observe(viewLifecycleOwner, EventObserver {
            startActivity(CheckInActivity.createIntent(requireContext(), application))
        })
        // A dial-out call-back dials once; the number is cleared so a rebuilt page does not redial.
        viewModel.dialedNumber.observe(viewLifecycleOwner) {
            // Setting null below fires this observer again, and the empty check ignores that call.
            if (!it.isNullOrEmpty()) {
                viewModel.dialedNumber.value = null
                dialNumber(it)
            }
        }
        // Only the task in the pair is used to open its details.
        viewModel.taskCompletionData.observe(viewLifecycleOwner, EventObserver { (task, _) -> openCallDetails(task) })
        viewModel.loadLeads(0)
    }

    override fun onLeadClick(task: TeleTask) {
        viewModel.guardScheduledCall(task) {
            // The nesting order is the order of the checks: the scheduled time, then check-in,
            // then starting the task, then the call.
            viewModel.guardCheckIn(task) { viewModel.startTask { viewModel.startCall() } }
        }
    }

    /** ACTION_CALL first; any exception, such as a missing call permission, falls back to ACTION_DIAL. */
    private fun dialNumber(phoneNumber: String) {
        try {
            // The number is appended to "tel:" unchanged, while the fallback builds the URI with
            // Uri.fromParts, which encodes the number.
            startActivity(Intent(Intent.ACTION_CALL, "tel:$phoneNumber".toUri()))
        } catch (e: Exception) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
        }
    }

    private fun openCallDetails(task: TeleTask) {
        // Passes true with FROM_SCHEDULED_CALL_BACK as the source.
        startActivity(
            CallDetailsActivity.createIntent(requireContext(), application, task, true, NavigationSource.FROM_SCHEDULED_CALL_BACK)
        )
    }
}
