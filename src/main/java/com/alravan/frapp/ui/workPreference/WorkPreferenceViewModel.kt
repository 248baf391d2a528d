/*
 * Loads the work day and time slot options from TeleApi into days and slots, lets the view collect
 * choices in selectedDays and selectedSlots, then validates them and sends them as a
 * MissionProfile update for the profile held in profile. Both requests subscribe on the io
 * scheduler and deliver on the main thread, and their subscriptions are kept in disposables until
 * onCleared. A profile with a non-null id must be set before validateAndSave, or the save returns
 * without doing anything. The load reports progress through isLoading, while the save reports
 * through loadingState events and publishes the server's answer as a one-shot Event in
 * profileResult.
 */
package com.alravan.frapp.ui.workPreference

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.MissionProfile
import io.reactivex.schedulers.Schedulers
import app.view.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class WorkPreferenceViewModel(private val repository: TeleApi) : ViewModel() {

    /**
     * Holds the subscriptions of both requests so onCleared can drop them together.
     */
    private val disposables = CompositeDisposable()
    private val errorLiveData = MutableLiveData<Throwable>()

    /**
     * saveProfile reads only the id of this value; it must be set by the view before a save.
     */
    val profile = MutableLiveData<MissionProfile>()

    private val mutableSaveStatus = MutableLiveData<Event<Unit>>()
    val saveStatus: LiveData<Event<Unit>> = mutableSaveStatus

    private val mutableDays = MutableLiveData<List<String>>()
    val days: LiveData<List<String>> = mutableDays

    private val mutableSlots = MutableLiveData<List<String>>()
    val slots: LiveData<List<String>> = mutableSlots

    private val mutableProfileResult = MutableLiveData<Event<MissionProfile>>()
    val profileResult: LiveData<Event<MissionProfile>> = mutableProfileResult

    val loadingState = MutableLiveData<Event<Boolean>>()

    val isLoading = MutableLiveData(false)
    val message = MutableLiveData<String>()

    /**
     * Filled by the view; saveProfile sorts both lists in place before sending them.
     */
    val selectedDays: MutableList<String> = ArrayList()
    val selectedSlots: MutableList<String> = ArrayList()

    /**
     * Sets isLoading before the request starts; each branch of the callback sets it back to false.
     */
    fun loadPreferences() {
        isLoading.value = true
        disposables.add(
            repository.getWorkPreferences()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, error ->

                    response?.let {
                        isLoading.value = false
                        // Lists are replaced only when the response has entries, so an empty or
                        // null list keeps the options that were shown before.
                        if (!it.days.isNullOrEmpty()) {
                            mutableDays.value = it.days
                        }
                        if (!it.slots.isNullOrEmpty()) {
                            mutableSlots.value = it.slots
                        }
                    }
                    // Errors go only to the private errorLiveData, and isLoading is cleared when
                    // the request fails.
                    error?.let {
                        isLoading.value = false
                        errorLiveData.value = it
                    }
                }
        )
    }

    /**
     * Days are checked before slots, so with both empty only the day message is shown and nothing
     * is sent.
     */
    fun validateAndSave() {
        when {
            selectedDays.isEmpty() -> {
                message.value = "Select at least one day"
            }
            selectedSlots.isEmpty() -> {
                message.value = "Select at least one time slot"
            }
            else -> {
                saveProfile()
            }
        }
    }


    private fun saveProfile() {
        // Without a loaded profile there is no id to update, so the method returns here.
        val p = profile.value ?: return

        // Loading is signalled after the profile check, so a null profile returns without
        // turning loading on.
        loadingState.postValue(Event(true))
        // keep the selections in the order in which the options are listed
        days.value?.let { daysList ->
            selectedDays.sortWith { s1, s2 ->
                daysList.indexOf(s1).compareTo(daysList.indexOf(s2))
            }
            Log.d("SELECTED_DAYS", selectedDays.toString())
        }

        // The comparator orders by position in the option list; with slots [Morning, Noon,
        // Evening] and a selection of [Evening, Morning], indices 2 and 0 put Morning first. If
        // the option list is null, the selection keeps its order.
        slots.value?.let { slotsList ->
            selectedSlots.sortWith { s1, s2 ->
                slotsList.indexOf(s1).compareTo(slotsList.indexOf(s2))
            }
            Log.d("SELECTED_SLOTS", selectedSlots.toString())
        }

        // The update carries only the preferred days and slots; the target profile is chosen by
        // p.id.
        val missionProfile = MissionProfile().apply {
            workPreferredDays = selectedDays
            workPreferredSlots = selectedSlots
        }

        // p.id must be non-null here, because !! throws otherwise.
        disposables.add(
            repository.updateMissionProfile(p.id!! , missionProfile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, error ->

                    response?.let {
                        mutableProfileResult.postValue(Event(it))
                    }

                    error?.let {
                        errorLiveData.postValue(it)
                    }
                    // Sent after either outcome, so the loading indicator always ends once the
                    // request completes.
                    loadingState.postValue(Event(false))

                }
        )
    }

    /**
     * Clearing the subscriptions stops callbacks from writing to LiveData after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
