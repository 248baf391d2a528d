/*
 * Fetches only transactions in the "wallet" category ten at a time from the repository on an IO
 * thread, and appends each page on the main thread to one accumulated list published through
 * transactionsData. Calling refresh clears the list and reloads page 0, and further pages come
 * from loadPage with a higher page number. One result callback drives the loading, empty-state and
 * error LiveData together.
 */
package com.alravan.frapp.ui.salaryAccount.transactionHistory.withdrawals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alravan.frapp.models.Transaction

import data.BonusRepository

import io.reactivex.rxjava3.disposables.CompositeDisposable

class WithdrawalsViewModel(private val repository: BonusRepository) : ViewModel() {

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
        // The loading indicator is shown only for page 0, not for requests that load further
        // pages.
        loading.value = page == 0
        emptyState.value = false
        // Filter query: only transactions whose category is "wallet"
        disposables.add(repository.getTransactions(
            "{\"category\": {\"\$eq\": \"wallet\"}}",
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
                        // Posting the same list instance hands observers the whole accumulated
                        // list after each page.
                        transactionsData.value = transactions
                    }
                    else -> {
                        // The empty state is shown only when no page has produced data, so a later
                        // empty page just ends the list.
                        if (transactions.isEmpty()) {
                            emptyState.value = true
                        }
                    }
                }
                // A failed request arrives with null data, so the empty-state check above runs
                // before the error is recorded.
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
