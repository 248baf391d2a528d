/*
 * Runs one interactive call session for a tele task. Public methods start network requests through
 * the repository on an IO thread, and private handlers take each result on the main thread and
 * publish it through the LiveData fields. After an outcome is submitted, a Redial outcome either
 * signals a terminal task or places the call again; any other outcome re-emits the current
 * application. While the task reports "in-progress", its status is polled every three seconds; the
 * polling ends in a redial-reason fetch or a status popup. Every subscription goes into one
 * CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package com.alravan.frapp.ui.interactiveScript.navigation

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.PopupModel
import com.alravan.frapp.R
import com.alravan.frapp.models.Action
import com.alravan.frapp.models.ExotelDataResponse
import com.alravan.frapp.models.LiveActionBody
import com.alravan.frapp.models.LiveActionResponse
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.Outcome
import com.alravan.frapp.models.OutcomeBody
import com.alravan.frapp.models.QuestionAnswer
import com.alravan.frapp.models.RedialReasonResponse
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.models.TeleTaskRequest
import retrofit2.HttpException
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the call-flow state for one interactive script session. Results come back on the main
 * thread and are published through LiveData. One-shot signals are wrapped in app.view.Event so each one
 * is handled once.
 */
class InteractiveScriptNavigationViewModel(private val repository: TeleApi) :
    ViewModel() {

    /**
     * Collects every request subscription started here so that onCleared can dispose them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Receives failures that are not turned into a message or popup: non-HTTP errors, HTTP codes
     * outside 400..510, and error bodies that could not be parsed.
     */
    private val errors = MutableLiveData<Throwable>()

    /**
     * Current application. Its teleproject supplies the dial-out settings and the project id, and
     * it is re-emitted through applicationEvent when the user moves on.
     */
    val application = MutableLiveData<TeleApplication>()
    /**
     * Script state whose outcome and laterwhen are sent by submitOutcome.
     */
    val nodesAndEdges = MutableLiveData<NodesAndEdges>()
    /**
     * Current task. Its id keys the task, status, action and outcome requests, and the handlers
     * overwrite it with each task the server returns.
     */
    val task = MutableLiveData<TeleTask>()
    val busy = MutableLiveData(false)

    /**
     * Set to true when an action or outcome request starts, and to false as soon as its result
     * handler runs.
     */
    val progress = MutableLiveData<app.view.Event<Boolean>>()
    /**
     * Emits the current application to move the UI on, either after a non-Redial outcome or when a
     * popup's button callback runs.
     */
    val applicationEvent = MutableLiveData<app.view.Event<TeleApplication>>()

    private val finishTrigger = MutableLiveData<app.view.Event<Unit>>()
    val finishEvent: LiveData<app.view.Event<Unit>>
        get() = finishTrigger

    /**
     * Popups for HTTP errors and for call statuses that end the call; each popup carries a
     * callback that re-emits the application.
     */
    val dialogEvent = MutableLiveData<app.view.Event<PopupModel>>()
    /**
     * The first value is "success", "actionDone" (response code "409") or "failure"; the second is
     * the action title.
     */
    val actionResult = MutableLiveData<Pair<String, String?>>()

    /**
     * Starts as false so observers see a defined state before any status poll.
     */
    private val callInProgress = MutableLiveData<app.view.Event<Boolean>>(app.view.Event(false))
    val callInProgressState: LiveData<app.view.Event<Boolean>>
        get() = callInProgress


    /*Observable triggers*/

    private val terminalTrigger = MutableLiveData<app.view.Event<Unit>>()
    val terminalEvent: LiveData<app.view.Event<Unit>>
        get() = terminalTrigger

    private val redialReasonResult = MutableLiveData<app.view.Event<RedialReasonResponse>>()
    val redialReasonState: LiveData<app.view.Event<RedialReasonResponse>>
        get() = redialReasonResult

    /**
     * Fired after a caller id or a reloaded task is stored, so the UI re-reads them.
     */
    private val refreshTrigger = MutableLiveData<app.view.Event<Unit>>()
    val refreshEvent: LiveData<app.view.Event<Unit>>
        get() = refreshTrigger

    /**
     * Null when no exotel entry matches the calling account, or when the matching entry has no
     * caller id under the calling number.
     */
    val callerId = MutableLiveData<String>()
    /**
     * The "message" text from an HTTP 400..510 error body when the task is reloaded.
     */
    val errorMessage = MutableLiveData<app.view.Event<String>>()


    /*Loads the caller id for dial-out projects, otherwise reloads the current task*/


    private fun placeCall() {
        // Dial-out projects need both callingAccount and callingNumber; if either is null or
        // empty, the code falls through and reloads the task instead.
        if (application.value?.teleproject?.isDialout == true) {
            val callingNo = application.value?.teleproject?.callingAccount
            if (!callingNo.isNullOrEmpty() && !application.value?.teleproject?.callingNumber.isNullOrEmpty()) {
                val callingAccount = application.value?.teleproject?.callingAccount
                val callingNumber = application.value?.teleproject?.callingNumber

                disposables.add(
                    repository.getExotelData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { response, error -> onExotelDataLoaded(callingNumber, callingAccount, response, error)})
                // Returns so that a dial-out project does not also reload the task.
                return
            }
        }

        // With no task id, nothing is requested and no refresh fires.
        task.value?.id?.let {
            disposables.add(
                repository.getTeleTask(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { task, error -> onTaskLoaded(task, error) })
        }
    }

    private fun onExotelDataLoaded(
        callingNumber: String?,
        callingAccount: String?,
        response: ExotelDataResponse?,
        error: Throwable?
    ) {
        // A null or empty exotel list leaves callerId unchanged and fires no refresh; an error
        // only reaches errors.
        if (response != null) {
            val data = response.exotelData

            if (!data.isNullOrEmpty()) {
                // Picks the first entry whose "sid" equals the calling account. When no entry
                // matches, callerIdValue stays null.
                val currentCall = data.firstOrNull { it.has("sid") && it.get("sid").asString == callingAccount }

                var callerIdValue: String? = null
                // The caller id sits in a nested object keyed by the calling number, under
                // "callerid".
                if (currentCall?.has(callingNumber) == true) {
                    val helperObject = currentCall.getAsJsonObject(callingNumber)
                    if (helperObject.has("callerid")) {
                        callerIdValue = helperObject.get("callerid").asString
                    }
                }
                callerId.value = callerIdValue
                refreshTrigger.value = app.view.Event(Unit)
            }
        }

       if(error!= null){
        errors.value = error
       }
    }

    private fun onTaskLoaded(task: TeleTask?, error: Throwable?) {
        if (task != null) {
            this.task.value = task
            refreshTrigger.value = app.view.Event(Unit)
        }
        // A 400..510 HTTP error shows only the body's "message" field, which is empty when absent
        // because optString returns "". Other failures go to errors.
        if (error != null) {
            try {
                val retrofitException = error as? HttpException
                if (retrofitException != null) {
                    val code = retrofitException.code()
                    // For example, a 404 with body {"message":"Not found"} emits "Not found",
                    // while a 503 goes straight to errors.
                    if (code in 400..510) {
                        val errorBody = retrofitException.response()?.errorBody()?.string()
                        // A body that does not parse as a JSON object makes this throw; the catch
                        // then reports the original error.
                        val jsonError = JSONObject(errorBody)
                        val msg = jsonError.optString("message")
                        errorMessage.value = app.view.Event(msg)
                    } else {
                        errors.value = retrofitException
                    }
                } else {
                    errors.value = error
                }
            } catch (e: Exception) {
                errors.value = error
            }
        }
    }

    private fun onActionResult(
        action: Action,
        result: LiveActionResponse?,
        error: Throwable?
    ) {
        // Cleared first so the progress indicator stops whatever the result.
        progress.value = app.view.Event(false)
        if (result != null) {
            // A response code of "409" counts as already done; any other response counts as
            // success.
            if (result.code == "409") {
                actionResult.value = Pair("actionDone", action.title)
            } else
                actionResult.value = Pair("success", action.title)
        }
        if (error != null) {
            actionResult.value = Pair("failure", action.title)
        }
    }

    private fun onOutcomeSubmitted(
        outcome: Outcome?,
        task: TeleTask?,
        error: Throwable?
    ) {
        progress.value = app.view.Event(false)
        if (task != null) {
            this.task.value = task
            // Only a Redial outcome keeps the session on this task: a terminal task ends it, and
            // otherwise the call is placed again through placeCall.
            if (outcome?.title == "Redial") {
                if (task.terminal) {
                    terminalTrigger.value = app.view.Event(Unit)
                } else {
                    placeCall()
                }
            } else {
                // Any other outcome, including a null one, hands the application back to the UI.
                application.value?.let {
                    applicationEvent.value = app.view.Event(it)
                }
            }
        }
        if (error != null) {
            try {
                val retrofitException = error as? HttpException
                if (retrofitException != null) {
                    val code = retrofitException.code()
                    // Unlike onTaskLoaded, this turns both "title" and "message" from the error
                    // body into a popup whose button re-emits the application.
                    if (code in 400..510) {
                        val errorBody = retrofitException.response()?.errorBody()?.string()
                        val jsonError = JSONObject(errorBody)
                        val title = jsonError.optString("title")
                        val msg = jsonError.optString("message")
                        val tTitle: String = title.toString()
                        val tMessage: String = msg.toString()
                        dialogEvent.value = app.view.Event(
                            PopupModel(
                                imageId = R.drawable.ic_tring_popup,
                                title = tTitle,
                                subtitle = tMessage,
                                button = "okay",
                                callback = {
                                    application.value?.let {
                                        applicationEvent.value = app.view.Event(it)
                                    }
                                }
                            ))
                    } else {
                        errors.value = retrofitException
                    }
                } else {
                    errors.value = error
                }
            } catch (e: Exception) {
                errors.value = error
            }
        }
    }

    fun triggerFinish() {
        // Emits one finish signal for observers of finishEvent.
        finishTrigger.value = app.view.Event(Unit)
    }


    private fun fetchTaskStatus() {
        // Without a task id, nothing is requested and the in-progress flag is not set.
        task.value?.id?.let {
            // Marked before the request so the UI shows a call in progress while polling. It is
            // cleared on a final status, on an error, or once the redial-reason request finishes.
            callInProgress.value = app.view.Event(true)
            disposables.add(
                repository.requestTeleTask(TeleTaskRequest(it))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { task, error -> onTaskStatusLoaded(task, error) })
        }
    }

    private fun onTaskStatusLoaded(task: TeleTask?, error: Throwable?) {
        if (task != null) {
            this.task.value = task
            // A completed call leads to the redial-reason choice. The in-progress flag stays set
            // until that request finishes.
            if (task.callstatus == "completed") {
                fetchRedialReasons()
            } else if(task.callstatus == "in-progress"){
                // Polls again after 3000 ms on the main looper. This repeats for as long as the
                // status stays "in-progress", and the in-progress flag stays true meanwhile.
                Handler(Looper.getMainLooper()).postDelayed({
                    retryTaskStatus()
                }, 3 * 1000L)

            }else{
                // Any other status ends the call: the flag is cleared and a popup explains the
                // result.
                callInProgress.value = app.view.Event(false)

                // For example, "no-answer" gives "There was no answer." with "Click on continue to
                // proceed to a new call.", while an unknown status gets the generic texts.
                val title = when (task.callstatus) {
                    "no-answer" -> "There was no answer."
                    "failed" -> "The receiver was busy or declined the call."
                    "forbidden" -> "The call status is set as do not disturb."
                    "busy" -> "The call was unanswered by you."
                    "claimed" -> "The receiver was busy or declined the call."
                    else -> "The call status has been updated."
                }

                val subtitle = when (task.callstatus) {
                    "no-answer" -> "Click on continue to proceed to a new call."
                    "failed" -> "Please proceed to a new call."
                    "forbidden" -> "Click continue to proceed to a new call."
                    "busy" -> "Make sure you answer the call."
                    "claimed" -> "Please proceed to a new call."
                    else -> "Please proceed to a new call."
                }
                // No imageId is passed here, unlike the HTTP error popups.
                val model = PopupModel(
                    title = title,
                    subtitle = subtitle,
                    button = "Continue",
                    callback = {
                        application.value?.let {
                            applicationEvent.value = app.view.Event(it)
                        }
                    }
                )
                dialogEvent.value = app.view.Event(model)


            }
        }
        if (error != null) {
            // Cleared on error so the call does not stay marked in progress; the rest of the error
            // handling matches onOutcomeSubmitted.
            callInProgress.value = app.view.Event(false)
            try {
                val retrofitException = error as? HttpException
                if (retrofitException != null) {
                    val code = retrofitException.code()
                    if (code in 400..510) {
                        val errorBody = retrofitException.response()?.errorBody()?.string()
                        val jsonError = JSONObject(errorBody)
                        val title = jsonError.optString("title")
                        val msg = jsonError.optString("message")
                        val tTitle: String = title.toString()
                        val tMessage: String = msg.toString()
                        dialogEvent.value = app.view.Event(
                            PopupModel(
                                imageId = R.drawable.ic_tring_popup,
                                title = tTitle,
                                subtitle = tMessage,
                                button = "okay",
                                callback = {
                                    application.value?.let {
                                        applicationEvent.value = app.view.Event(it)
                                    }
                                }
                            ))
                    } else {
                        errors.value = retrofitException
                    }
                } else {
                    errors.value = error
                }
            } catch (e: Exception) {
                errors.value = error
            }
        }
    }

    /**
     * Called from the delayed poll; each retry sets the flag again and sends a fresh status
     * request.
     */
    private fun retryTaskStatus() {
        fetchTaskStatus()
    }

    private fun fetchRedialReasons() {
        disposables.add(
            repository.getRedialReasons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, error -> onRedialReasonsLoaded(response, error) })
    }

    private fun onRedialReasonsLoaded(
        response: RedialReasonResponse?,
        error: Throwable?
    ) {
        if (response != null) {
            // Cleared on success here, and on an error below.
            callInProgress.value = app.view.Event(false)
            redialReasonResult.value = app.view.Event(response)
        }
        if (error != null) {
            callInProgress.value = app.view.Event(false)
            errors.value = error
        }
    }

    /**
     * Each call starts its own poll chain, separate from any delayed retry already scheduled.
     */
    fun refreshTaskStatus() {
        fetchTaskStatus()
    }


    /**
     * Null project or task ids are sent as null in the body. The result arrives in onActionResult
     * together with the action, so its title can be reported.
     */
    fun executeAction(action: Action) {
        progress.value = app.view.Event(true)
        disposables.add(
            repository.postLiveAction(
                LiveActionBody(
                    teleproject = application.value?.teleproject?.id,
                    teletask = task.value?.id,
                    title = action.title,
                    api = action.api,
                    bodyParams = action.bodyParams
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, error -> onActionResult(action, response, error) })
    }

    fun submitOutcome(answers: List<QuestionAnswer>) {
        progress.value = app.view.Event(true)
        // Works on a copy so that clearing additionalFeedback does not change the outcome held in
        // nodesAndEdges.
        val outcome = nodesAndEdges.value?.outcome?.copy()
        outcome?.additionalFeedback = null

        // This changes the caller's own answer objects: id and validation are set to null before
        // sending.
        answers.forEach {
            it.id = null
            it.validation = null
        }

        val filteredAnswers = ArrayList<QuestionAnswer>()
        // Keeps answers that are non-blank after trimming and are not the "Select" placeholder.
        // For example, "  " and "Select" are dropped, and "Yes" is kept.
        answers.forEach {

            val trimmedAnswer = it.answer?.let { ans->
                ans.trim().toString()
            }

            if (trimmedAnswer.isNullOrEmpty().not() && it.answer != "Select")
                filteredAnswers.add(it)
        }

            // An empty filtered list is sent as null responses. The handler receives the copied
            // outcome, so its "Redial" title decides what happens next.
            disposables.add(
            repository.submitOutcome(
                OutcomeBody(
                    teletask = task.value?.id,
                    outcome = outcome,
                    laterwhen = nodesAndEdges.value?.laterwhen,
                    responses = filteredAnswers.takeIf { it.isNullOrEmpty().not() }
                )
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { task, error -> onOutcomeSubmitted(outcome, task, error) })
    }


    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
