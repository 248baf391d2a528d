/*
 * Holds the state of the PAN KYC flow and works through TeleApi. When created, it fetches TDS
 * percentages into a message; submitPan checks the image and the PAN, uploads them as multipart
 * parts and then handles the reply. A reply that carries a user is saved through saveUser, after
 * which handleKycUserUpdate stores the profile, pushes it to CleverTap and raises a popup chosen
 * by panKYCStatus. Screens react through LiveData, with one-shot actions wrapped in Event, and the
 * subscriptions held in disposables end in onCleared.
 */
package com.alravan.frapp.ui.kyc.pan

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.PopupModel
import com.alravan.frapp.R
import com.alravan.frapp.models.KYCResponse
import com.alravan.frapp.models.PaymentMethod
import com.alravan.frapp.models.User
import com.alravan.frapp.models.Wallet
import retrofit2.HttpException
import java.io.File
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import app.view.Event
import app.view.Validation
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class PanKycViewModel(
    private val repository: TeleApi,
    private val cleverTapAPI: CleverTapAPI
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()

    val panNumber = MutableLiveData<String>()
    val imageUri = MutableLiveData<String?>()

    val tdsMessage = MutableLiveData<String>()
    val uploadHint = MutableLiveData<String>().apply {
        value = "Upload a photo of your PAN card"
    }
    
    val statusText = MutableLiveData<String>().apply {
        value = "Please wait..."
    }

    val wallet = MutableLiveData<Wallet>()
    
    private val paymentMethod = MutableLiveData<PaymentMethod>()
    
    private val errorLiveData = MutableLiveData<Throwable>()

    private val _openImagePickerEvent = MutableLiveData<Event<Unit>>()
    val openImagePickerEvent: LiveData<Event<Unit>> = _openImagePickerEvent
    
    private val _finishEvent = MutableLiveData<Event<Unit>>()
    val finishEvent: LiveData<Event<Unit>> = _finishEvent
    
    private val _submitting = MutableLiveData<Event<Boolean>>()
    val submitting: LiveData<Event<Boolean>> = _submitting
    
    private val _navigateBackEvent = MutableLiveData<Event<Unit>>()
    val navigateBackEvent: LiveData<Event<Unit>> = _navigateBackEvent
    
    val kycDialog = MutableLiveData<Event<PopupModel>>()
    val kycStatusEvent = MutableLiveData<Event<String>>()
    val errorMessage = MutableLiveData<String>()

    init {
        MutableLiveData<User>().value = repository.getUser()
        
        // Runs once per ViewModel instance, so the TDS text is fetched only when the ViewModel is
        // first created.
        loadTdsAmount()
    }

    private fun loadTdsAmount() {
        disposables.add(
            repository.getTdsAmount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { tdsAmountResponse, throwable ->
                    if (tdsAmountResponse != null) {
                        val unverifiedTds = tdsAmountResponse.unverifiedUserTds
                        val verifiedTds = tdsAmountResponse.verifiedUserTds
                        
                        // For example, unverifiedUserTds 20 and verifiedUserTds 1 give "KYC not
                        // complete - 20% will be cut for TDS." followed by the 1% line and the 20%
                        // continue line.
                        val message = "KYC not complete - $unverifiedTds% will be cut for TDS.\n" +
                                "Complete KYC for only $verifiedTds% TDS charge.\n\n" +
                                "Click continue to proceed with $unverifiedTds% cut."
                        
                        tdsMessage.value = message
                    }
                    // The response and the error are checked separately; in this subscribe form
                    // exactly one of them is non-null.
                    if (throwable != null) {
                        errorLiveData.value = throwable
                    }
                }
        )
    }

    /**
     * The checks run in order: a missing or empty image is reported before the PAN is validated,
     * and either failure returns before any status or submitting state changes.
     */
    fun submitPan() {
        val panUri = imageUri.value
        if (panUri.isNullOrEmpty()) {
            errorMessage.value = "Please upload a photo of your PAN card"
            return
        }
        if (!Validation.isValidPan(panNumber.value)) {
            errorMessage.value = "Please enter a valid PAN number"
            return
        }

        statusText.value = "Submitting details...please wait"
        _submitting.value = Event(true)

        // Only the Uri's path is used, so the image must be a local file; for a plain path such as
        // /cache/crop.jpg, Uri.parse keeps the whole string as the path.
        val fileUri = Uri.parse(panUri)
        val file = File(fileUri.path)

        // The part is declared image/jpeg whatever the file's real format is.
        val requestFile = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)

        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val pan = RequestBody.create("text/plain".toMediaTypeOrNull(), panNumber.value!!)

        disposables.add(
            repository.submitKyc(body, pan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { kycResponse, throwable ->
                    onPanSubmitted(kycResponse, throwable)
                }
        )
    }

    /**
     * A reply whose user is null and that has no throwable matches neither branch, so nothing here
     * changes.
     */
    private fun onPanSubmitted(kycResponse: KYCResponse?, throwable: Throwable?) {
        if (kycResponse != null && kycResponse.user != null) {
            val updatedUser = kycResponse.user!!
            // The reply's user is persisted first; only after that save succeeds does
            // handleKycUserUpdate run, and a failed save goes to onKycUpdateError.
            repository.saveUser(updatedUser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleKycUserUpdate(updatedUser) },
                    { t -> onKycUpdateError(t) }
                )
        }
        if (throwable != null) {
            statusText.value = "Please wait..."
            _submitting.value = Event(false)
            // A throwable that is not an HttpException only resets the status text and the
            // submitting flag, and no error is published.
            if (throwable is HttpException) {
                val code = throwable.code()
                // error responses in this range carry a JSON body with a "msg" field
                if (code in 400..510) {
                    // For codes 400 to 510, the server's "msg" text is shown as errorMessage;
                    // a body that cannot be read as JSON sends the throwable to errorLiveData.
                    val errorBody = throwable.response()?.errorBody()?.string()
                    // A null body becomes "", and JSONObject("") throws, which makes msg null; any
                    // readable JSON body sets errorMessage, even to an empty string, because
                    // optString returns "" when "msg" is absent.
                    val msg = runCatching { JSONObject(errorBody ?: "").optString("msg") }.getOrNull()
                    if (msg != null) errorMessage.value = msg else errorLiveData.value = throwable
                } else {
                    errorLiveData.value = throwable
                }
            }
        }
    }

    private fun handleKycUserUpdate(updatedUser: User) {
        // postValue applies the value on a later main-thread pass, so this flag lands after the
        // direct statusText set below.
        _submitting.postValue(Event(false))
        repository.saveUserProfile(updatedUser)
        cleverTapAPI.pushProfile(User.getMap(updatedUser))

        statusText.value = "Please wait..."

        // A status other than these three shows no dialog, leaving only the reset status text and
        // the cleared submitting flag.
        when (updatedUser.panKYCStatus) {
            "verified" -> {
                // Each popup's callback emits the matching status string on kycStatusEvent when
                // PopupModel invokes it, which is how observers learn the outcome once the dialog
                // is acknowledged.
                kycDialog.value = Event(
                    PopupModel(
                        R.drawable.ic_congratulations,
                        "KYC completed",
                        "Your details have been submitted",
                        "okay",
                        callback = { kycStatusEvent.value = Event("verified") }
                    )
                )
            }
            "pending" -> {
                kycDialog.value = Event(
                    PopupModel(
                        R.drawable.ic_neutral_one,
                        "Verification pending",
                        "Your KYC is under review",
                        "okay",
                        callback = { kycStatusEvent.value = Event("pending") }
                    )
                )
            }
            "denied" -> {
                kycDialog.value = Event(
                    PopupModel(
                        R.drawable.ic_available_empty_state,
                        "Verification failed",
                        "Please re-upload your PAN card",
                        "okay",
                        callback = { kycStatusEvent.value = Event("denied") }
                    )
                )
            }
        }
    }

    /**
     * The throwable is not reported; only the waiting state is cleared.
     */
    private fun onKycUpdateError(throwable: Throwable) {
        statusText.value = "Please wait..."
        _submitting.value = Event(false)
    }

    fun triggerOpenImagePicker() {
        // A fresh Event is set on each call, so repeated taps each produce a new value.
        _openImagePickerEvent.value = Event(Unit)
    }

    fun clearImage() {
        // After this, the next submitPan stops at the image check and asks for a photo.
        imageUri.value = null
    }

    fun triggerFinish() {
        _finishEvent.value = Event(Unit)
    }

    fun triggerNavigateBack() {
        _navigateBackEvent.value = Event(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops the TDS and submit requests if they are still running, so their
        // callbacks do not set LiveData after the ViewModel is cleared.
        disposables.dispose()
    }
}
