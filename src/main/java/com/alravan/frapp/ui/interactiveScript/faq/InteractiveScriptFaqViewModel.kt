/*
 * Holds the TeleProject for the FAQ screen as LiveData, which the activity sets and reads. It also
 * keeps a CompositeDisposable that is cleared when the view model is cleared.
 */
package com.alravan.frapp.ui.interactiveScript.faq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.TeleProject
import io.reactivex.disposables.CompositeDisposable

class InteractiveScriptFaqViewModel(private val repository: TeleApi) : ViewModel() {

    private val disposables = CompositeDisposable()

    //================================================================================
    // LiveData
    //================================================================================
    val teleProject = MutableLiveData<TeleProject>()

    override fun onCleared() {
        super.onCleared()

        disposables.clear()
    }

}
