/*
 * Loads bookable time slots for a chosen date and publishes them, or a dialog model, through
 * LiveData. fetchSlots needs both selectedDate and selectedTimestamp set first; it requests slots
 * on the IO scheduler and handles the result on the main thread. A non-empty slot list is passed
 * to groupUpcomingSlots and stored in timeSlots. A null or empty list, or a failure, posts a
 * dialog whose button callback fires closeEvent. Pending requests are disposed in onCleared.
 */
package com.alravan.frapp.ui.interactiveScript.timeSlots

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.R
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.TimeSlot

import data.BonusRepository

import app.view.Event as ConsumableEvent
import com.alravan.frapp.utils.DateUtils2 as DateUtils

import io.reactivex.rxjava3.disposables.CompositeDisposable

class TimeSlotsViewModel(private val repository: BonusRepository, cleverTapAPI: CleverTapAPI) :
    ViewModel() {

    private val disposables = CompositeDisposable()
    private val error = MutableLiveData<Throwable>()

    val selectedDate = MutableLiveData<String>()
    val selectedTimestamp = MutableLiveData<Long>()
    val loading = MutableLiveData<Boolean>(false)
    val timeSlots = MutableLiveData<List<TimeSlot>>()
    val dialog = MutableLiveData<Pair<Boolean, GenericUIModel>>()
    val closeEvent = MutableLiveData<ConsumableEvent<Unit>>()

    /** Keeps the slots still in the future and groups their formatted times by the first two parts of the time. */
    private fun groupUpcomingSlots(timeSlots: List<String>): List<TimeSlot> {
        // The comparison uses the clock at the moment of the call, so a slot at or before now is
        // dropped. Each kept string is converted to millis a second time for formatting.
        val upcomingTimeSlots = timeSlots.filter { DateUtils.toMillis(it) > System.currentTimeMillis() }
        val upcomingTimeSlotsFormatted = upcomingTimeSlots.map {
            DateUtils.formatTime(
                DateUtils.toMillis(it)
            )
        }
        // The key joins the text before the first ':' with the text between the first and second
        // ':', with nothing in between; a formatted 09:15 gives key 0915. A formatted time without
        // a ':' makes times[1] throw.
        val groupedSlots = upcomingTimeSlotsFormatted.groupBy {
            val times = it.split(':')
            val hours = times.first()
            val minutes = times[1]
            val groupByKey = hours + "" + minutes
            groupByKey
        }
        // groupBy keeps keys in the order they first appear, so the groups follow the order of the
        // incoming list.
        return groupedSlots.map { TimeSlot(it.key, it.value) }
    }

    fun fetchSlots() {
        // loading is raised before the null checks. If either selectedDate or selectedTimestamp is
        // unset, no request is made and loading stays true.
        loading.value = true
        selectedDate.value?.let { date ->
            selectedTimestamp.value?.let { timestamp ->
                disposables.add(
                    repository.getAvailableSlots(date, DateUtils.formatDate(timestamp))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe { slotsResponse, error ->
                            loading.value = false
                            if (slotsResponse != null) {
                                val availableSlots = slotsResponse.availableSlots
                                // A null or empty availableSlots shows the all-slots-full dialog,
                                // and timeSlots keeps its previous value. A list whose slots are
                                // all in the past still goes through grouping and yields an empty
                                // timeSlots.
                                if (!availableSlots.isNullOrEmpty()) {
                                    timeSlots.value = groupUpcomingSlots(availableSlots)
                                } else {
                                    val dialogModel = GenericUIModel(
                                        imageId = R.drawable.ic_illustration_no_slots,
                                        title = "All slots full",
                                        subtitle = "Please try scheduling the call on another date as you have no available slots",
                                        button = "Okay",
                                        callback = {
                                            closeEvent.value = ConsumableEvent(Unit)
                                        })
                                    dialog.value = Pair(true, dialogModel)
                                }
                            }
                            // An error is kept in the private error field and also shown as the
                            // generic failure dialog. Like the slots-full dialog, its button
                            // callback posts closeEvent.
                            if (error != null) {
                                this.error.value = error
                                val dialogModel = GenericUIModel(
                                    imageId = R.drawable.ic_illustration_generic,
                                    title = "Something went wrong",
                                    subtitle = "Please contact support or your team lead",
                                    button = "Okay",
                                    callback = {
                                        closeEvent.value = ConsumableEvent(Unit)
                                    }
                                )

                                dialog.value = Pair(true, dialogModel)
                            }
                        }
                )
            }
        }
    }

    /**
     * Disposing stops pending responses from writing to LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
