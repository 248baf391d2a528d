/*
 * A CallListFragment tab for closed leads, fed by the activity-scoped ClosedCallsViewModel.
 * loadFirstPage hands the project to the view model, attaches the leads, empty and loading
 * observers, then asks for page 0. A tapped lead opens CallDetailsActivity.
 */
package com.alravan.frapp.ui.call.closedCalls

import androidx.fragment.app.activityViewModels
import com.alravan.frapp.models.NavigationSource
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.ui.call.callDetails.CallDetailsActivity
import fragments.CallListFragment

/**
 * The closed calls tab: the leads already closed; a lead opens its call details to read.
 */
class ClosedCallsFragment : CallListFragment() {

    private val viewModel: ClosedCallsViewModel by activityViewModels()

    companion object {
        fun newInstance(application: TeleApplication?) =
            ClosedCallsFragment().apply { arguments = arguments(application) }
    }

    override fun loadFirstPage() {
        // Set before loadLeads so the request is made for this project.
        viewModel.applicationLiveData.value = application
        // Items that are not TeleTask are dropped.
        viewModel.leadsLiveData.observe(viewLifecycleOwner) { showLeads(it.filterIsInstance<TeleTask>()) }
        // A null value counts as not empty.
        viewModel.emptyLiveData.observe(viewLifecycleOwner) { showEmpty(it == true, null) }
        viewModel.firstPageLiveData.observe(viewLifecycleOwner) { showLoading(it) }
        viewModel.loadLeads(0)
    }

    override fun onLeadClick(task: TeleTask) {
        startActivity(
            CallDetailsActivity.createIntent(requireContext(), application, task, false, NavigationSource.FROM_CLOSED_CALLS)
        )
    }
}
