/*
 * Backs the salary withdrawal screen in two ways: it pages the user's transactions from the
 * repository into one shared list, and it chooses a payment method before a withdrawal. loadPage
 * builds a filter from category, fetches ten rows per page on the io scheduler and appends them on
 * the main thread, updating loading and the empty flag. refresh clears the list and reloads the
 * first page. withdraw fetches payment profiles, then payment methods, pairs them by method, and
 * then either publishes a selected method with a navigation event or clears it with a result
 * event. Every subscription goes into one CompositeDisposable, which onCleared disposes.
 */
package com.alravan.frapp.ui.salaryWithdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.PaymentMethod
import com.alravan.frapp.models.PaymentProfile
import com.alravan.frapp.models.Transaction
import com.alravan.frapp.models.User
import com.alravan.frapp.models.Wallet
import app.view.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SalaryWithdrawViewModel(private val repository: TeleApi) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val error = MutableLiveData<Throwable>()
    /**
     * Starts false and turns true only when a load ends with no rows while the list is still
     * empty; a later page that has rows sets it back to false.
     */
    private val empty = MutableLiveData(false)
    val wallet = MutableLiveData<Wallet>()
    val selectedMethod = MutableLiveData<PaymentMethod?>()
    private val resultSource = MutableLiveData<Event<Unit>>()
    private val result: LiveData<Event<Unit>> = resultSource
    private val navigationSource = MutableLiveData<Event<Unit>>()
    private val navigation: LiveData<Event<Unit>> = navigationSource
    /**
     * Wraps true when withdraw starts its requests and false once they finish, whether they
     * succeed or fail, so the view can show progress.
     */
    val withdrawState = MutableLiveData<Event<Boolean>>()
    private val transactions = mutableListOf<Transaction>()
    /**
     * Holds the same list instance as transactions; observers are notified only because the value
     * is reassigned after each change, since mutating the list alone does not notify them.
     */
    private val transactionsLive = MutableLiveData(transactions)
    val loading = MutableLiveData<Boolean>()
    val category = MutableLiveData("wallet")



    init {
        val user = MutableLiveData<User>()
        repository.getUser()?.let { user.value = it }
    }

    fun getEmptyState(): MutableLiveData<Boolean> {
        return empty
    }

    fun getNavigationEvent(): LiveData<Event<Unit>> {
        return navigation
    }

    fun getResultEvent(): LiveData<Event<Unit>> {
        return result
    }

    fun getTransactions(): MutableLiveData<MutableList<Transaction>> {
        return transactionsLive
    }

    /**
     * index is the page number sent to the repository with a page size of 10; results are
     * appended, so callers ask for pages in order and use refresh to start over.
     */
    fun loadPage(index: Int = 0) {
        loading.value = true

        // Query filter for the selected transaction category
        val filter: String
        if (category.value == "wallet") {
            // "wallet" keeps only wallet rows, "other" excludes them, and any other category value
            // sends an empty filter.
            filter = "{\"category\": {\"\$eq\": \"wallet\"}}"
        } else if (category.value == "other") {
            filter = "{\"category\": {\"\$ne\": \"wallet\"}}"
        } else
            filter = ""

        disposables.add(
            repository.getUserTransactions(filter, index, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it: List<Transaction>?, error: Throwable? ->
                    loading.value = false
                    // On failure the list is null, so this branch and the error branch below both
                    // run; the empty flag turns true only when nothing was loaded before.
                    if (!it.isNullOrEmpty()) {
                        empty.value = false
                        transactions.addAll(it)
                        transactionsLive.value = transactions
                    }
                    else {
                        if (transactions.isEmpty()) {
                            empty.value = true
                        }
                    }
                    if (error != null) {
                        if (transactions.isEmpty()) {
                            empty.value = true
                        }
                        // The failure is stored in a private LiveData; loading has already been
                        // cleared above whatever the outcome.
                        this.error.value = error
                    }
                }
        )
    }

    /**
     * Does nothing unless wallet holds a value. Example: active methods A and C and inactive B,
     * all with matching profiles, and only A's profile marked default, select A; with no default
     * flag at all, the last valid method, C, is chosen.
     */
    fun withdraw() {
        val wallet = this.wallet.value
        if (wallet != null) {
            withdrawState.value = Event(true)
            val paymentProfiles = mutableListOf<PaymentProfile>()
            val validDefaultMethods = mutableListOf<PaymentMethod>()
            disposables.add(repository.getPaymentProfiles()
                .flatMap {
                    // Profiles are gathered inside the chain, so they are complete before the
                    // methods arrive and can be paired below.
                    if (it.isNotEmpty()) paymentProfiles.addAll(it)
                    repository.getPaymentMethods()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it, error ->
                    if (it != null) {
                        if (it.methods.isNullOrEmpty()) {
                            selectedMethod.value = null
                            resultSource.value = Event(Unit)
                        } else {
                            it.methods?.apply {
                                // Each method keeps the last profile whose method matches, and an
                                // active method is added to validDefaultMethods once per matching
                                // profile.
                                this.forEach { method_item ->
                                    paymentProfiles.forEach { profile_item ->
                                        if (method_item.method == profile_item.method) {
                                            method_item.userPaymentProfile = profile_item
                                            if (method_item.active)
                                                validDefaultMethods.add(method_item)
                                        }
                                    }
                                }
                            }
                            // No active method with a profile means nothing can be preselected, so
                            // a result event is sent instead of navigation.
                            if (validDefaultMethods.isEmpty()) {
                                selectedMethod.value = null
                                resultSource.value = Event(Unit)
                            } else {
                                val method = validDefaultMethods.filter { it.userPaymentProfile?.defaultMethod ?: false }
                                var defaultItem = if(method.isEmpty()) validDefaultMethods.last() else method.last()
                                selectedMethod.value = defaultItem
                                navigationSource.value = Event(Unit)
                            }
                        }
                    }
                    if (error != null) {
                        this.error.value = error
                    }
                    // Runs after success and failure alike, ending the progress signalled at the
                    // start.
                    withdrawState.value = Event(false)
                })
        }
    }

    fun setCategory(cat: String) {
        // Only changes the filter used by the next loadPage or refresh; rows already loaded stay
        // in the list.
        category.value = cat
    }
    override fun onCleared() {
        super.onCleared()
        // Cancels any page or withdraw request still running, so no callback writes to this
        // ViewModel after it is cleared.
        disposables.dispose()
    }

    fun refresh() {
        // Clearing first makes the first page replace the list rather than extend it, and lets the
        // empty flag turn true if that page returns nothing.
        transactions.clear()
        transactionsLive.value = transactions
        loadPage()
    }
}
