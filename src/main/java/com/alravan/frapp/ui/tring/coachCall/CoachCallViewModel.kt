/*
 * Builds the day and time-slot choices for scheduling a mock call and sends the user's three
 * chosen preferences to TeleApi. loadOptions fills the choice lists, and the UI writes its picks
 * into preferenceOne, preferenceTwo and preferenceThree. submit checks that a project id and all
 * three picks are present, then sends the request on the io scheduler. The result comes back on
 * the main thread into onSubmitResult, which posts either a success event with the returned
 * application or an error. Requests are held in a CompositeDisposable that is disposed when the
 * view model is cleared.
 */
package com.alravan.frapp.ui.tring.coachCall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import api2.TeleApi

import com.alravan.frapp.models.MockPreference
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TrainingMockPreferencesBody
import com.alravan.frapp.utils.DateUtils2

import io.reactivex.schedulers.Schedulers

import app.view.Event

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar

class CoachCallViewModel(private val repository: TeleApi) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val error = MutableLiveData<Throwable>()
    val errorLive: LiveData<Throwable> = error
    val project = MutableLiveData<TeleProject?>()
    val application = MutableLiveData<TeleApplication>()
    val loading = MutableLiveData(false)

    val selectedDays: MutableList<String> = arrayListOf()
    val selectedSlots: MutableList<String> = arrayListOf()
    private val dayOptions = MutableLiveData<List<String>>()
    val dayOptionsLive: LiveData<List<String>> = dayOptions

    private val successEvent = MutableLiveData<Event<Unit>>()
    val successEventLive: LiveData<Event<Unit>> = successEvent

    private val timeSlots = MutableLiveData<List<String>>()
    val timeSlotsLive: LiveData<List<String>> = timeSlots

    val preferenceOne = MutableLiveData<String?>()
    val preferenceTwo = MutableLiveData<String?>()
    val preferenceThree = MutableLiveData<String?>()
    /**
     * Set to true just before a request is sent and to false when its result or error arrives.
     */
    val submitting = MutableLiveData<Event<Boolean>>()


    /**
     * Checks response and error separately and resets submitting first, so the progress state ends
     * whichever way the call finishes.
     */
    private fun onSubmitResult(
        viewModel: CoachCallViewModel,
        response: TeleApplication?,
        error: Throwable?,
    ) {
        viewModel.submitting.value = Event(false)
        if (response != null) {
            // LiveData setValue dispatches synchronously, so observers of successEventLive run
            // before application holds the new response.
            viewModel.successEvent.value = Event(Unit)
            viewModel.application.value = response
        }
        if (error != null) {
            viewModel.error.value = error
        }
    }


    /**
     * Calendar.getInstance uses the device's current time zone, and adding to DAY_OF_MONTH rolls
     * over month ends, so on 31 January the labels cover 31 January, 1 February and 2 February.
     */
    fun loadOptions() {
        val days = arrayListOf<String>()
        val slots = listOf("10AM - 3PM", "3PM - 7PM")
        val calendar = Calendar.getInstance()
        val today = DateUtils2.formatDayMonth(calendar.timeInMillis)
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val tomorrow = DateUtils2.formatDayMonth(calendar.timeInMillis)
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val dayAfterTomorrow = DateUtils2.formatDayMonth(calendar.timeInMillis)

        days.add("Today | $today")
        days.add("Tomorrow | $tomorrow")
        days.add("Day after tomorrow | $dayAfterTomorrow")

        // setValue needs the main thread, so this method must be called from it.
        dayOptions.value = days
        timeSlots.value = slots


    }

    /**
     * Any missing project id or preference makes this return silently, with no error posted and
     * submitting left unchanged.
     */
    fun submit() {
        if (project.value?.id.isNullOrEmpty()) {
            return
        }
        if (preferenceOne.value.isNullOrEmpty()) {
            return
        }
        if (preferenceTwo.value.isNullOrEmpty()) {
            return
        }
        if (preferenceThree.value.isNullOrEmpty()) {
            return
        }
        val mockPreference = MockPreference(
            preferenceOne.value,
            preferenceTwo.value,
            preferenceThree.value
        )
        val params = TrainingMockPreferencesBody(project.value?.id, mockPreference)
        // Set only after every check has passed, so a rejected submit never shows progress.
        submitting.value = Event(true)

        // Work runs on the io scheduler and the result is observed on the main thread, because
        // onSubmitResult uses setValue.
        disposables.add(
            repository.setMockPreferences(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe { response, error ->
                    onSubmitResult(this, response, error)
                }
        )
    }


    /**
     * Disposing cancels any request still in flight, so onSubmitResult is not called after the
     * view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
