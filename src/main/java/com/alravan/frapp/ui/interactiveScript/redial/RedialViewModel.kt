/*
 * Holds a TeleApi repository, a CompositeDisposable for RxJava subscriptions and private LiveData
 * holders wrapped in Event, and clears the disposables when the view model is cleared.
 */
package com.alravan.frapp.ui.interactiveScript.redial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import app.view.Event
import io.reactivex.disposables.CompositeDisposable

class RedialViewModel(
    private val repository: TeleApi
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val _completeEvent = MutableLiveData<Event<Unit>>()
    private val _loadingState = MutableLiveData(Event(false))
    private val _retryEvent = MutableLiveData<Event<Unit>>()
    private val _errorMessages = MutableLiveData<Event<List<String>>>()
    private val _navigateEvent = MutableLiveData<Event<Unit>>()


    override fun onCleared() {
        super.onCleared()
        // clear() disposes every added subscription but leaves the container usable, unlike
        // dispose().
        disposables.clear()
    }

}
