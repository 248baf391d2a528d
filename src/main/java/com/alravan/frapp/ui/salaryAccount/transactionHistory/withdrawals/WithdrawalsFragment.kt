/*
 * Withdrawals tab that builds the shared transactions page for the wallet category and triggers a
 * refresh.
 */
package com.alravan.frapp.ui.salaryAccount.transactionHistory.withdrawals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alravan.frapp.ui.salaryAccount.transactionHistory.createTransactionsPage

/**
 * The Withdrawals tab: the wallet transactions, newest first, ten a page.
 */
class WithdrawalsFragment : Fragment() {

    /**
     * Activity-scoped, so the list it holds survives this fragment's view being destroyed.
     */
    private val viewModel: WithdrawalsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = createTransactionsPage(
            inflater, container, viewLifecycleOwner, "wallet",
            viewModel.transactionsData, viewModel.loading, viewModel.emptyState
        ) { page -> viewModel.loadPage(page) }
        // Asks for fresh data on every view creation, once the page's observers are attached.
        viewModel.refresh()
        return view
    }
}
