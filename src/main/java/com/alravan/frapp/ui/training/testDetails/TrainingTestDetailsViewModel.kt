/*
 * Holds the test and application for the details screen and turns user requests into LiveData
 * values and Event wrappers that the activity and its sheets observe. Info is gated on the script:
 * until onScriptRequested sets the read flag, onInfoRequested raises scriptEvent instead of
 * infoEvent. Script requests post a URL for a web view, and start requests emit the current test.
 */
package com.alravan.frapp.ui.training.testDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.TrainingApplication
import com.alravan.frapp.models.TrainingTest
import com.alravan.frapp.models.WebViewModel
import app.view.Event
import io.reactivex.disposables.CompositeDisposable

class TrainingTestDetailsViewModel(private val repository: TeleApi) : ViewModel() {

    private val disposables = CompositeDisposable()

    val testLiveData = MutableLiveData<TrainingTest>()
    val applicationLiveData = MutableLiveData<TrainingApplication>()

    val titleLiveData = MutableLiveData<String>()

    /**
     * Starts false and only onScriptRequested sets it, even when the test has no script URL.
     */
    private val scriptReadFlag = MutableLiveData(false)

    private val testEvent = MutableLiveData<Event<TrainingTest>>()
    val testEventData: LiveData<Event<TrainingTest>> = testEvent

    val infoEvent = MutableLiveData<Event<Unit>>()
    val scriptEvent = MutableLiveData<Event<Unit>>()

    private val completedEvent = MutableLiveData<Event<Unit>>()
    val completedEventData: LiveData<Event<Unit>> = completedEvent

    private val scriptUrlLiveData = MutableLiveData<WebViewModel>()
    val scriptUrlData: LiveData<WebViewModel> = scriptUrlLiveData

    // The test info is shown only after the script has been opened; until then the script sheet is shown
    fun onInfoRequested() {
        if (scriptReadFlag.value == true)
            infoEvent.value = Event(Unit)
        else
            scriptEvent.value = Event(Unit)
    }

    fun onScriptRequested() {
        scriptReadFlag.value = true
        // A URL is posted only when both the test and its scriptUrl are non-null.
        testLiveData.value?.let { it.scriptUrl?.let { url -> scriptUrlLiveData.value = WebViewModel(url, "Call script") } }
    }

    fun onTestStartRequested() {
        // With no test loaded, no start event is emitted.
        testLiveData.value?.let {
            testEvent.value = Event(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
