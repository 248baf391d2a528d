/*
 * Sends a check-in request and turns its answer into LiveData events for the screen. The request
 * runs on the IO scheduler and its result is handled on the main thread. A check-in dated today is
 * tracked, its time is stored and a result event is posted. A check-in dated another day, or a
 * failed request, posts a dialog model instead. All subscriptions live in one CompositeDisposable
 * that is disposed when the ViewModel is cleared.
 */
package com.alravan.frapp.ui.checkIn

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.view.Event
import com.alravan.frapp.utils.DateUtils2
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.EventTracker
import com.alravan.frapp.R
import com.alravan.frapp.models.CheckInResponse
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.TeleApplication
import data.BonusRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CheckInViewModel(
    private val repository: BonusRepository,
    private val cleverTapAPI: CleverTapAPI
) : ViewModel() {

    /**
     * Holds each check-in subscription, so onCleared can cancel any request that is still running.
     */
    private val disposables = CompositeDisposable()

    private val submitLCD = MutableLiveData<Unit>()

    val teleApplication = MutableLiveData<TeleApplication?>()

    private val errorLCD = MutableLiveData<Unit>()

    private val checkInResult = MutableLiveData<Event<Unit>>()
    /**
     * The mutable source stays private so that only checkIn can post a success.
     */
    val checkInResultLiveData = checkInResult as LiveData<Event<Unit>>

    val genericDialog = MutableLiveData<Event<GenericUIModel>>()
    /**
     * Posted only from the wrong-day dialog's callback, never from a successful check-in.
     */
    val checkInSuccess = MutableLiveData<Event<Unit>>()

    /**
     * Each call starts a new request, so repeated calls can each post their own events.
     */
    fun checkIn() {
        disposables.add(
            repository.checkInRequest()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { res: CheckInResponse?, err: Throwable? ->
                    val checkedInTime = res?.checkedInAt
                    // A null response or a missing check-in time shows nothing to the user unless
                    // the request failed, in which case an error dialog is shown.
                    if (checkedInTime != null) {
                        // DateUtils.isToday tests these epoch milliseconds against the device's
                        // current date in its default time zone.
                        val mills = DateUtils2.toMillis(checkedInTime)
                        // A check-in reported for another day means the device clock is off
                        val isToday = DateUtils.isToday(mills)
                        if(isToday) {
                            trackAttendanceEvent()
                            // Stores the milliseconds as a decimal string, so a value of 1500 is
                            // saved as "1500".
                            repository.setCheckInTime(mills.toString())
                            checkInResult.value = Event(Unit)
                        } else {
                            // The callback runs only when the dialog invokes it, and it posts
                            // checkInSuccess, not checkInResult.
                            genericDialog.value = Event(
                                GenericUIModel(
                                    R.drawable.ic_illustration_generic_dialog,
                                    "Failed to check-in",
                                    "Please check system's time and try again",
                                    button = "Okay",
                                    callback = {
                                        checkInSuccess.value = Event(Unit)
                                    }
                                )
                            )
                        }
                    }
                    err?.printStackTrace()
                    // This is a separate check, not an else branch, so it runs whatever the
                    // response held.
                    if (err != null) {
                        errorLCD.value = Unit
                        genericDialog.value = Event(
                            GenericUIModel(
                                R.drawable.ic_illustration_generic_dialog,
                                "Failed to check-in",
                                "Something went wrong, please try again",
                                button = "Okay",
                                callback = {}
                            )
                        )
                    }
                })
    }

    private fun trackAttendanceEvent() {
        // The attendance event is sent with no properties.
        EventTracker.trackEvent("Attendance Check-in", null, cleverTapAPI)
    }

    /**
     * Adds status and category as event properties under the exact keys below, then tracks the
     * event through the same tracker.
     */
    fun trackHardwareCheckin(status: String, category: String) {
        val eventProps = HashMap<String, Any>()
        eventProps["Status"] = status
        eventProps["Category "] = category
        EventTracker.trackEvent("Hardware Checkin", eventProps, cleverTapAPI)
    }

    /**
     * Disposing stops pending callbacks from touching LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
