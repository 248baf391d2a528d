/*
 * Shows a project's open leads as a list and decides what a tap on a lead leads to. The fragment
 * copies its arguments into an activity-scoped view model and from then on only observes it: the
 * list, empty, error, loading, dialog and navigation streams each drive one piece of the screen. A
 * tap passes two view model gates, the overdue check and then selectTask, and only their callbacks
 * open the details screen. A new date filter reloads from page 0.
 */
package com.alravan.frapp.ui.call.openCall

import androidx.fragment.app.activityViewModels
import app.view.EventObserver
import com.alravan.frapp.models.CallBackStats
import com.alravan.frapp.models.NavigationSource
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.models.UserPoolStats
import com.alravan.frapp.ui.call.CallActivity
import com.alravan.frapp.ui.call.callDetails.CallDetailsActivity
import com.alravan.frapp.ui.checkIn.CheckInActivity
import com.alravan.frapp.showToast
import fragments.CallListFragment
import fragments.showPrompt
import org.parceler.Parcels

/**
 * The open calls tab: the project's open leads, narrowed by the screen's date filter. A lead opens
 * only when no call is overdue and the caller has checked in today.
 */
class OpenCallsFragment : CallListFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity that request it the same
     * way get this same instance, and its values outlive this fragment's view.
     */
    private val viewModel: OpenCallsViewModel by activityViewModels()

    companion object {
        // Starts from the base class's arguments for the application. Callback stats are stored
        // through Parcels.wrap, while pool stats go in directly as a Parcelable, so loadFirstPage
        // has to read each of them back in the matching way.
        fun newInstance(application: TeleApplication?, callBackStats: CallBackStats, poolStats: UserPoolStats?) =
            OpenCallsFragment().apply {
                arguments = arguments(application).apply {
                    putParcelable("callBackStats", Parcels.wrap(callBackStats))
                    putParcelable("poolStats", poolStats)
                }
            }
    }

    override fun loadFirstPage() {
        viewModel.application.value = application
        // Reads with the same key and wrapper that newInstance used.
        viewModel.callBackStats.value = Parcels.unwrap(arguments?.getParcelable("callBackStats"))
        viewModel.userPoolStats.value = arguments?.getParcelable("poolStats")
        // Null entries are dropped before the list reaches showLeads.
        viewModel.callsLiveData.observe(viewLifecycleOwner) { showLeads(it.filterNotNull()) }
        // An empty state shows the empty view with no error model, while an error model always
        // shows the empty view, carrying that model.
        viewModel.emptyState.observe(viewLifecycleOwner) { showEmpty(it, null) }
        viewModel.errorModel.observe(viewLifecycleOwner) { showEmpty(true, it) }
        // Every error event shows the same fixed toast, and the error itself is not displayed.
        viewModel.errors.observe(viewLifecycleOwner, EventObserver { requireContext().showToast("Something went wrong. Please try again.") })
        viewModel.loadingState.observe(viewLifecycleOwner) { showLoading(it) }
        viewModel.dialogModel.observe(viewLifecycleOwner, EventObserver { showPrompt(it) })
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver { showPrompt(it) })
        viewModel.checkInEvent.observe(viewLifecycleOwner, EventObserver {
            startActivity(CheckInActivity.createIntent(requireContext(), application))
        })
        // Overdue calls are on the scheduled calls tab.
        viewModel.overdueCallsEvent.observe(viewLifecycleOwner, EventObserver {
            (activity as? CallActivity)?.selectTab(2)
        })
        // Only the task half of the event pair is used.
        viewModel.taskEvents.observe(viewLifecycleOwner, EventObserver { (task, _) -> openCallDetails(task) })
        // The first page loads only after every observer is attached.
        viewModel.loadOpenCalls(0)
    }

    override fun onLeadClick(task: TeleTask) {
        // Nested so that selectTask is reached only through checkOverdueCalls' callback, and the
        // details screen opens only through selectTask's callback.
        viewModel.checkOverdueCalls {
            viewModel.selectTask(task) { openCallDetails(task) }
        }
    }

    override fun setSearchQuery(query: String?) {
        // The search text is used as the date filter, and the list restarts from page 0 under the
        // new filter.
        viewModel.dateFilter.value = query
        viewModel.loadOpenCalls(0)
    }

    /**
     * Opens the details screen for this application and task, marked with FROM_OPEN_CALLS as its
     * navigation source.
     */
    private fun openCallDetails(task: TeleTask) {
        startActivity(
            CallDetailsActivity.createIntent(requireContext(), application, task, true, NavigationSource.FROM_OPEN_CALLS)
        )
    }
}
