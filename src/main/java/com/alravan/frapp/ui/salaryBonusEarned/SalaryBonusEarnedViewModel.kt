/*
 * Holds a one-shot result event that the bonus screen observes to close itself.
 */
package com.alravan.frapp.ui.salaryBonusEarned

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import app.view.Event
import io.reactivex.disposables.CompositeDisposable

class SalaryBonusEarnedViewModel(
    private val repository: TeleApi
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val mutableResult = MutableLiveData<Event<Unit>>()
    val result: LiveData<Event<Unit>> = mutableResult

    /**
     * Setting value directly means this must run on the main thread.
     */
    fun trigger() {
        mutableResult.value = Event(Unit)
    }


    override fun onCleared() {
        super.onCleared()
        // Releases any subscriptions held in disposables when the view model is destroyed.
        disposables.dispose()
    }

}
