/*
 * Holds the TeleApplication for the feedback screen in LiveData that FeedbackActivity both fills
 * and observes. The value lives in the ViewModel, and onCleared disposes the shared
 * CompositeDisposable.
 */
package com.alravan.frapp.ui.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.TeleApplication
import io.reactivex.disposables.CompositeDisposable

class FeedbackViewModel(private val repository: TeleApi) : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()
    val applicationLiveData = MutableLiveData<TeleApplication>()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
