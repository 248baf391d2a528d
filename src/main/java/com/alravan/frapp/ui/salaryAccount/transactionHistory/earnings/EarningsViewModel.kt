/*
 * Fetches transactions outside the "wallet" category ten at a time from the repository on an IO
 * thread, and appends each page on the main thread to one growing list exposed through
 * transactionsData. refresh empties that list and reloads page 0, and callers ask for later pages
 * by passing a higher page number to loadPage. The loading, empty-state and error LiveData are all
 * set from the same result callback.
 */
package com.alravan.frapp.ui.salaryAccount.transactionHistory.earnings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alravan.frapp.models.Transaction

import data.BonusRepository

import io.reactivex.rxjava3.disposables.CompositeDisposable

class EarningsViewModel(private val repository: BonusRepository) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val error = MutableLiveData<Throwable>()
    val loading = MutableLiveData<Boolean>()
    private var postType = MutableLiveData("wallet")
    val emptyState = MutableLiveData<Boolean>(false)
    private val transactions = arrayListOf<Transaction>()
    val transactionsData = MutableLiveData<List<Transaction>>(transactions)

    fun refresh() {
        transactions.clear()
        transactionsData.value = transactions
        loadPage()
    }

    fun loadPage(page: Int = 0) {
        // Only a first-page request shows the loading indicator; later pages leave it off.
        loading.value = page == 0
        emptyState.value = false
        // Filter query: every transaction whose category is not "wallet"
        disposables.add(repository.getTransactions(
            "{\"category\": {\"\$ne\": \"wallet\"}}",
            page,
            10
        )
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { data, throwable ->
                loading.value = false
                when {
                    !data.isNullOrEmpty() -> {
                        emptyState.value = false
                        transactions.plusAssign(data)
                        // The same list object is reassigned, so observers receive every page
                        // loaded so far, not just the new one.
                        transactionsData.value = transactions
                    }
                    else -> {
                        // An empty page after earlier data counts as the end of the list, so the
                        // empty state appears only when nothing has been loaded.
                        if (transactions.isEmpty()) {
                            emptyState.value = true
                        }
                    }
                }
                // On failure data is null, so the branch above has already run and may have set
                // emptyState before the error is stored.
                throwable?.let {
                    error.value = it
                }
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels requests still in flight so their callbacks no longer update the
        // LiveData.
        disposables.dispose()
    }
}
