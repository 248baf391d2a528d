/*
 * Shows the account deletion terms as a list. When its view is created it asks the activity-scoped
 * SupportViewModel to fetch terms and reasons, and each time the terms LiveData emits, the
 * RecyclerView gets a fresh adapter for that list.
 */
package com.alravan.frapp.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SupportAccountDeletionTermsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountDeletionFragment : Fragment() {

    /**
     * Shared with other fragments of the same activity, so terms and deletion state carry over
     * between these screens.
     */
    private val viewModel: SupportViewModel by activityViewModels()
    private lateinit var binding: SupportAccountDeletionTermsBinding

    companion object {
        fun newInstance(): AccountDeletionFragment {
            return AccountDeletionFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SupportAccountDeletionTermsBinding.inflate(inflater, container, false)

        // Fetches again on every view creation; the observer gets the header-plus-numbered list
        // built in handleTermsResult.
        viewModel.loadTerms()
        viewModel.terms.observe(viewLifecycleOwner) { terms ->
            setupTermsList(terms)
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    // Call when termList retrieved from api.
    private fun setupTermsList(termList: List<String>) {
        binding.termsList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = StringListAdapter(termList, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
