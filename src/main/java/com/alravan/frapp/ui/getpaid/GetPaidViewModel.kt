/*
 * Backs a payout screen by loading the stored user, selecting tab 3 and starting two background
 * requests whose results are delivered to LiveData on the main thread. The TDS request chooses
 * between a verified and an unverified percentage based on the user's panKYCStatus, so it relies
 * on init setting user before fetchTdsAmount runs. Payment methods are narrowed to the active ones
 * before they are published. Every request goes into one CompositeDisposable that onCleared
 * clears, and the two emit methods push new Event objects for the view to observe.
 */
package com.alravan.frapp.ui.getpaid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import api2.TeleApi

import com.alravan.frapp.models.PaymentMethod
import com.alravan.frapp.models.User
import com.alravan.frapp.models.Wallet

import io.reactivex.schedulers.Schedulers

import app.view.Event

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable

class GetPaidViewModel(private val repository: TeleApi) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val error = MutableLiveData<Throwable>()

    val wallet: MutableLiveData<Wallet> = MutableLiveData()
    val selectedPaymentMethod: MutableLiveData<PaymentMethod> = MutableLiveData()


    val kycVerified = MutableLiveData(false)

    private val _withdrawSuccessEvents = MutableLiveData<Event<Unit>>()
    val withdrawSuccessEvents: LiveData<Event<Unit>> = _withdrawSuccessEvents


    val count = MutableLiveData<Int>()


    val selectedTab = MutableLiveData<Int>()



    val message = MutableLiveData<String>()
    val paymentMethods = MutableLiveData<List<PaymentMethod>>()


    val tdsMessage = MutableLiveData<String>()

    private val _navigateEvents = MutableLiveData<Event<Unit>>()
    val navigateEvents: LiveData<Event<Unit>> = _navigateEvents


    val tdsPercent = MutableLiveData<Int>()
    val user = MutableLiveData<User?>()

    init {
        // When getUser returns null, user stays unset, and fetchTdsAmount then takes the
        // not-verified branch.
        repository.getUser()?.let { user.value = it }
        selectedTab.value = 3
        fetchPaymentMethods()
        fetchTdsAmount()
    }

    private fun fetchTdsAmount() {
        disposables.add(
            repository.getTdsAmount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result, throwable ->
                    result?.let { tdsResponse ->
                        val isKycVerified = user.value?.panKYCStatus != null &&
                                user.value?.panKYCStatus == "verified"

                        // Only the exact status "verified" counts; null or any other value, for
                        // example "pending", uses unverifiedUserTds and sets kycVerified to false.
                        if (isKycVerified) {
                            tdsMessage.value = "KYC verified - ${tdsResponse.verifiedUserTds}% TDS will be cut"
                            kycVerified.value = true
                            tdsPercent.value = tdsResponse.verifiedUserTds
                        } else {
                            tdsMessage.value = "KYC not done - ${tdsResponse.unverifiedUserTds}% TDS will be cut"
                            kycVerified.value = false
                            tdsPercent.value = tdsResponse.unverifiedUserTds
                        }
                    }
                    // The Single callback gets either a result or a throwable, so at most one of
                    // the two blocks above runs.
                    throwable?.let { error.value = it }
                }
        )
    }



    fun fetchPaymentMethods() {


        disposables.add(
            repository.getPaymentMethods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result, throwable ->
                    result?.let {
                        // A null or empty methods list publishes an empty list instead of keeping
                        // the old one. A non-empty list whose entries are all inactive also ends
                        // up empty after the filter.
                        if (!it.methods.isNullOrEmpty()) {
                            it.methods?.filter { method -> method.active }?.let { active ->
                                paymentMethods.value = active
                            }


                        } else paymentMethods.value = listOf()
                    }
                    throwable?.let { error.value = it }
                })

    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes any request still in flight, so no callback writes to LiveData after the
        // ViewModel is gone.
        disposables.clear()
    }




    fun emitWithdrawSuccess() {
        _withdrawSuccessEvents.value = Event(Unit)
    }


    fun emitNavigate() {
        _navigateEvents.value = Event(Unit)
    }

}
