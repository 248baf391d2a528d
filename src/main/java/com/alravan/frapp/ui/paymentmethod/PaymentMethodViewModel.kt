/*
 * Holds the state behind the payment-method screens: it loads saved payment profiles and available
 * methods, merges them, and exposes the active methods along with loading, empty-state and saving
 * flags and one-shot events. Form fields are MutableLiveData handed out by the getters so views
 * can write into them. createProfile and updateProfile check those fields against the selected
 * method's input type, build a request from them, and on success reload the list and publish the
 * saved profile. Network calls subscribe on the IO scheduler, deliver on the main thread, and are
 * tracked in one CompositeDisposable that onCleared clears.
 */
package com.alravan.frapp.ui.paymentmethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.BankAccount
import com.alravan.frapp.models.CreatePaymentProfileRequest
import com.alravan.frapp.models.PaymentMethod
import com.alravan.frapp.models.PaymentProfile
import com.alravan.frapp.models.UpdatePaymentProfileRequest
import com.alravan.frapp.models.User
import retrofit2.HttpException
import org.json.JSONObject
import app.view.Event
import app.view.Validation

/**
 * The repository supplies the network calls as well as the stored user and the isVerified flag
 * read by checkPanVerification.
 */
class PaymentMethodViewModel(private val repository: TeleApi) : ViewModel() {
    private val errorLiveData = MutableLiveData<Throwable>()
    private val _validationMessage = MutableLiveData<String>()
    val validationMessage: LiveData<String> = _validationMessage
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val initialLoading = MutableLiveData<Boolean>()
    private val paymentMethods = MutableLiveData<List<PaymentMethod>>()
    private val selectedPaymentMethod = MutableLiveData<PaymentMethod>()
    private val _successEvent = MutableLiveData<Event<Unit>>()
    val successEvent: LiveData<Event<Unit>> = _successEvent
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _emptyState = MutableLiveData<Boolean>()
    val emptyState: LiveData<Boolean> = _emptyState
    private val _saving = MutableLiveData<Boolean>()
    val saving: LiveData<Boolean> = _saving
    private val _savedProfile = MutableLiveData<PaymentProfile>()
    val savedProfile: LiveData<PaymentProfile> = _savedProfile
    private val _kycRequiredEvent = MutableLiveData<Event<String>>()
    val kycRequiredEvent: LiveData<Event<String>> = _kycRequiredEvent
    private val _verifyEvent = MutableLiveData<Event<Unit>>()
    val verifyEvent: LiveData<Event<Unit>> = _verifyEvent
    private val _verifiedEvent = MutableLiveData<Event<Unit>>()
    val verifiedEvent: LiveData<Event<Unit>> = _verifiedEvent


    private val email = MutableLiveData<String>()
    private val mobile = MutableLiveData<String>()
    private val accountNumber = MutableLiveData<String>()
    private val ifscCode = MutableLiveData<String>()
    private val beneficiaryName = MutableLiveData<String>()
    private val upiId = MutableLiveData<String>()
    private val secondaryInput = MutableLiveData<String>()
    /**
     * Starts true, so a new or updated profile is sent as default unless the view clears the flag.
     */
    private val defaultMethodFlag = MutableLiveData<Boolean>(true)
    private val userData = MutableLiveData<User>()

    /**
     * The user is read once at construction, and the method list starts loading as soon as the
     * ViewModel exists.
     */
    init {
        userData.value = repository.getUser()
        loadPaymentMethods()
    }

    fun loadPaymentMethods() {
        // Profiles from the first call are kept here so the methods from the second call can be
        // matched against them; a fresh list on each call keeps reloads from mixing results.
        val paymentProfiles = mutableListOf<PaymentProfile>()

        // Profiles are fetched first, then methods; an error from either call reaches the error
        // branch below.
        disposables.add(repository.getPaymentProfiles().flatMap { profileList ->
            if (profileList.isNotEmpty()) paymentProfiles.addAll(profileList)
            repository.getPaymentMethods()
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { _loading.setValue(true) }
            .subscribe { result, error ->
                _loading.value = false
                if (result != null) {
                    // A null or empty method list shows the empty state without publishing a list.
                    if (result.methods.isNullOrEmpty()) {
                        _emptyState.value = true
                    } else {
                        _emptyState.value = false
                        // Attach each saved profile to its method, then show only active methods
                        result.methods?.forEach { method ->
                            paymentProfiles.forEach { profile ->
                                if (method.method == profile.method) method.userPaymentProfile =
                                    profile
                            }
                        }
                        // Example: methods A (active) and B (inactive) with a saved profile for A;
                        // A gets that profile, B is dropped, and paymentMethods holds [A].
                        result.methods?.filter { it.active }?.let { filteredMethods ->
                            when {
                                // If no method is active the empty state is shown and the list
                                // published earlier stays as it was.
                                filteredMethods.isEmpty() -> _emptyState.value = true
                                else -> paymentMethods.value = filteredMethods
                            }
                        }
                    }
                }
                // Any failure, including one from the profile call, shows the empty state and is
                // stored in errorLiveData.
                if (error != null) {
                    _emptyState.value = true
                    errorLiveData.value = error
                }
            }
        )
    }

    /**
     * The request is sent only when validateInput accepts the fields for the selected input type;
     * otherwise only a validation message is published.
     */
    fun createProfile() {
        validateInput {
            disposables.add(
                repository.createPaymentProfile(
                    buildPaymentProfileRequest()
                ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe { _saving.setValue(true) }
                    .subscribe { result, error ->
                        _saving.value = false
                        if (result != null) {
                            // Reloads so the list shows the new profile attached to its method.
                            loadPaymentMethods()
                            _savedProfile.value = result
                        }
                        if (error != null) {
                            // A 4xx response body is parsed as JSON and its msg string shown as a
                            // validation message; errors that are not HTTP errors go to
                            // errorLiveData.
                            if (error is HttpException) {
                                if (error.code() in 400..499) {
                                    // runCatching absorbs a missing or non-JSON body, in which
                                    // case no message is posted.
                                    runCatching { JSONObject(error.response()?.errorBody()?.string()).optString("msg") }.getOrNull()?.let {
                                        _validationMessage.postValue(it)
                                    }
                                }
                            } else errorLiveData.value = error
                        }
                    }
            )
        }
    }

    /**
     * Needs the selected method to already carry a saved profile id; without one nothing is sent
     * and no flag changes.
     */
    fun updateProfile() {
        validateInput {
            selectedPaymentMethod.value?.userPaymentProfile?.id?.let { profileId ->
                disposables.add(
                    repository.updatePaymentProfile(
                        profileId, buildUpdateProfileRequest()
                    ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe { _saving.setValue(true) }
                        .subscribe { result, error ->
                            _saving.value = false
                            if (result != null) {
                                loadPaymentMethods()
                                _savedProfile.value = result
                            }
                            if (error != null) {
                                if (error is HttpException) {
                                    if (error.code() in 400..499) {
                                        runCatching { JSONObject(error.response()?.errorBody()?.string()).optString("msg") }.getOrNull()?.let {
                                            _validationMessage.postValue(it)
                                        }
                                    }
                                } else errorLiveData.value = error
                            }
                        }
                )
            }
        }
    }

    /**
     * There are three outcomes. A panKYCStatus of "verified" fires verifiedEvent; otherwise
     * isVerified true fires verifyEvent, and false fires kycRequiredEvent with "pan_kyc". Example:
     * status null with isVerified false gives kycRequiredEvent.
     */
    fun checkPanVerification() {
        if (userData.value?.panKYCStatus != "verified") {
            if (!repository.isVerified())
                _kycRequiredEvent.value = Event("pan_kyc")
            else _verifyEvent.value = Event(Unit)
        } else _verifiedEvent.value = Event(Unit)
    }


    /**
     * Copies only the fields for the selected method's input type, trimmed, and leaves the rest
     * unset. Example: inputType "upiId" with "  a@b " sends upiId "a@b" and no mobile or bank
     * account.
     */
    private fun buildPaymentProfileRequest(): CreatePaymentProfileRequest {
        val request = CreatePaymentProfileRequest(this.selectedPaymentMethod.value?.method)
        // A null flag is sent as false.
        request.defaultMethod = defaultMethodFlag.value ?: false
        when (this.selectedPaymentMethod.value?.inputType) {
            "mobile" -> request.mobile = mobile.value?.trim()
            "bankAccount" -> {
                request.bankAccount = BankAccount().apply {
                    accountNumber = this@PaymentMethodViewModel.accountNumber.value?.trim()
                    ifscCode = this@PaymentMethodViewModel.ifscCode.value?.trim()
                    beneficiaryName = this@PaymentMethodViewModel.beneficiaryName.value?.trim()
                }
            }

            "email" -> request.email = this.email.value?.trim()
            "upiId" -> request.upiId = this.upiId.value?.trim()
        }
        return request
    }

    /**
     * Uses the same field mapping as buildPaymentProfileRequest but carries no method name;
     * updateProfile passes the profile id alongside it.
     */
    private fun buildUpdateProfileRequest(): UpdatePaymentProfileRequest {
        val request = UpdatePaymentProfileRequest()
        request.defaultMethod = defaultMethodFlag.value ?: false
        when (this.selectedPaymentMethod.value?.inputType) {
            "mobile" -> request.mobile = mobile.value?.trim()
            "bankAccount" -> {
                request.bankAccount = BankAccount().apply {
                    accountNumber = this@PaymentMethodViewModel.accountNumber.value?.trim()
                    ifscCode = this@PaymentMethodViewModel.ifscCode.value?.trim()
                    beneficiaryName = this@PaymentMethodViewModel.beneficiaryName.value?.trim()
                }
            }

            "email" -> request.email = this.email.value?.trim()
            "upiId" -> request.upiId = this.upiId.value?.trim()
        }
        return request
    }

    /**
     * Checks the fields for the selected input type and stops at the first failure, publishing its
     * message and skipping action. A null or unknown input type goes straight to action. The
     * bank-account parts only need to be non-empty after trimming.
     */
    private fun validateInput(action: () -> Unit) {
        when (this.selectedPaymentMethod.value?.inputType) {
            "mobile" -> if (!Validation.isValidPhone(mobile.value)) return _validationMessage.setValue("Please enter a valid mobile number")

            "bankAccount" -> when {
                // Example: account "123" with IFSC "   " trims to empty, so the IFSC message is
                // shown and the beneficiary name is not checked.
                accountNumber.value?.trim().isNullOrEmpty() -> return _validationMessage.setValue(
                    "Please enter your account number"
                )

                ifscCode.value?.trim().isNullOrEmpty() -> return _validationMessage.setValue(
                    "Please enter valid IFSC code"
                )

                beneficiaryName.value?.trim()
                    .isNullOrEmpty() -> return _validationMessage.setValue("Please enter your beneficiary name")
            }

            "email" -> if (!Validation.isValidEmail(email.value)) return _validationMessage.setValue(
                "Please enter a valid email id"
            )

            "upiId" -> if (upiId.value?.trim().isNullOrEmpty()) return _validationMessage.setValue(
                "Please enter valid UPI id"
            )
        }
        action()
    }

    /**
     * Publishes a new Event on each call so observers can handle each success separately.
     */
    fun triggerSuccess() {
        _successEvent.value = (Event(Unit))
    }

    /**
     * Disposes in-flight requests so their callbacks no longer write to this ViewModel's LiveData
     * after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * The getters return the mutable LiveData itself, so callers can both observe it and write to
     * it, which is how the form fields get filled.
     */
    fun getPaymentMethods(): MutableLiveData<List<PaymentMethod>> {
        return paymentMethods
    }

    /**
     * The selected method decides which fields validateInput checks and which the request builders
     * copy, and it supplies the profile id used by updateProfile.
     */
    fun getSelectedPaymentMethod(): MutableLiveData<PaymentMethod> {
        return selectedPaymentMethod
    }

    fun getSecondaryInput(): MutableLiveData<String> {
        return secondaryInput
    }

    fun getMobile(): MutableLiveData<String> {
        return mobile
    }

    fun getUpiId(): MutableLiveData<String> {
        return upiId
    }

    fun getAccountNumber(): MutableLiveData<String> {
        return accountNumber
    }

    fun getIfscCode(): MutableLiveData<String> {
        return ifscCode
    }

    fun getEmail(): MutableLiveData<String> {
        return email
    }

    fun getBeneficiaryName(): MutableLiveData<String> {
        return beneficiaryName
    }

    fun getDefaultMethodFlag(): MutableLiveData<Boolean> {
        return defaultMethodFlag
    }
}
