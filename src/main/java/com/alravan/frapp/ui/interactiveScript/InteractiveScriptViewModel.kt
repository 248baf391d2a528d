/*
 * Backs an interactive call script screen by holding the current task, application and script
 * graph in LiveData, sending the filled-in answers as an outcome and posting live actions, with
 * each result reported back through LiveData for the screen to observe. Both network calls run on
 * the io scheduler and deliver on the main thread, and each subscription is kept in a
 * CompositeDisposable that onCleared clears. submitAnswers and submitAction read the task,
 * application and graph already set on their LiveData, so those should be filled first or the
 * request bodies carry nulls. resolveTemplate fills @key placeholders in question text from the
 * task's data map.
 */
package com.alravan.frapp.ui.interactiveScript

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import api2.TeleApi

import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.PopupModel
import com.alravan.frapp.R
import com.alravan.frapp.models.Action
import com.alravan.frapp.models.LiveActionBody
import com.alravan.frapp.models.LiveActionResponse
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.OutcomeBody
import com.alravan.frapp.models.QuestionAnswer
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask

import retrofit2.HttpException

import org.json.JSONObject

import app.view.Event

import io.reactivex.disposables.CompositeDisposable

class InteractiveScriptViewModel(private val repository: TeleApi, cleverTapAPI: CleverTapAPI) : ViewModel() {
    private val disposables = CompositeDisposable()

    private val errorLiveData = MutableLiveData<Throwable>()
    private val nodesAndEdgesLiveData = MutableLiveData<NodesAndEdges>()
    private val teleApplicationLiveData = MutableLiveData<TeleApplication>()
    private val teleTaskLiveData = MutableLiveData<TeleTask>()

    private val applicationResultLiveData = MutableLiveData<Event<TeleApplication>>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val loadingResultLiveData = MutableLiveData<Event<Boolean>>()
    private val dialogLiveData = MutableLiveData<Event<PopupModel>>()
    private val messageLiveData = MutableLiveData<Pair<String, String?>>()


    /**
     * These getters return the MutableLiveData itself, so the screen can both observe and set the
     * values, and the submit methods read the task, application and graph set this way.
     */
    val applicationResult: MutableLiveData<Event<TeleApplication>>
        get() = applicationResultLiveData

    val nodesAndEdges: MutableLiveData<NodesAndEdges>
        get() = nodesAndEdgesLiveData

    val dialog: MutableLiveData<Event<PopupModel>>
        get() = dialogLiveData

    val message: MutableLiveData<Pair<String, String?>>
        get() = messageLiveData

    val loadingResult: MutableLiveData<Event<Boolean>>
        get() = loadingResultLiveData

    val teleApplication: MutableLiveData<TeleApplication>
        get() = teleApplicationLiveData

    val teleTask: MutableLiveData<TeleTask>
        get() = teleTaskLiveData

    val loading: MutableLiveData<Boolean>
        get() = loadingLiveData

    fun submitAnswers(responses: List<QuestionAnswer>) {
        // The result-loading flag is set to true before the request and set back to false in the
        // subscriber on both success and failure.
        loadingResultLiveData.value = Event(true)
        // copy of the outcome with its last field cleared
        val outcome = nodesAndEdgesLiveData.value?.outcome?.let {
            // copy builds a new instance, so the outcome held in nodesAndEdges keeps its own
            // fourth field.
            it.copy(it.component1(), it.component2(), it.component3(), null)
        }
        // This changes the caller's QuestionAnswer objects in place, before filtering, so even
        // answers dropped below lose their id and validation.
        responses.forEach {
            it.id = null
            it.validation = null
        }

        val validResponses = arrayListOf<QuestionAnswer>()
        responses.forEach {
            val localAnswer = it.answer?.trim()
            // The blank check uses the trimmed text but the "Select" check does not, so "  " is
            // dropped while "Select " is kept.
            if (!localAnswer.isNullOrEmpty() && it.answer != "Select") validResponses.add(it)
        }

        // An empty filtered list is sent as null rather than as an empty list.
        val outcomeBody = OutcomeBody(
                teleTaskLiveData.value?.id,
                outcome,
                nodesAndEdgesLiveData.value?.laterwhen,
                if (validResponses.isEmpty()) null else validResponses)

        disposables.add(repository.submitOutcome(outcomeBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { task: TeleTask?, throwable: Throwable? ->
                    loadingResultLiveData.value = Event(false)
                    // Success emits the application already held, not the returned task, and
                    // nothing is emitted if no application is set.
                    if (task != null) {
                        teleApplicationLiveData.value?.let { applicationResultLiveData.value = Event(it) }
                    }
                    // A throwable that is not an HttpException makes exception null and skips run,
                    // so nothing is posted beyond clearing the loading flag.
                    if (throwable != null) {
                        try {
                            val exception = throwable as? HttpException
                            exception?.run {
                                if (this.code() in 400..510) {
                                    // JSONObject throws on a null or malformed body, and the catch
                                    // below then posts the original throwable; optString gives ""
                                    // for a missing title or message.
                                    val jsonObject = JSONObject(this.response()?.errorBody()?.string())
                                    val title = jsonObject.optString("title")
                                    val message = jsonObject.optString("message")
                                    // Tapping okay emits the held application, the same signal a
                                    // success gives.
                                    val popupModel = PopupModel(
                                            R.drawable.ic_tring_popup,
                                            title.toString(),
                                            message.toString(),
                                            "okay",
                                            callback = {
                                                teleApplicationLiveData.value?.let { applicationResultLiveData.value = Event(it) }
                                            }
                                    )
                                    dialogLiveData.value = Event(popupModel)
                                } else {
                                    // HTTP codes outside 400..510 go straight to errorLiveData
                                    // without a dialog.
                                    errorLiveData.value = this
                                }

                            }
                        } catch (e: Exception) {
                            errorLiveData.value = throwable
                        }
                    }
                })
    }

    fun submitAction(selectedAction: Action) {
        loadingResultLiveData.value = Event(true)
        // The body combines the application's project id and the task id with the chosen action's
        // title, api and bodyParams.
        val actionBody = LiveActionBody(
                teleApplicationLiveData.value?.teleproject?.id,
                teleTaskLiveData.value?.id,
                selectedAction.title,
                selectedAction.api,
                selectedAction.bodyParams
        )

        disposables.add(repository.postLiveAction(actionBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { response: LiveActionResponse?, throwable: Throwable? ->
                    loadingResultLiveData.value = Event(false)
                    if (response != null) {
                        // The code is compared as the string "409", which maps to "actionDone" and
                        // any other response to "success"; each message carries the action title
                        // as its second value.
                        if (response.code == "409") messageLiveData.value = Pair("actionDone", selectedAction.title)
                        else messageLiveData.value = Pair("success", selectedAction.title)
                    }
                    if (throwable != null) {
                        messageLiveData.value = Pair("failure", selectedAction.title)
                    }
                })
    }

    fun resolveTemplate(question: String?) : String {
        var response = ""
        question?.let {

            if (it.isNotEmpty()) {
                var template = it
                val data = teleTaskLiveData.value?.data
                data?.forEach { (key, value) ->
                    val currentValue = "@$key"
                    if (template.contains(currentValue)) {
                        template = template.replace(currentValue, value, true)
                    }
                }
                response = template.trim().toString()
            }
        }

        return response
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any request still in flight, so its subscriber does not post after the
        // ViewModel is gone.
        disposables.clear()
    }
}
