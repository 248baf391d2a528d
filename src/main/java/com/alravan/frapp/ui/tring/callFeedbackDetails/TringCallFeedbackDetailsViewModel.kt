/*
 * Holds the state of the call feedback details screen: the feedback shown, whether audio is
 * playing, and a trigger the activity observes to toggle playback.
 */
package com.alravan.frapp.ui.tring.callFeedbackDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.CallFeedback
import app.view.Event
import io.reactivex.disposables.CompositeDisposable

class TringCallFeedbackDetailsViewModel(private val repository: TeleApi) : ViewModel() {
    private val disposables = CompositeDisposable()

    val feedback = MutableLiveData<CallFeedback>()
    val playing = MutableLiveData(false)

    private val trigger = MutableLiveData<Event<Unit>>()
    val triggerEvents: LiveData<Event<Unit>> get() = trigger
    /**
     * Each call posts a new Event, and the activity's observer toggles playback once per event.
     */
    fun emitTrigger() {
        trigger.value = Event(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
