package com.alravan.frapp.ui.checkIn

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bk.ConsumableEvent
import com.alravan.frapp.utils.DateUtils2
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.Analytics
import com.alravan.frapp.R
import com.alravan.frapp.models.CheckInResponse
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.TeleApplication
import dh.BonusRepository
import wl.b_2

/**
 * Sends a check-in request and accepts it only if the server-reported check-in time falls on the
 * device's current day.
 */
class CheckInViewModel(
    private val repository: BonusRepository,
    private val cleverTapAPI: CleverTapAPI
) : ViewModel() {

    private val disposables = b_2()

    private val submitLCD = MutableLiveData<Unit>()

    val teleApplication = MutableLiveData<TeleApplication?>()

    private val errorLCD = MutableLiveData<Unit>()

    private val checkInResult = MutableLiveData<ConsumableEvent<Unit>>()
    val checkInResultLiveData = checkInResult as LiveData<ConsumableEvent<Unit>>

    val genericDialog = MutableLiveData<ConsumableEvent<GenericUIModel>>()
    val checkInSuccess = MutableLiveData<ConsumableEvent<Unit>>()

    fun checkIn() {
        disposables.a(
            repository.checkInRequest()
                .r(pm.a_2.c())
                .l(vl.a_2.a())
                .n { res: CheckInResponse?, err: Throwable? ->
                    val checkedInTime = res?.checkedInAt
                    // A null response or a missing check-in time shows nothing to the user; only
                    // the error, if any, is printed.
                    if (checkedInTime != null) {
                        // The same millisecond value is used for the today check and for the saved
                        // check-in time, so both always agree.
                        val mills = DateUtils2.toMillis(checkedInTime)
                        // A check-in reported for another day means the device clock is off
                        val isToday = DateUtils.isToday(mills)
                        if(isToday) {
                            // Tracking, saving and the result event happen only for a same-day
                            // check-in, so a rejected one leaves no saved time.
                            trackAttendanceEvent()
                            repository.saveCheckInTime(mills.toString())
                            checkInResult.value = ConsumableEvent(Unit)
                        } else {
                            // Dismissing this dialog fires checkInSuccess rather than
                            // checkInResult, so observers can tell a rejected check-in from a
                            // completed one.
                            genericDialog.value = ConsumableEvent(
                                GenericUIModel(
                                    R.drawable.ic_illustration_generic_dialog,
                                    "Failed to check-in",
                                    "Please check system's time and try again",
                                    actionLabel = "Okay",
                                    onActionClick = {
                                        checkInSuccess.value = ConsumableEvent(Unit)
                                    }
                                )
                            )
                        }
                    }
                    err?.printStackTrace()
                })
    }

    private fun trackAttendanceEvent() {
        Analytics.shared.track("Attendance Check-in", null, cleverTapAPI)
    }

    fun trackHardwareCheckin(status: String, category: String) {
        val eventProps = HashMap<String, Any>()
        eventProps["Status"] = status
        // The key keeps its trailing space; changing it would split the event property into a
        // different key.
        eventProps["Category "] = category
        Analytics.shared.track("Hardware Checkin", eventProps, cleverTapAPI)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops a pending request from writing LiveData after the ViewModel is
        // gone.
        disposables.d()
    }
}
