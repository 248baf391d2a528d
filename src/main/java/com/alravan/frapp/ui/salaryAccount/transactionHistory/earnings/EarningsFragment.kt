/*
 * Earnings tab that builds the shared transactions page for the other category and triggers a
 * refresh.
 */
package com.alravan.frapp.ui.salaryAccount.transactionHistory.earnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alravan.frapp.ui.salaryAccount.transactionHistory.createTransactionsPage

/**
 * The Earnings tab: every transaction that is not a wallet withdrawal, newest first, ten a page.
 */
class EarningsFragment : Fragment() {

    /**
     * Scoped to the activity, so its loaded data outlives this fragment's view.
     */
    private val viewModel: EarningsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = createTransactionsPage(
            inflater, container, viewLifecycleOwner, "other",
            viewModel.transactionsData, viewModel.loading, viewModel.emptyState
        ) { page -> viewModel.loadPage(page) }
        // The refresh runs each time the view is created, after createTransactionsPage has
        // attached the observers.
        viewModel.refresh()
        return view
    }
}
