/*
 * Holds the completion screen's exit signal. complete() sets a new Event on the LiveData, and the
 * activity observes it to leave the screen. Because it uses value rather than postValue,
 * complete() must be called on the main thread.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.completed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import app.view.Event
import io.reactivex.disposables.CompositeDisposable

class InteractiveScriptPracticeCompletedViewModel(private val repository: TeleApi) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    private val mutableCompleted = MutableLiveData<Event<Unit>>()
    val completed: LiveData<Event<Unit>> = mutableCompleted

    fun complete() {
        mutableCompleted.value = Event(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
