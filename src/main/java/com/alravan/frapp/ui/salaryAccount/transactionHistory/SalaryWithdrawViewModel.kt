/*
 * Loads the user's payment profiles and the available payment methods, pairs them by method name
 * and picks one method for a withdrawal, exposing it through paymentMethod. loadPaymentMethods
 * does nothing unless wallet already holds a value. It reports progress through progressState as
 * Event(true) at the start and Event(false) once the request finishes, whether it succeeds or
 * fails. Requests are collected in disposables and cleared in onCleared.
 */
package com.alravan.frapp.ui.salaryAccount.transactionHistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.view.Event
import com.alravan.frapp.models.PaymentMethod
import com.alravan.frapp.models.PaymentProfile
import com.alravan.frapp.models.Transaction
import com.alravan.frapp.models.User
import com.alravan.frapp.models.Wallet
import data.BonusRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class SalaryWithdrawViewModel(
        private val repository: BonusRepository
) : ViewModel() {
    private val disposables = CompositeDisposable()

    private val errorEvent = MutableLiveData<Throwable>()
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val wallet: MutableLiveData<Wallet> = MutableLiveData()
    val paymentMethod = MutableLiveData<PaymentMethod>()
    private val noMethodEvent = MutableLiveData<Event<Unit>>()
    private val successEvent = MutableLiveData<Event<Unit>>()
    val progressState = MutableLiveData<Event<Boolean>>()
    private val transactions: MutableList<Transaction> = mutableListOf()
    val withdrawEnabled = MutableLiveData<Boolean>()
    private val category = MutableLiveData<String>("wallet")
    init {
        val user = MutableLiveData<User>()
        repository.getUser()?.let {
            user.value = it
        }

        val walletTransactions = MutableLiveData<List<Transaction>>()
        walletTransactions.value = transactions
    }

    fun loadPaymentMethods() {
        // The wallet value itself is not used here; it only decides whether the request runs.
        wallet.value?.let {
            progressState.value = Event(true)
            // These lists are local, so each call starts with both of them empty.
            val paymentProfiles: MutableList<PaymentProfile> = mutableListOf()
            val supportedMethods: MutableList<PaymentMethod> = mutableListOf()
            disposables.add(repository
                    .getPaymentProfiles()
                    .flatMap {
                        if (it.isNotEmpty()) {
                            paymentProfiles.addAll(it)
                        }
                        repository.getPaymentMethods()
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { methods, error ->
                        methods?.let {
                            if (it.isEmpty()) {
                                paymentMethod.value = null
                                noMethodEvent.value = Event(Unit)
                            } else {
                                // A method is paired with every profile that has the same method
                                // name, so when several match, the last one stays in
                                // userPaymentProfile; inactive methods are never added to the
                                // supported list.
                                it.forEach { method ->
                                    paymentProfiles.forEach { profile ->
                                        if (method.method == profile.method) {
                                            method.userPaymentProfile = profile
                                            if (method.active == true) {
                                                supportedMethods.add(method)
                                            }
                                        }
                                    }
                                }

                                // When no method has both a matching profile and an active flag,
                                // the outcome is the same as for an empty method list.
                                if (supportedMethods.isEmpty()) {
                                    paymentMethod.value = null
                                    noMethodEvent.value = Event(Unit)
                                } else {
                                    val defaultMethod = mutableListOf<PaymentMethod>()
                                    supportedMethods.forEach { method ->
                                        if (method.userPaymentProfile?.defaultMethod == true) {
                                            defaultMethod.add(method)
                                        }
                                    }

                                    // Prefers the first supported method whose profile is marked
                                    // default; for example, with supported methods A (not default)
                                    // and B (default), B is chosen, and when neither is default, A
                                    // is chosen.
                                    paymentMethod.value = if (defaultMethod.isNotEmpty()) {
                                        defaultMethod.first()
                                    } else {
                                        supportedMethods.first()
                                    }

                                    successEvent.value = Event(Unit)
                                }
                            }
                        }
                        error?.let { errorEvent.value = it }

                        // Runs after both success and failure, so the progress indicator is always
                        // turned off once the request ends.
                        progressState.value = Event(false)
                    })
        }
    }

    fun setCategory(category:String){
        this.category.value =category
    }

    override fun onCleared() {
        super.onCleared()

        // Drops pending requests so that no callback updates LiveData after the ViewModel is
        // cleared.
        disposables.clear()
    }
}
