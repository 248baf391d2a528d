/*
 * Holds the project shown on the outcome screen in a LiveData that the activity fills and the
 * layout binds to, and disposes its subscription container when the view model is cleared.
 */
package com.alravan.frapp.ui.tring.outcome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleProject
import app.view.Event
import io.reactivex.disposables.CompositeDisposable

class OutcomeViewModel(
    private val repository: TeleApi
    ) : ViewModel() {

    private val disposables = CompositeDisposable()

    val project = MutableLiveData<TeleProject?>()

    private val projectEvent = MutableLiveData<Event<TeleProject>>()
    private val applicationEvent = MutableLiveData<Event<TeleApplication>>()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
