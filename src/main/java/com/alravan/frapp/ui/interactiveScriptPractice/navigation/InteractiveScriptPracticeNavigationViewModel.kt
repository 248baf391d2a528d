/*
 * Holds state for a script practice navigation screen and posts a chosen action to the server.
 * submitAction builds a LiveActionBody from the current project, task and action. It sends the
 * body on the IO scheduler and handles the reply on the main thread, setting progress true before
 * and false after. The outcome lands in resultMessage as a status key paired with the action
 * title. requestClose fires a private event that is exposed read-only as close.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.PopupModel
import com.alravan.frapp.models.Action
import com.alravan.frapp.models.LiveActionBody
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TeleTask
import app.view.Event
import io.reactivex.disposables.CompositeDisposable

class InteractiveScriptPracticeNavigationViewModel(private val repository: TeleApi) : ViewModel() {

    private val disposables = CompositeDisposable()

    val project = MutableLiveData<TeleProject>()
    val nodesAndEdges = MutableLiveData<NodesAndEdges>()
    val task = MutableLiveData<TeleTask>()

    val text = MutableLiveData<String>()

    val isLoading = MutableLiveData(false)
    val progress = MutableLiveData<Event<Boolean>>()
    private val closeEvent = MutableLiveData<Event<Unit>>()
    val close: LiveData<Event<Unit>> = closeEvent

    val navigationTarget = MutableLiveData<Event<PopupModel>>()

    val resultMessage = MutableLiveData<Pair<String, String?>>()
    val messageEvent = MutableLiveData<Event<String>>()

    fun requestClose() {
        closeEvent.value = Event(Unit)
    }

    fun submitAction(selectedAction: Action) {

        progress.value = Event(true)

        // The project and task ids are read at call time, so they go in as null if those LiveData
        // values are not set yet.
        val body = LiveActionBody(
            project.value?.id,
            task.value?.id,
            selectedAction.title,
            selectedAction.api,
            selectedAction.bodyParams
        )

        disposables.add(

            repository.postLiveAction(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { response, throwable ->

                    progress.value = Event(false)

                    response?.let {
                        // The code is compared as a string. A reply with code "409" reports
                        // "actionDone", and any other reply reports "success" whatever its code.
                        resultMessage.value = if (it.code == "409") {
                            Pair("actionDone", selectedAction.title)
                        } else {
                            Pair("success", selectedAction.title)
                        }
                    }

                    throwable?.let {
                        resultMessage.value = Pair("failure", selectedAction.title)
                    }
                }
        )

    }

    override fun onCleared() {
        super.onCleared()
        // Disposing ends pending subscriptions, so their callbacks no longer write to this
        // ViewModel's LiveData after it is cleared.
        disposables.dispose()
    }

}
