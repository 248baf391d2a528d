/*
 * Holds the models the info screen shows and a navigate signal. The activity fills teleProject,
 * nodesAndEdges and teleTask from its intent, then reads them back when starting the practice
 * screen. navigate() sets a new Event on the main thread, and the activity observes it to open
 * that screen.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TeleTask
import app.view.Event
import io.reactivex.disposables.CompositeDisposable

class InteractiveScriptPracticeInfoViewModel(private val repository: TeleApi) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    val teleProject = MutableLiveData<TeleProject>()

    val nodesAndEdges = MutableLiveData<NodesAndEdges>()

    val teleTask = MutableLiveData<TeleTask>()

    private val mutableNavigate = MutableLiveData<Event<Unit>>()
    val navigateEvent: LiveData<Event<Unit>> = mutableNavigate


    fun navigate() {
        mutableNavigate.value = Event(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        // dispose, unlike clear, leaves the container refusing later additions, which fits a view
        // model that is being destroyed.
        compositeDisposable.dispose()
    }
}
