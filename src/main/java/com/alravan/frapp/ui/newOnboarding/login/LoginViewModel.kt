/*
 * Drives a login screen: it checks the entered phone number, requests an OTP for it and reports
 * each outcome through LiveData, mostly as values wrapped in Event. Each writable MutableLiveData
 * stays private and is exposed through a getter, except phoneNumber and errorMessage, which are
 * public. requestOtp runs its network call off the main thread and posts the result or the failure
 * back on it. onCleared disposes every pending subscription.
 */
package com.alravan.frapp.ui.newOnboarding.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.models.MobileOTPBody
import com.alravan.frapp.models.MobileOtp
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.User
import app.view.Event
import app.view.Validation

class LoginViewModel(
    private val repository: TeleApi,
    cleverTapAPI: CleverTapAPI
) : ViewModel() {

    /**
     * Collects each subscription made by requestOtp so that onCleared can cancel them together,
     * and a late response no longer writes to this ViewModel's LiveData.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Holds the last failure from requestOtp; nothing in this class reads it back.
     */
    private val errors = MutableLiveData<Throwable>()

    private val sendOtpSuccess = MutableLiveData<Event<Unit>>()
    val sendOtpSuccessData: LiveData<Event<Unit>>
        get() = sendOtpSuccess

    private val genericResult = MutableLiveData<Event<Any>>()
    val genericResultData: MutableLiveData<Event<Any>>
        get() = genericResult

    private val validNumber = MutableLiveData<Event<Unit>>()
    val validNumberData: LiveData<Event<Unit>>
        get() = validNumber

    private val user = MutableLiveData<Event<User>>()
    val userData: LiveData<Event<User>>
        get() = user

    private val resendResult = MutableLiveData<Event<Unit>>()
    val resendResultData: LiveData<Event<Unit>>
        get() = resendResult

    private val deepLinkParams = MutableLiveData<Event<Map<String, String>>>()
    val deepLinkParamsData: LiveData<Event<Map<String, String>>>
        get() = deepLinkParams

    private val teleApplication = MutableLiveData<Event<TeleApplication>>()
    val teleApplicationData: LiveData<Event<TeleApplication>>
        get() = teleApplication

    private val mobileOtp = MutableLiveData<Event<MobileOtp>>()

    val mobileOtpData: LiveData<Event<MobileOtp>>
        get() = mobileOtp

    init {
        MutableLiveData<Any>()
    }

    val phoneNumber = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    private val numberValid = MutableLiveData<Event<Unit>>()
    val numberValidData: LiveData<Event<Unit>>
        get() = numberValid

    private val retryRequested: MutableLiveData<Event<Unit>> = MutableLiveData()
    val retryRequestedData: LiveData<Event<Unit>>
        get() = retryRequested

    fun requestOtp(mobileNumber: String) {
        // The first field is the argument and the second is whatever phoneNumber holds right now,
        // turned into text.
        val mobileOTPBody = MobileOTPBody(mobileNumber, phoneNumber.value.toString())
        disposables.add(
            repository.requestMobileOtp(mobileOTPBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { result, error ->
                    result?.run { mobileOtp.value = Event(this) }
                    // A failure is kept in errors and tells the screen, which shows a generic
                    // failure message.
                    error?.run {
                        errors.value = this
                        sendOtpSuccess.value = Event(Unit)
                    }
                }
        )
    }

    /**
     * Disposing after super also cancels an OTP request that is still in flight.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun validateNumber() {
        // A valid number only emits numberValid and leaves an earlier errorMessage as it is; an
        // invalid one only sets the message text and emits no event.
        if (Validation.isValidPhone(phoneNumber.value)) {
            numberValid.value = Event(Unit)
        } else {
            errorMessage.value = "Please enter a valid mobile number"
        }
    }

    /**
     * Only emits an event; what a retry does is decided by whoever observes retryRequestedData.
     */
    fun requestRetry() {
        retryRequested.value = Event(Unit)
    }
}
