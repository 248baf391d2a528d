/*
 * Runs a two-step Aadhaar check: the first submit sends the Aadhaar number and stores the returned
 * clientId, and later submits join the six OTP digit fields and send them with that clientId.
 * Network calls run on the io scheduler and report back on the main thread through loading,
 * message and the one-shot result popup. A verified user is saved to the repository before the
 * success popup is shown. Any failure first re-fetches and saves the current user, then turns HTTP
 * error bodies into a failure popup. Subscriptions added to disposables are released in onCleared.
 */
package com.alravan.frapp.ui.kyc.aadhar

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.PopupModel
import com.alravan.frapp.R
import com.alravan.frapp.models.AadhaarNumberBody
import com.alravan.frapp.models.AadhaarOtpBody
import com.alravan.frapp.models.AadhaarResponseBody
import com.alravan.frapp.models.User
import app.view.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.HttpException

class AadhaarKycViewModel(private val repository: TeleApi) : ViewModel() {

    /**
     * Holds the "mm:ss" countdown while the timer runs, and "Resend Otp" once it finishes.
     */
    val resendText = MutableLiveData<String>()

    val aadhaarNumber = MutableLiveData<String>()
    val otpDigit1 = MutableLiveData<String>()
    val otpDigit2 = MutableLiveData<String>()
    val otpDigit3 = MutableLiveData<String>()
    val otpDigit4 = MutableLiveData<String>()
    val otpDigit5 = MutableLiveData<String>()
    val otpDigit6 = MutableLiveData<String>()

    private var otpTimer: CountDownTimer? = null
    private var triggerTime: MutableLiveData<Long> = MutableLiveData()
    private var currentTime: MutableLiveData<Long> = MutableLiveData()

    /**
     * Null or empty means no OTP has been requested yet, and submit uses this to pick the step.
     */
    val clientId = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val loading = MutableLiveData<Event<Boolean>>()

    private val disposables = CompositeDisposable()
    private val error = MutableLiveData<Throwable>()

    private val resultData = MutableLiveData<Event<PopupModel>>()
    val result: LiveData<Event<PopupModel>> = resultData

    /**
     * Read once from the repository when the view model is created, and refreshed after a save or
     * recovery; recoverFromError needs its id.
     */
    private val currentUser = MutableLiveData<User>(repository.getUser())

    private fun startTimer() {
        // Sixty-second countdown that ticks once a second.
        otpTimer = ResendTimer(60 * 1000, this)
        otpTimer!!.start()
    }

    class ResendTimer(millisInFuture: Long, val model: AadhaarKycViewModel) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onFinish() {
            model.resendText.value = "Resend Otp".trim()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Example: 59500 ms left gives 59500 / 60000 = 0 minutes and (59500 % 60000) / 1000 =
            // 59 seconds, shown as "00:59".
            val min = "%02d".format((millisUntilFinished / (60 * 1000)))
            val sec = "%02d".format(((millisUntilFinished % (60 * 1000)) / 1000))
            model.resendText.value = "$min:$sec".trim()
        }

    }

    /**
     * Emptying clientId sends the next submit back to sendOtp instead of submitOtp.
     */
    fun clearFields(){
        clientId.value = ""
        otpDigit1.value = ""
        otpDigit2.value = ""
        otpDigit3.value = ""
        otpDigit4.value = ""
        otpDigit5.value = ""
        otpDigit6.value = ""
    }

    fun submit() {
        if(clientId.value.isNullOrEmpty()) sendOtp()
        else submitOtp()
    }

    fun sendOtp() {
        val aadhaar = aadhaarNumber.value
        // Rejects only null, empty or shorter than 12 characters; the characters themselves are
        // not checked.
        if(aadhaar.isNullOrEmpty() || aadhaar.length < 12){
            message.value = "Please enter a valid Aadhaar number"
            return
        }
        loading.value = Event(true)
        val body = AadhaarNumberBody(aadhaarNumber.value)
        // A single subscribe callback receives either the response or the throwable.
        disposables.add(repository.verifyAadhaarNumber(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this@AadhaarKycViewModel::onClientIdReceived)
        )
    }

    /**
     * On success this clears loading, stores the clientId and starts the resend countdown. On
     * error loading stays set until recoverFromError finishes.
     */
    private fun onClientIdReceived(it: AadhaarResponseBody?, throwable: Throwable?) {
        if (it != null) {
            loading.value = Event(false)
            clientId.value = it.clientId
            startTimer()
        }
        if(throwable != null) recoverFromError(throwable)
    }

    private fun submitOtp() {
        // Each digit field must be non-empty; its length and content are not checked.
        if(otpDigit1.value.isNullOrEmpty() ||
            otpDigit2.value.isNullOrEmpty() ||
            otpDigit3.value.isNullOrEmpty() ||
            otpDigit4.value.isNullOrEmpty() ||
            otpDigit5.value.isNullOrEmpty() ||
            otpDigit6.value.isNullOrEmpty()){

            message.value = "Please enter the valid OTP"
            return
        }

        // Example: digits "1","2","3","4","5","6" join into "123456".
        val otp = StringBuilder()
            .append(otpDigit1.value)
            .append(otpDigit2.value)
            .append(otpDigit3.value)
            .append(otpDigit4.value)
            .append(otpDigit5.value)
            .append(otpDigit6.value)
            .toString()
        val body = AadhaarOtpBody(otp, clientId.value)
        loading.value = Event(true)
        disposables.add(
            repository.verifyAadhaarOtp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleOtpResult)
        )
    }

    /**
     * The verified user is persisted before onUserSaved runs; a throwable goes through recovery
     * instead.
     */
    private fun handleOtpResult(user: User?, throwable: Throwable?) {
        user?.let { user ->
            repository.saveUser(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onUserSaved(user) }, {onSaveError(it)})
        }
        throwable?.let { recoverFromError(it) }
    }

    private fun onUserSaved(user: User) {
        loading.value = Event(false)
        repository.saveUserProfile(user)
        currentUser.value = user
        val result = PopupModel(R.raw.verified, "Successfully verified!", "You’ve completed your Aadhaar KYC")
        resultData.value = Event(result)
    }

    /**
     * Only clears loading; no message or popup is produced for a failed save.
     */
    private fun onSaveError(it: Throwable) {
        loading.postValue(Event(false))
    }

    /**
     * Re-fetches the current user by id and saves it, then lets onRecoveredUser interpret the
     * original throwable. If there is no user id, this returns without touching loading. If the
     * fetch fails, loading is cleared and the original throwable is posted to error.
     */
    private fun recoverFromError(throwable: Throwable) {
        val userId = currentUser.value?.id ?: return
        disposables.add(
            repository.getUserByPhone(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::ignoreResult)
                .subscribe { response, responseErr ->
                    if (response != null) {
                        repository.saveUser(response)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { onRecoveredUser(response, throwable) },
                                { onRecoverFailure(it) }
                            )
                    }
                    if (responseErr != null) {
                        loading.value = Event(false)
                        error.postValue(throwable)
                    }
                }
        )
    }

    private fun onRecoverFailure(it: Throwable) {
        loading.value = Event(false)
    }

    /**
     * Example: an HttpException with code 422 has its error body parsed as JSON, and its "title"
     * and "message" fill the failure popup. Code 503 goes to error. A null or non-JSON body makes
     * JSONObject throw, so the catch also sends the throwable to error. A throwable that is not an
     * HttpException only has loading cleared.
     */
    private fun onRecoveredUser(user: User, throwable: Throwable) {
        repository.saveUserProfile(user)
        currentUser.value = user
        loading.value = Event(false)
        try {
            val error = throwable as? HttpException
            if (error != null) {
                if (error.code() in 400..510) {
                    val bodyString = error.response()?.errorBody()?.string()
                    val errJson = JSONObject(bodyString)
                    val title = errJson.optString("title")
                    val message = errJson.optString("message")
                    resultData.value = Event(
                        PopupModel(
                            R.raw.live_action_failure,
                            title,
                            message
                        )
                    )
                } else {
                    this.error.value = throwable
                }
            }
        } catch (ex: Exception) {
            error.value = throwable
        }
    }

    private fun ignoreResult(subscription: Disposable) {}

    override fun onCleared() {
        super.onCleared()
        // Cancels every subscription added to disposables when the view model is cleared.
        disposables.dispose()
    }
}
