/*
 * Builds the shared transactions page. It inflates the layout, attaches a TransactionAdapter over
 * a local list and calls loadPage as the list scrolls. It mirrors three LiveData streams into the
 * list, the spinner and the empty message. The observers use the caller's owner, so they end with
 * it.
 */
package com.alravan.frapp.ui.salaryAccount.transactionHistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alravan.frapp.R
import com.alravan.frapp.models.Transaction
import com.alravan.frapp.ui.salaryWithdraw.TransactionAdapter
import common.EndlessScrollListener

/**
 * The page layout the Earnings and Withdrawals tabs share: a paged list of transactions of one
 * [category], a spinner while the first page loads and a message when there are none.
 */
internal fun createTransactionsPage(
    inflater: LayoutInflater,
    container: ViewGroup?,
    owner: LifecycleOwner,
    category: String,
    transactionsData: LiveData<List<Transaction>>,
    loading: LiveData<Boolean>,
    emptyState: LiveData<Boolean>,
    loadPage: (Int) -> Unit
): View {
    val view = inflater.inflate(R.layout.fragment_transactions_tab, container, false)
    val listView = view.findViewById<RecyclerView>(R.id.transactions_list)!!
    val progress = view.findViewById<View>(R.id.transactions_progress)!!
    val emptyText = view.findViewById<View>(R.id.transactions_empty)!!

    // The adapter reads this list directly, so the observer below changes it in place instead of
    // making a new one.
    val transactions = mutableListOf<Transaction>()
    val adapter = TransactionAdapter(transactions, MutableLiveData(category), null)
    val layoutManager = LinearLayoutManager(view.context)
    listView.layoutManager = layoutManager
    listView.adapter = adapter
    listView.addOnScrollListener(object : EndlessScrollListener(layoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            // Page numbers come from EndlessScrollListener and are passed to the caller unchanged.
            loadPage(page)
        }
    })

    // Each emission replaces every row, so the LiveData must carry all the pages loaded so far,
    // not just the newest.
    transactionsData.observe(owner) {
        transactions.clear()
        transactions.addAll(it)
        adapter.notifyDataSetChanged()
    }
    loading.observe(owner) { progress.visibility = if (it) View.VISIBLE else View.GONE }
    emptyState.observe(owner) { emptyText.visibility = if (it) View.VISIBLE else View.GONE }
    return view
}
