/*
 * Holds the update screen's navigation signal. triggerUpdate posts an Event through result, which
 * UpdateAppActivity observes to open the store. onCleared disposes the disposables container.
 */
package com.alravan.frapp.ui.appUpdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import app.view.Event
import io.reactivex.disposables.CompositeDisposable

class UpdateAppViewModel(private val repository: TeleApi, cleverTapAPI: CleverTapAPI): ViewModel() {

    private val mutableResult = MutableLiveData<Event<Unit>>()
    val result: LiveData<Event<Unit>> = mutableResult
    private val disposables = CompositeDisposable()


    fun triggerUpdate() {
        // Setting value must happen on the main thread, and each call wraps a fresh Event.
        mutableResult.value = Event(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
