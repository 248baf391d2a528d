/*
 * Drives the screen where a call experience is entered after a call: it checks the typed text,
 * requests the task, then submits the outcome, and on success shows a dialog that either reloads
 * the task or ends the flow. The task, script graph and typed input live in LiveData, and loading,
 * dialogs and completion are posted as Event values. Network work runs on the io scheduler with
 * results on the main thread, and every subscription goes into a CompositeDisposable that
 * onCleared clears. loadTask and submitExperience do nothing unless a task with an id is already
 * held.
 */
package com.alravan.frapp.ui.interactiveScript.callExperience

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import api2.TeleApi

import com.alravan.frapp.PopupModel
import com.alravan.frapp.R
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.OutcomeBody
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.models.TeleTaskRequest

import retrofit2.HttpException

import org.json.JSONObject

import io.reactivex.Single

import app.view.Event

import io.reactivex.disposables.CompositeDisposable

class InteractiveScriptCallExperienceViewModel(private val repository: TeleApi) : ViewModel() {
    private val disposables = CompositeDisposable()

    private val errorLiveData = MutableLiveData<Throwable>()
    private val nodesAndEdgesLiveData = MutableLiveData<NodesAndEdges>()
    private val teleTaskLiveData = MutableLiveData<TeleTask>()
    private val experienceLiveData = MutableLiveData<String>()
    private val experienceInputLiveData = MutableLiveData<String>()

    private val loadingLiveData = MutableLiveData<Event<Boolean>>()
    private val dialogLiveData = MutableLiveData<Event<PopupModel>>()
    private val taskResultLiveData = MutableLiveData<Event<TeleTask>>()
    private val completionLiveData = MutableLiveData<Event<Unit>>()
    private val validationLiveData = MutableLiveData<String>()

    val completion: MutableLiveData<Event<Unit>>
        get() = completionLiveData

    val experience: MutableLiveData<String>
        get() = experienceLiveData

    fun loadTask() {
        // Without a held task id no loading flag is set and no request is made.
        teleTaskLiveData.value?.id?.let { teleTaskId ->
            loadingLiveData.value = Event(true)
            disposables.add(repository.getTaskById(teleTaskId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { response: TeleTask?, throwable: Throwable? ->
                        loadingLiveData.value = Event(false)
                        if (response != null) {
                            // The fetched task goes to taskResultLiveData only, so the held task
                            // and its id stay as they were.
                            taskResultLiveData.value = Event(response)
                        }
                        // Failures other than HttpException post nothing beyond clearing the
                        // loading flag.
                        if (throwable != null
                                && throwable is HttpException
                        ) {
                            // A 400 to 510 error shows the server message, and dismissing it ends
                            // the flow; a body that cannot be parsed is passed on as an error.
                            if (throwable.code() in 400..510) {
                                val jsonObject = runCatching { JSONObject(throwable.response()?.errorBody()?.string()) }.getOrNull()
                                if (jsonObject == null) {
                                    errorLiveData.value = throwable
                                    return@subscribe
                                }
                                // optString gives "" when the body has no message, so the dialog
                                // title is then empty.
                                val message = jsonObject.optString("message")
                                val popupModel = PopupModel(
                                        title = message.toString(),
                                        button = "okay",
                                        callback = {
                                            completionLiveData.value = Event(Unit)
                                        }
                                )
                                dialogLiveData.value = Event(popupModel)
                            } else {
                                errorLiveData.value = throwable
                            }
                        }
                    })
        }
    }

    /**
     * The text is stored as typed, and submitExperience reads it later.
     */
    fun setExperience(experience: String) {
        experienceInputLiveData.value = experience
    }

    fun submitExperience() {
        val experience = experienceInputLiveData.value
        // Only null or "" fails validation, so whitespace-only text passes.
        if (experience.isNullOrEmpty()) {
            validationLiveData.value = "Please tell us your call experience"
        } else {
            teleTaskLiveData.value?.id?.let { taskId ->
                loadingLiveData.value = Event(true)
                // The outcome is sent as held, with no fields cleared.
                val outcome = nodesAndEdgesLiveData.value?.outcome
                val outcomeBody = OutcomeBody(
                        taskId,
                        outcome,
                        null)

                // submitOutcome runs only after requestTeleTask succeeds, and a failure in either
                // step reaches handleCompletionResponse as the throwable.
                disposables.add(
                        repository.requestTeleTask(TeleTaskRequest(taskId))
                                .flatMap { task ->
                                    buildOutcomeRequest(outcomeBody, task)
                                }
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe { response: TeleTask?, throwable: Throwable? ->
                                    handleCompletionResponse(response, throwable)
                                }
                )
            }
        }
    }

    /**
     * flatMap switches to this Single, which submits the body built before the task request.
     */
    private fun buildOutcomeRequest(outcomeBody: OutcomeBody, teleTask: TeleTask): Single<TeleTask> {
        return repository.submitOutcome(outcomeBody)
    }

    /**
     * Clears the loading flag, then shows the success dialog or posts the error.
     */
    private fun handleCompletionResponse(response: TeleTask?, throwable: Throwable?) {
        loadingLiveData.value = Event(false)
        if (response != null) {
            val popupModel = PopupModel(
                    imageId = R.drawable.ic_good_job_teleproject,
                    title = "Well done!",
                    subtitle = "Continue to next call.",
                    button = "Continue",
                    buttonNegative = "Session details",
                    callback = {
                        loadTask()
                    },
                    callbackNegative = {
                        completionLiveData.value = Event(Unit)
                    }
            )
            dialogLiveData.value = Event(popupModel)
        }
        if (throwable != null) {
            errorLiveData.value = throwable
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the chained request so no dialog or error is posted after the
        // ViewModel is cleared.
        disposables.clear()
    }
}
