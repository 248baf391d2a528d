/*
 * Drives a data-confirmation step of an interactive call script. It loads the task, polls its
 * history until a recording URL appears, fetches a login URL, loads script nodes for the current
 * language and submits the collected answers with an outcome. Each repository call runs on the io
 * scheduler and delivers its result on the main thread into LiveData, mostly wrapped in
 * ConsumableEvent. The screen must set application, task, applicationId and scriptConfig before
 * the calls that read them. One-shot request subscriptions go into disposables, polling is held in
 * pollingDisposable, and onCleared disposes both.
 */
package com.alravan.frapp.ui.interactiveScript.dataConfirm

import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.view.Event as ConsumableEvent
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.alravan.frapp.AnalyticsTracker
import com.alravan.frapp.R
import com.alravan.frapp.containsEntry
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.NavigationSource
import com.alravan.frapp.models.OutcomeBody
import com.alravan.frapp.models.QuestionAnswer
import com.alravan.frapp.models.ScriptConfig
import com.alravan.frapp.models.ScriptNode
import com.alravan.frapp.models.SrtcLoginResponse
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.models.TeleTaskHistory
import data.BonusRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import retrofit2.HttpException
import io.reactivex.rxjava3.core.Observable
import com.google.gson.JsonParser
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class DataConfirmViewModel(
    val repository: BonusRepository,
    cleverTapAPI: CleverTapAPI,
    private val firebaseAnalytics: FirebaseAnalytics
) : ViewModel() {

    /**
     * Holds the login, submit, task and script-node subscriptions until onCleared.
     */
    private val disposables = CompositeDisposable()
    private val errors: MutableLiveData<Throwable?> = MutableLiveData()
    /**
     * fetchLoginUrl and sendAnalytics read teleproject.id from this, and both error dialogs emit
     * its value as the result.
     */
    val application: MutableLiveData<TeleApplication> = MutableLiveData()
    /**
     * fetchTask reads its id, and acceptTaskResponse replaces it with the fetched task.
     */
    val task: MutableLiveData<TeleTask> = MutableLiveData()
    /**
     * Emitted after a successful submit, and again when an error dialog's button callback runs.
     */
    val applicationResult = MutableLiveData<ConsumableEvent<TeleApplication>>()

    /**
     * submit sets this to true before sending, and each response handler sets it back to false.
     */
    val loadingState = MutableLiveData<ConsumableEvent<Boolean>>()

    val dialog = MutableLiveData<ConsumableEvent<GenericUIModel>?>()

    private val buttonState = MutableLiveData(ConsumableEvent(false))

    val buttonStateLive: LiveData<ConsumableEvent<Boolean>> = buttonState

    private val recordingUrl = MutableLiveData<ConsumableEvent<String>>()

    val recordingUrlLive: LiveData<ConsumableEvent<String>> = recordingUrl

    private val loginUrl = MutableLiveData<ConsumableEvent<String>>()

    val loginUrlLive: LiveData<ConsumableEvent<String>> = loginUrl

    /**
     * Emitted at the start of every submit call, before applicationId is checked.
     */
    private val submitState = MutableLiveData<ConsumableEvent<Unit>>()

    val submitStateLive: LiveData<ConsumableEvent<Unit>> = submitState

    val navigation = MutableLiveData<NavigationSource?>()
    /**
     * Read on every polling tick and sent as the first field of the outcome body.
     */
    val applicationId = MutableLiveData<String?>()
    /**
     * Supplies the outcome, laterwhen, responses and currentScriptLanguage used by submit and
     * loadScriptNodes.
     */
    val scriptConfig = MutableLiveData<ScriptConfig>()

    val scriptNodes = MutableLiveData<List<ScriptNode>>()

    /**
     * Emitted when a task response arrives, just before polling starts.
     */
    private val pollStarted = MutableLiveData<ConsumableEvent<Unit>?>()

    val pollStartedLive: LiveData<ConsumableEvent<Unit>?> = pollStarted

    /**
     * Set to true when a task arrives and to false once a recording URL is found; startPolling
     * does not check it.
     */
    private var pollingEnabled: Boolean = false

    val errorMessage = MutableLiveData<ConsumableEvent<String>?>()

    // Polls the task history every 10 seconds while an application id is set
    private var historyObservable: Observable<TeleTaskHistory> =
        Observable.interval(0, 10, TimeUnit.SECONDS)
            .flatMap {
                // Read on each tick, so an id that is set after polling has started is picked up
                // on the next tick.
                val value = applicationId.value
                if (!value.isNullOrEmpty()) {
                    // toObservable() makes the single history request part of this stream, so one failed
                    // request reaches the error handler and ends polling.
                    repository.getTaskHistory(value).toObservable()
                } else {
                    // When there is no id, the tick emits nothing and the interval keeps running.
                    Observable.empty<TeleTaskHistory>()
                }
            }.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .share()

    /**
     * A null value means nothing is polling; startPolling subscribes only while this is null.
     */
    private var pollingDisposable: Disposable? = null

    fun fetchLoginUrl() {
        // Returns without a request when there is no application or teleproject id.
        val id = application.value?.teleproject?.id ?: return
        disposables.add(
            repository.getSrtcLogin(id)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::acceptLoginResponse)
        )
    }

    /**
     * Handles the login result: a non-null response publishes its loginUrl, and a non-null error
     * is routed by its type.
     */
    private fun acceptLoginResponse(response: SrtcLoginResponse?, e: Throwable?) {
        response?.let {
            // Loading is turned off here on success and below on failure.
            loadingState.value = ConsumableEvent(false)
            loginUrl.value = ConsumableEvent(it.loginUrl)
        }
        e?.let {
            loadingState.value = ConsumableEvent(false)
            // Any failure while reading the error body, such as a missing body or no "detail" key,
            // falls to the catch, which only sets errors.
            try {
                if (it is HttpException) {
                    val error = it
                    // Only status codes 400 to 510 are read as a server message shown in a dialog;
                    // other HTTP errors go to errors. Errors that are not HttpException show a generic message.
                    if (error.code() in 400..510) {
                        // This local shadows the errorMessage LiveData field; it holds the raw
                        // body text.
                        var errorMessage: String? = null
                        val errorBody =
                            error.response()
                        errorBody?.let {
                            val response =
                                it.errorBody()
                            response?.let { errorMessage = it.string() }
                        }
                        // Expected error body: {"detail": {"title": ..., "subtitle": ...}}
                        val obj = JSONObject(errorMessage).getJSONObject("detail")
                        // optString gives an empty string when the title or subtitle key is
                        // absent.
                        val title = obj.optString("title")
                        val subtitle = obj.optString("subtitle")
                        // The button callback emits the current application as the result, as a
                        // successful submit does.
                        val dialogData = GenericUIModel(
                            imageId = R.drawable.ic_tring_popup, title = title,
                            subtitle = subtitle,
                            button = "okay",
                            callback = {
                                application.value?.let { app ->
                                    applicationResult.value = ConsumableEvent(app)
                                }
                            }
                        )
                        dialog.value = ConsumableEvent(dialogData)
                    } else {
                        errors.value = error
                    }
                } else {
                    errors.value = it
                    errorMessage.value = ConsumableEvent("Something went wrong")
                }
            } catch (e: Exception) {
                errors.value = it
            }
        }
    }

    /**
     * Returns true when the whole answer is "Other" or "Others" in any case, or when its ";"-split
     * parts match either word through containsEntry. A null answer gives false.
     */
    private fun isOtherAnswer(answer: String?): Boolean {
        return (answer.equals("Other", ignoreCase = true) || answer.equals(
            "Others",
            ignoreCase = true
        ) || answer?.split(";")
            ?.containsEntry("Other") == true || answer?.split(";")?.containsEntry("Others") == true)
    }

    /**
     * Logs the event with the teleproject id under the "teleproject" key; the id may be null.
     */
    private fun sendAnalytics(event: String) {
        val appId = application.value?.teleproject?.id
        AnalyticsTracker.logEvent(
            event,
            bundleOf("teleproject" to appId),
            firebaseAnalytics
        )
    }

    fun submit() {
        submitState.value = ConsumableEvent(Unit)
        // With no applicationId, nothing is sent and only a generic error message is published.
        if (applicationId.value?.isNotEmpty() == true) {
            loadingState.value = ConsumableEvent(true)
            //Sending outcome only if title is passed
            val outcome = if (scriptConfig.value?.outcome?.title.isNullOrEmpty()) {
                null
            } else {
                scriptConfig.value?.outcome?.run {
                    // Sends a copy that keeps the four outcome fields.
                    copy(component1(), component2(), component3(), component4())
                }
            }

            // mergeOtherAnswers returns the same list that scriptConfig holds, so the edits here
            // and below change the stored responses in place.
            val answers = mergeOtherAnswers(scriptConfig.value?.responses)

            // This must run after mergeOtherAnswers, which matches answers by id and isOther.
            // After a submit, the stored responses no longer carry these fields.
            answers?.forEach { answer ->
                answer.id = null
                answer.validation = null
                answer.isOther = null
            }

            // Filter out answers with empty values
            val filteredAnswers = answers?.filter { 
                // Drops answers that are blank after trimming and the "Select" placeholder; for
                // example, "  " and "Select" are removed.
                !it.answer?.trim().isNullOrEmpty() && it.answer != "Select"
            }

            // An empty answer list is sent as null.
            val outcomeBody = OutcomeBody(
                applicationId.value,
                outcome,
                scriptConfig.value?.laterwhen,
                if (filteredAnswers == null || filteredAnswers.isEmpty()) null else filteredAnswers
            )
            repository.submitOutcome(outcomeBody)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::acceptSubmitResponse).let { disposables.add(it) }
        } else {
            errorMessage.value = ConsumableEvent("Something went wrong")
        }
    }

    /**
     * Loading is cleared on both success and failure.
     */
    private fun acceptSubmitResponse(task: TeleTask?, e: Throwable?) {
        loadingState.value = ConsumableEvent(false)

        // A success result is emitted only when an application is set; the returned task itself is
        // not stored.
        task?.let {
            application.value?.let { app ->
                sendAnalytics("IS_Data_Collection_Submit")

                applicationResult.value = (ConsumableEvent(app))

            }
        }
        e?.let {
            try {
                if (it is HttpException) {
                    val error = it
                    if (error.code() in 400..510) {
                        var errorMessage: String? = null
                        val errorBody =
                            error.response()
                        errorBody?.let {
                            val response =
                                it.errorBody()
                            response?.let { errorMessage = it.string() }
                        }
                        // Parses the body with Gson; a null or non-JSON body throws into the
                        // catch.
                        val jsonObject = JsonParser.parseString(errorMessage).asJsonObject
                        // These defaults stay only when the body has no "detail". When "detail"
                        // exists, a missing title or subtitle becomes an empty string.
                        var title = "Something went wrong"
                        var subtitle = "Please contact support or your team lead"
                        if (jsonObject.has("detail")) {
                            val obj = jsonObject.get("detail").asJsonObject
                            title = if (obj.has("title")) obj.get("title").asString else ""
                            subtitle = if (obj.has("subtitle")) obj.get("subtitle").asString else ""
                        }
                        val dialogData = GenericUIModel(
                            imageId = R.drawable.ic_illustration_generic_dialog, title = title,
                            subtitle = subtitle,
                            button = "Okay",
                            callback = {
                                application.value?.let { app ->
                                    applicationResult.value = ConsumableEvent(app)
                                }
                            }
                        )
                        dialog.value = ConsumableEvent(dialogData)
                    } else {
                        errors.value = it
                    }
                } else {
                    errors.value = it
                    errorMessage.value = ConsumableEvent("Something went wrong")
                }
            } catch (e: Exception) {
                errors.value = it
            }
        }
    }

    // Labels each filled "Other" answer after its original question and rewrites its answer from the original multiselect
    private fun mergeOtherAnswers(answers: List<QuestionAnswer>?): List<QuestionAnswer>? {
        // A null list passes through as null, so submit sends no answers.
        if (answers == null) {
            return null
        }
        // Only "Other" entries that were actually filled in are relabelled.
        val otherAnswers = answers.filter {
            (it.isOther == true && !it.answer.isNullOrEmpty())
        }
        otherAnswers.forEach { otherAnswer ->
            val originalQuestionId =
                otherAnswer.id?.replace("-Other", "")?.trim()
            val originalAnswer =
                answers.firstOrNull { it.id == originalQuestionId }
            // When no original question is found, the template yields "null - Other".
            otherAnswer.question = "${originalAnswer?.question} - Other"
            // For a multiselect whose answer includes Other, the "Other;" entry is swapped for the
            // typed text, e.g. "A;Other;B" with text "X" becomes "A;X;B". An "Other" that ends the
            // list is matched through a ";" appended for the swap and removed afterwards.
            if (originalAnswer?.type == "multiselect" && isOtherAnswer(originalAnswer.answer)) {
                // The token replaced is "Others;" if the original contains "Others"
                // (case-sensitive check), and "Other;" otherwise. The replace ignores case, so
                // "a;other;b" also matches.
                otherAnswer.answer = "${originalAnswer.answer};".replace(
                    "${if (originalAnswer.answer?.contains("Others") == true) "Others" else "Other"};",
                    "${otherAnswer.answer};",
                    ignoreCase = true
                ).removeSuffix(";")
            }
        }
        // Returns the input list itself, with its elements modified.
        return answers
    }

    fun setPollingEnabled(enabled: Boolean) {
        pollingEnabled = enabled
    }

    fun isPollingEnabled() = pollingEnabled

    /**
     * Requests only when the task id is present and non-empty.
     */
    fun fetchTask() {
        val taskId = task.value?.id
        taskId?.let {
            if (it.isNotEmpty()) {
                repository.getTask(task.value?.id!!)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::acceptTaskResponse)
                    .let { disp -> disposables.add(disp) }
            }
        }
    }

    private fun acceptTaskResponse(task: TeleTask?, e: Throwable?) {
        task?.let {
            // Stores the fresh task and then starts polling; startPolling does nothing if polling
            // is already running.
            this.task.value = it
            pollStarted.value = ConsumableEvent(Unit)
            setPollingEnabled(true)
            startPolling()
        }
        e?.let {
            errors.value = it
            errorMessage.value = ConsumableEvent("Something went wrong")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears request subscriptions. The polling subscription is not in this set and is
        // ended separately.
        disposables.dispose()
        pollingDisposable?.dispose()
    }

    /**
     * historyObservable uses share(), so the interval starts with this first subscription and
     * fires immediately, then every 10 seconds.
     */
    fun startPolling() {
        if (pollingDisposable == null) {
            pollingDisposable =
                historyObservable.subscribe(
                    {
                        // Each tick's URL is logged, even when it is null.
                        val recordingUrlValue = it?.exotel?.RecordingUrl
                        Log.d("POLLING", recordingUrlValue.toString())
                        // The first non-empty URL stops polling before it is published, so it is
                        // delivered once.
                        if (!recordingUrlValue.isNullOrEmpty()) {
                            stopPolling()
                            recordingUrl.value = ConsumableEvent(recordingUrlValue)
                            setPollingEnabled(false)
                        }
                    },
                    {
                        // Any polling error ends polling and publishes an empty string as the
                        // recording URL.
                        it.printStackTrace()
                        stopPolling()
                        recordingUrl.value = ConsumableEvent("")
                    }
                )
        }
    }

    fun stopPolling() {
        val disposable = pollingDisposable
        // A disposable that is already disposed is also cleared, so startPolling can run again.
        if (disposable != null) {
            pollingDisposable?.dispose()
            pollingDisposable = null
        }
    }

    /**
     * Does nothing when scriptConfig has no value.
     */
    fun loadScriptNodes() {
        scriptConfig.value?.let {
            disposables.add(
                repository.getScriptNodes(it.currentScriptLanguage).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { scriptNodeEntityList, throwable ->
                        if (scriptNodeEntityList?.isNotEmpty() == true) {
                            scriptNodes.value = scriptNodeEntityList.map { item -> item.toScriptNode() }
                        }
                        if (throwable != null) {
                            errors.value = throwable
                            throwable.printStackTrace()
                        }
                    }
            )
        }
    }

}
