/*
 * A CallListFragment tab for follow-up leads, fed by the activity-scoped FollowUpViewModel. After
 * the project goes into the view model and the observers are attached, page 0 is loaded. A tap and
 * a task result from the view model both go through openCallDetails, so both open
 * CallDetailsActivity with the same flag and source.
 */
package com.alravan.frapp.ui.call.followUp

import androidx.fragment.app.activityViewModels
import com.alravan.frapp.models.NavigationSource
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.ui.call.callDetails.CallDetailsActivity
import fragments.CallListFragment

/**
 * The follow-up tab: the leads marked for a follow-up call; a lead opens its call details.
 */
class FollowUpFragment : CallListFragment() {

    private val viewModel: FollowUpViewModel by activityViewModels()

    companion object {
        fun newInstance(application: TeleApplication?) =
            FollowUpFragment().apply { arguments = arguments(application) }
    }

    override fun loadFirstPage() {
        viewModel.applicationLiveData.value = application
        viewModel.leadsLiveData.observe(viewLifecycleOwner) { showLeads(it.filterIsInstance<TeleTask>()) }
        // The pair carries whether the empty state shows and the model it shows with.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { (show, model) -> showEmpty(show, model) }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { showLoading(it) }
        // A null result is ignored; otherwise only the task in its first slot is used.
        viewModel.taskResult.observe(viewLifecycleOwner) { result -> result?.let { openCallDetails(it.first) } }
        viewModel.loadLeads(0)
    }

    override fun onLeadClick(task: TeleTask) {
        openCallDetails(task)
    }

    private fun openCallDetails(task: TeleTask) {
        startActivity(
            CallDetailsActivity.createIntent(requireContext(), application, task, false, NavigationSource.FROM_FOLLOW_UP)
        )
    }
}
