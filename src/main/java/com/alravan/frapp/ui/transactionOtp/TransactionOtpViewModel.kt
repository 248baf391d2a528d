/*
 * Runs a two-step transaction OTP flow. requestOtp sends the payment profile and amount, and a
 * body status of 200 starts a 60-second resend countdown. confirmOtp then submits the code, and a
 * status of 200 posts to otpVerifiedLiveData. Both calls run on the IO scheduler, deliver on the
 * main thread, set loading on and off around the request, and keep their subscriptions in one
 * CompositeDisposable that onCleared disposes. Failures go through handleError, which turns
 * 4xx/500 response bodies into errorDialog events, and are also stored in error.
 */
package com.alravan.frapp.ui.transactionOtp

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.view.Event
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.R
import com.alravan.frapp.models.ConfirmTransactionOTPBody
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.TransactionOTPBody
import data.BonusRepository
import retrofit2.HttpException
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TransactionOtpViewModel(
    private val repository: BonusRepository,
    cleverTap: CleverTapAPI
) : ViewModel() {


    val loading = MutableLiveData<Event<Boolean>>()

    private val disposables = CompositeDisposable()
    val transactionSuccess: LiveData<Event<Unit>> = MutableLiveData()
    val otpHint = MutableLiveData<String>()

    private val otpVerifiedEvent = MutableLiveData<Event<Unit>>()
    val otpVerifiedLiveData: LiveData<Event<Unit>> = otpVerifiedEvent
    val timerText = MutableLiveData<String>()
    private var countDownTimer: CountDownTimer? = null
    val attempts = MutableLiveData<Int>()
    val message = MutableLiveData<String>()
    private val error = MutableLiveData<Throwable>()
    val errorDialog = MutableLiveData<Event<GenericUIModel>>()
    /**
     * Counts down in one-second steps and writes its progress into timerText. On finish the text
     * switches to the resend prompt.
     */
    private inner class ResendTimer(millis: Long) : CountDownTimer(millis, 1000) {
        override fun onFinish() {
            timerText.value = "Resend Otp"
        }

        // Splits the remaining time into two-digit minutes and seconds. For example, 45500 ms left
        // gives 45500/60000 = 0 minutes and 45500%60000/1000 = 45 seconds, shown as "Time left:
        // 00:45".
        override fun onTick(millisUntilFinished: Long) {
            val minutes = "%02d".format(millisUntilFinished / 60000)
            val seconds = "%02d".format(millisUntilFinished % 60000 / 1000)
            timerText.value = "Time left: $minutes:$seconds"
        }
    }


    // Client errors (4xx and 500) are shown as a dialog built from the response body
    private fun handleError(error: Throwable) {
        try {
            val httpError = error as? HttpException
            if (httpError != null) {
                if (httpError.code() in 400..500) {
                    val errorMessage = httpError.response()?.errorBody()?.string()
                    // Parsing throws if the body is missing or is not a JSON object, and "detail"
                    // must itself be an object. Any such failure falls to the catch below, which
                    // records the original throwable instead of showing a dialog.
                    val errorJson = com.google.gson.JsonParser.parseString(errorMessage).asJsonObject
                    var title = ""
                    var subtitle = ""
                    if (errorJson.has("detail")) {
                        val detailError = errorJson.get("detail").asJsonObject
                        // A "detail" object without title or subtitle yields an empty string for
                        // that field, not the fallback text used when "detail" is absent.
                        title = if (detailError.has("title")) detailError.get("title").asString else ""
                        subtitle = if (detailError.has("subtitle")) detailError.get("subtitle").asString else ""
                    } else {
                        title = "Something went wrong"
                        subtitle = "Please contact support or your team lead"
                    }
                    val errorDialogModel = GenericUIModel(
                        imageId = R.drawable.ic_illustration_generic_dialog,
                        title = title,
                        subtitle = subtitle,
                        button = "Okay",
                        callback = {},
                    )
                    errorDialog.value = Event(errorDialogModel)
                } else {
                    // Codes outside 400..500, such as 503, are stored as they are. A throwable
                    // that is not an HttpException skips both branches here.
                    this.error.value = httpError
                }
            }
        } catch (e: Exception) {
            this.error.value = error
        }
    }

    fun requestOtp(paymentOfTypeId: Int, paymentId: String) {
        loading.value = Event(true)

        val transactionOtp = TransactionOTPBody(
            paymentprofile = paymentId,
            amount = paymentOfTypeId
        )
        val observable = repository.requestTransactionOtp(transactionOtp)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())

        // The callback clears loading before checking either argument, so the spinner is turned
        // off whichever way the request ends.
        disposables.add(observable.subscribe { result, error ->
            loading.value = Event(false)
            result?.let { json ->
                if (json.has("status")) {
                    // Only a body status of exactly 200 starts the countdown. Any other status, or
                    // a body without "status", changes nothing on screen.
                    val status = json.get("status").asInt
                    if (status == 200) {
                        startResendTimer()

                    }
                }
            }

            error?.let { throwable ->
                handleError(throwable)
                this.error.value = throwable
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing drops pending subscriptions, so their callbacks stop writing to this
        // ViewModel's LiveData once it is cleared.
        disposables.dispose()
    }

    fun confirmOtp(otp: String) {
        loading.value = Event(true)
        val observable = repository.confirmTransactionOtp(
            ConfirmTransactionOTPBody(otp)
        )
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())

        disposables.add(observable.subscribe { result, error ->
            loading.value = Event(false)
            result?.let { json ->
                if (json.has("status")) {
                    val status = json.get("status").asInt
                    // Only a status of 200 counts as verified. Any other status leaves the user on
                    // code entry with no message.
                    if (status == 200) {
                        otpVerifiedEvent.value = Event(Unit)

                    }
                }
            }

            error?.let { throwable ->
                handleError(throwable)
                this.error.value = throwable
            }
        })
    }

    fun startResendTimer() {
        // Each call builds a fresh 60-second timer and keeps the newest one in countDownTimer.
        countDownTimer = ResendTimer(60000).start()
    }
}
