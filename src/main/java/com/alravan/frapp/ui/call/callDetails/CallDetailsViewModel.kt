/*
 * Backs a call-details screen for one tele task. It loads the task and today's attendance, turns
 * the task's call status into one-shot events and rebuilds a list made of a status row plus
 * optional call history. It also runs the call flow behind a daily check-in: first the check-in
 * gate, then a task refresh, then either an Exotel dial or a direct call start. Most flows read
 * the project id from teleApplication and the task id from task, and they return early or fall
 * back to empty ids when these are unset. Each Rx chain subscribes on the io scheduler, delivers
 * on the main thread and is held in disposables until onCleared. HTTP codes from 400 to 500 are
 * turned into GenericUIModel dialogs.
 */
package com.alravan.frapp.ui.call.callDetails

import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.CallCategoryAdapter
import common.CallHistoryHeader
import common.CallListItem
import common.CallStatusAdapter
import app.view.Event
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonParser
import com.alravan.frapp.AnalyticsTracker
import com.alravan.frapp.R
import com.alravan.frapp.models.ActiveExoPhoneBody
import com.alravan.frapp.models.Attendance
import com.alravan.frapp.models.DialStartBody
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.InteractiveScript
import com.alravan.frapp.models.InteractiveScriptAndTeleTaskHistory
import com.alravan.frapp.models.NavigationSource
import com.alravan.frapp.models.QuestionAnswer
import com.alravan.frapp.models.ScriptConfig
import com.alravan.frapp.models.ScriptNodeEntity
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.models.TeleTaskHistory
import data.BonusRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import combined.TaskAttendance
import retrofit2.HttpException

/**
 * The repository supplies network calls, the stored user and the stored check-in time.
 * firebaseAnalytics is passed to AnalyticsTracker for the "Error_Popup_No_Leads" and "IS_Open"
 * events.
 */
class CallDetailsViewModel(
    val repository: BonusRepository,
    cleverTapAPI: CleverTapAPI,
    private val firebaseAnalytics: FirebaseAnalytics
) : ViewModel() {

    /**
     * Each subscription is added here, and onCleared disposes all of them, so results that arrive
     * after the ViewModel is cleared are not delivered.
     */
    private val disposables = CompositeDisposable()
    val errorLiveData = MutableLiveData<Throwable>()

    val task = MutableLiveData<TeleTask>()
    val teleApplication = MutableLiveData<TeleApplication>()
    private val itemList = arrayListOf<CallListItem>()
    /**
     * The LiveData holds the same list instance as itemList. loadCallHistory mutates that list and
     * then sets the value again so observers are notified, which means observers receive the same
     * object each time.
     */
    val itemListLiveData = MutableLiveData<List<CallListItem>>().apply { value = itemList }
    /**
     * The private mutable events are exposed only through the matching read-only *View properties,
     * so only this class can post them.
     */
    private val closedEvent = MutableLiveData<Event<Unit>>()
    val closedEventView: LiveData<Event<Unit>> = closedEvent
    private val claimedEvent = MutableLiveData<Event<Unit>>()
    val claimedEventView: LiveData<Event<Unit>> = claimedEvent
    private val inProgressEvent = MutableLiveData<Event<Unit>>()
    val inProgressEventView: LiveData<Event<Unit>> = inProgressEvent
    private val scriptOpenEvent = MutableLiveData<Event<Unit>>()
    val scriptOpenEventView: LiveData<Event<Unit>> = scriptOpenEvent
    private val recordingUrlEvent = MutableLiveData<Event<String>>()
    val recordingUrlEventView: LiveData<Event<String>> = recordingUrlEvent
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Starts at false. In applyTaskStatus's fallback branch, both false and null lead to
     * claimedEvent.
     */
    val autoCallEnabled = MutableLiveData<Boolean>(false)
    val dialedNumber = MutableLiveData<String?>()
    val isCalling = MutableLiveData<Boolean>()
    val checkInEvent = MutableLiveData<Event<Unit>>()
    val okayEvent = MutableLiveData<Event<Unit>>()
    val genericUiEvent = MutableLiveData<Event<GenericUIModel>>()
    /**
     * The first value tells whether an error dialog applies and the second is its model: (false,
     * null) after a successful load, (true, model) after a 400–500 response.
     */
    val checkInResult = MutableLiveData<Pair<Boolean, GenericUIModel?>>()
    val noCallsEvent = MutableLiveData<Event<Unit>>()
    /**
     * Only FROM_SCHEDULED_CALL_BACK changes behaviour: it makes startInteractiveScript also fetch
     * task histories.
     */
    val navigationSource = MutableLiveData<NavigationSource>()
    /**
     * Set only by startInteractiveScript. openScriptIfConfigured emits nothing while this is null.
     */
    val scriptConfig = MutableLiveData<ScriptConfig>()
    val dialogEvent = MutableLiveData<Event<GenericUIModel>>()

    // ==================== Check-In Logic ====================

    private fun showCheckInDialog(action: () -> Unit) {
        // The stored value is read as epoch milliseconds, since DateUtils.isToday expects that. A
        // missing value, or one from yesterday, fails the check and shows the dialog instead of
        // running action.
        val lastCheckInDate = repository.getCheckInTime()?.toLong()
        if (lastCheckInDate != null && DateUtils.isToday(lastCheckInDate)) {
            action()
        } else {
            // Clearing the stored time means the gate keeps failing until a new time is stored
            // through setCheckInTime.
            repository.setCheckInTime(null)
            val errorModel = GenericUIModel(
                imageId = R.drawable.ic_illustration_session_expired,
                title = "Check-in to work!",
                subtitle = "Complete your daily check-in before making calls.",
                button = "Okay",
                callback = {
                    checkInEvent.value = Event(Unit)
                }
            )
            // action is never run on this path. The dialog's button only posts checkInEvent, and
            // the check-in itself is left to that event's observer.
            dialogEvent.value = Event(errorModel)
        }
    }

    // ==================== Task Attendance Logic ====================

    fun loadTaskAndAttendance() {
        // With no application set, the project id becomes "" and the non-allocated endpoint is
        // used.
        val application = teleApplication.value
        val telePrjctId = application?.teleproject?.id ?: ""
        val isAllocatedDialing = application?.isAllocatedDialingOn == true
        // isAllocatedDialingOn picks the endpoint. The same flag is passed to applyTaskStatus as
        // isParentCallAvailable, so call history is listed only when allocated dialing is on.
        val observable: Single<TeleTask> = if (isAllocatedDialing) {
            repository.getAllocatedAttendance(telePrjctId)
        } else {
            repository.getTaskAttendance(telePrjctId)
        }

        // zip emits only when both calls succeed. Because a failed attendance call is replaced
        // with an empty Attendance, only a task failure reaches the throwable branch.
        val disposable =
            Single.zip(
                observable,
                repository.getAttendance().onErrorResumeNext {
                    it.printStackTrace()
                    Single.just(Attendance())
                },
                { task: TeleTask, attendance: Attendance ->
                    TaskAttendance(task, attendance)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result, throwable ->
                    if (result != null) {
                        val attendance: Attendance? = result.attendance
                        val task: TeleTask = result.task
                        // Clears any earlier error state before the new status is applied.
                        checkInResult.value = Pair(false, null)
                        applyTaskStatus(task, isAllocatedDialing)
                    }
                    if (throwable != null) {
                        loadingState.value = false
                        if (throwable is HttpException) {
                            val code = throwable.code()
                            // Codes 400 through 500 inclusive are parsed as a JSON error body;
                            // other HTTP codes go straight to errorLiveData, and so do non-HTTP
                            // errors.
                            try {
                            if (code in 400..500) {
                                val errorBody = throwable.response()?.errorBody()?.string()
                                // A missing body, or one that is not a JSON object, makes this
                                // throw. The catch below then sends the raw throwable to
                                // errorLiveData.
                                val jsonObject = JsonParser.parseString(errorBody).asJsonObject
                                var title = "Something went wrong"
                                var subtitle = "Please contact support or your team lead"

                                // When detail is present, a missing title or subtitle becomes ""
                                // rather than keeping the default. For example,
                                // {"detail":{"title":"X"}} gives title "X" and subtitle "". A
                                // detail that is not an object throws into the catch.
                                if (jsonObject.has("detail")) {
                                    val detail = jsonObject.get("detail").asJsonObject
                                    title = if (detail.has("title")) {
                                        detail.get("title").asString
                                    } else ""
                                    subtitle = if (detail.has("subtitle")) {
                                        detail.get("subtitle").asString
                                    } else ""
                                }

                                // Log Firebase event for "No calls available"
                                if (title == "No calls available") {
                                    logNoLeadsError()
                                }

                                // This result goes out through checkInResult, not dialogEvent, and
                                // its button posts noCallsEvent. handleApiError instead uses
                                // dialogEvent and okayEvent.
                                val errorModel = GenericUIModel(
                                    imageId = R.drawable.ic_illustration_generic,
                                    title = title,
                                    subtitle = subtitle,
                                    button = "Okay",
                                    callback = {
                                        noCallsEvent.value = Event(Unit)
                                    }
                                )
                                checkInResult.value = Pair(true, errorModel)
                            } else {
                                errorLiveData.value = throwable
                            }
                            } catch (e: Exception) {
                                errorLiveData.value = throwable
                            }
                        } else errorLiveData.value = throwable
                    }
                }

        disposables.add(disposable)
    }

    // ==================== Task Fetching Helper ====================

    private fun fetchTaskThen(action: () -> Unit) {
        // The task is fetched again by id so that action reads fresh data from task.value. A null
        // or empty id returns silently, and action never runs.
        val taskId = task.value?.id
        if (taskId.isNullOrEmpty()) return

        val disposable = repository.getTask(taskId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updatedTask: TeleTask?, err ->
                if (updatedTask != null) {
                    // task is set before action because routeCallFlow, fetchTaskDetails and
                    // startDialing all read task.value.
                    task.value = updatedTask
                    action()
                }
                if (err != null) {
                    // On failure, action is not run and the error is shown through handleApiError.
                    err.printStackTrace()
                    handleApiError(err)
                }
            }
        disposables.add(disposable)
    }

    // ==================== Script Flattening ====================

    private fun flattenScriptNodes(
        list: List<InteractiveScript>,
        projectId: String?
    ): List<ScriptNodeEntity> {
        // orderCounter runs across all published scripts, so node order is global. For example,
        // published scripts with 3 and 2 nodes get orders 0–4. Unpublished scripts and null node
        // lists use up no numbers.
        val flatList = mutableListOf<ScriptNodeEntity>()
        var orderCounter = 0

        list
            .filter { it.scriptPublished }
            .forEach { interactiveScript ->
                interactiveScript.script?.forEach { node ->
                    flatList.add(
                        node.toScriptNodeEntity(
                            orderCounter++,
                            projectId,
                            interactiveScript.id,
                            interactiveScript.scriptLanguage
                        )
                    )
                }
            }
        return flatList
    }

    // ==================== API & Utility Functions ====================

    private fun handleApiError(error: Throwable) {
        // Uses the same body parsing as loadTaskAndAttendance, but shows the result through
        // dialogEvent with a different image, an okayEvent callback and no no-leads logging. Any
        // parse failure falls back to errorLiveData with the original error.
        try {
            if (error is HttpException) {
                val code = error.code()
                // Inclusive range: a 404 shows a dialog, while a 502 goes to errorLiveData.
                if (code in 400..500) {
                    val errorBody = error.response()?.errorBody()?.string()
                    val jsonObject = JsonParser.parseString(errorBody).asJsonObject
                    var title = "Something went wrong"
                    var subtitle = "Please contact support or your team lead"

                    if (jsonObject.has("detail")) {
                        val detail = jsonObject.get("detail").asJsonObject
                        title = if (detail.has("title")) {
                            detail.get("title").asString
                        } else ""
                        subtitle = if (detail.has("subtitle")) {
                            detail.get("subtitle").asString
                        } else ""
                    }

                    val errorModel = GenericUIModel(
                        imageId = R.drawable.ic_illustration_generic_dialog,
                        title = title,
                        subtitle = subtitle,
                        button = "Okay",
                        callback = {
                            okayEvent.value = Event(Unit)
                        }
                    )
                    dialogEvent.value = Event(errorModel)
                } else {
                    errorLiveData.value = error
                }
            } else errorLiveData.value = error
        } catch (e: Exception) {
            errorLiveData.value = error
        }
    }


    // ==================== Exotel Support ====================
    private fun loadExoPhoneNumbers() {
        // Returns before touching isCalling when the application or its project id is missing.
        val project = teleApplication.value ?: return
        val telePrjctId = project.teleproject?.id ?: return

        // isCalling is cleared either on error here or in startDialing's callback.
        isCalling.value = true
        val disposable = repository.getActiveExoPhone(
            ActiveExoPhoneBody(telePrjctId)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { exoPhone, err ->
                exoPhone?.numbers?.primary?.let { phoneNumber ->
                    startDialing(phoneNumber)
                }
                // An error here is posted to errorLiveData and also passed to handleApiError.
                if (err != null) {
                    isCalling.value = false
                    errorLiveData.value = err
                    handleApiError(err)
                }
            }
        disposables.add(disposable)
    }

    private fun startDialing(phoneNumber: String?) {
        // A null number is sent as "". The manager number comes from the stored user's mobile, and
        // the lead uid is the current task id.
        val number = phoneNumber ?: ""
        val user = repository.getUser()
        val managerNumber = user?.mobile ?: ""
        val leadUid = task.value?.id ?: ""

        val body = DialStartBody(number, managerNumber, leadUid)

        val disposable = repository.startDial(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, err ->
                isCalling.value = false
                if (response != null) {
                    // Stores the argument as received, which may be null, rather than the
                    // defaulted number.
                    dialedNumber.value = phoneNumber
                    // The in-progress event fires 1.5 seconds after a successful dial start.
                    Handler(Looper.getMainLooper()).postDelayed({
                        inProgressEvent.value = Event(Unit)
                    }, 1500)
                }
                if (err != null) {
                    handleApiError(err)
                }
            }
        disposables.add(disposable)
    }

    // ==================== Other API Functions ====================

    private fun loadCallHistory(task: TeleTask, isParentCallAvailable: Boolean) {
        // A null or empty id skips the load and leaves the list unchanged.
        val taskId = task.id ?: return
        if (taskId.isEmpty()) return

        val user = repository.getUser()

        val disposable = repository.getTaskHistories(taskId = taskId, adminId = user?.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, err ->
                val isHistoryAvailable = !response.isNullOrEmpty()

                itemList.clear()
                itemList.add(CallStatusAdapter(task, true))

                // Both conditions must hold. For example, with allocated dialing off, only the
                // status row is shown even when history exists.
                if (isParentCallAvailable && isHistoryAvailable) {
                    itemList.add(CallHistoryHeader("Call History"))
                    val calls = response?.map { CallCategoryAdapter(it, false) }
                        ?: emptyList()
                    itemList.addAll(calls)
                }

                // itemList is cleared first, so a second applyTaskStatus replaces the status row
                // and history block instead of appending to them.
                itemListLiveData.value = itemList
                if (err != null) {
                    errorLiveData.value = err
                }
            }
        disposables.add(disposable)
    }

    /**
     * Splits answers into base questions and their " - Other" companions, returning the base
     * entries with companions merged into them in place. For "Reason" and "Reason - Other", the
     * companion's answer replaces the base answer unless the type is "multiselect", where it is
     * appended with plus. Entries with a null question fall into neither filter and are dropped.
     */
    private fun matchOtherAnswers(
        questionAnswers: List<QuestionAnswer>
    ): List<QuestionAnswer> {
        val finalAnswers = mutableListOf<QuestionAnswer>()
        questionAnswers.filter { it.question?.contains(" - Other") == false }
            .forEach { finalAnswers.add(it) }

        val otherAnswers = questionAnswers.filter { it.question?.contains(" - Other") == true }
        otherAnswers.forEach { curr ->
            finalAnswers.find { "${it.question} - Other" == curr.question }?.apply {
                answer = if (type.isNullOrEmpty()) {
                    curr.answer
                } else when (type) {
                    "multiselect" -> {
                        // When the base answer is null, the merged answer stays null.
                        answer?.plus(curr.answer)
                    }
                    else -> {
                        curr.answer
                    }
                }
            }
        }
        return finalAnswers
    }

    // Strips the "other - " prefix in place and returns the full list of responses
    private fun extractOtherAnswers(list: List<TeleTaskHistory>?): List<QuestionAnswer> {
        // Only the first "call-later" history's responses are used. A null or empty list, or no
        // such entry, gives an empty result.
        val callLater = if (!list.isNullOrEmpty())
            list.filter { it.callstatus == "call-later" }
        else emptyList()

        // toMutableList copies the list but not its entries, so the merges and the prefix
        // stripping below change entries in responses. The returned list still includes the " -
        // Other" entries.
        val responses = callLater.firstOrNull()?.responses.orEmpty().toMutableList()
        matchOtherAnswers(responses)
            .filter { it.answer?.startsWith("other - ") == true }
            .forEach {
                // For example, "other - Late shift " becomes "Late shift".
                it.answer = it.answer?.replace("other - ", "")?.trim()
            }
        return responses
    }

    private fun loadRecordingUrl() {
        val lastCall = task.value?.lastcall
        // With no last call, no recording event is emitted at all.
        if (lastCall.isNullOrEmpty()) return

        val disposable = repository.getTaskHistory(lastCall)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, err ->
                if (response != null) {
                    // A missing recording emits "". An error also emits "" after errorLiveData, so
                    // a fetch that runs always produces a URL event.
                    val url = response.exotel?.RecordingUrl ?: ""
                    recordingUrlEvent.value = Event(url)
                }
                if (err != null) {
                    errorLiveData.value = err
                    recordingUrlEvent.value = Event("")
                }
            }
        disposables.add(disposable)
    }

    // ==================== Lifecycle ====================

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    // ==================== Call Flows ====================

    fun checkInThenLoad() {
        // The order is check-in gate, then task refresh, then routing. If the check-in fails,
        // nothing is fetched.
        showCheckInDialog {
            fetchTaskThen {
                routeCallFlow()
            }
        }
    }

    private fun routeCallFlow() {
        // A null project or flag counts as false and takes the initiateCall path.
        val status = teleApplication.value?.teleproject?.isDialout ?: false
        if (status) {
            loadExoPhoneNumbers()
        } else {
            fetchTaskDetails()
        }
    }

    private fun logNoLeadsError() {
        val teleprojectId = teleApplication.value?.teleproject?.id
        AnalyticsTracker.logEvent(
            "Error_Popup_No_Leads",
            bundleOf("teleproject" to teleprojectId),
            firebaseAnalytics
        )
    }

    private fun fetchTaskDetails() {
        // Returns without touching isCalling when there is no task id.
        val taskId = task.value?.id ?: return

        isCalling.value = true
        val disposable = repository.initiateCall(taskId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, err ->
                isCalling.value = false
                if (response != null) {
                    inProgressEvent.value = Event(Unit)
                }

                if (err != null) {
                    errorLiveData.value = err
                    handleApiError(err)
                }
            }
        disposables.add(disposable)
    }

    // ==================== Navigation/Script Flow ====================

    fun openScriptIfConfigured() {
        // This is also behind the check-in gate, and it does nothing until startInteractiveScript
        // has set scriptConfig.
        showCheckInDialog {
            if (scriptConfig.value != null) {
                scriptOpenEvent.value = Event(Unit)
                logInteractiveScriptOpen()
            }
        }
    }

    private fun logInteractiveScriptOpen() {
        val teleprojectId = teleApplication.value?.teleproject?.id
        AnalyticsTracker.logEvent(
            "IS_Open",
            bundleOf("teleproject" to teleprojectId),
            firebaseAnalytics
        )
    }

    /**
     * Loads the project's scripts, fetches task histories when arriving from a scheduled callback,
     * saves the flattened nodes, then publishes a ScriptConfig and runs action. An error at any
     * step ends the chain without running action.
     */
    fun startInteractiveScript(
        currentTeleTask: TeleTask?,
        action: () -> Unit
    ) {
        val project = teleApplication.value?.teleproject ?: return

        loadingState.value = true
        val interactiveScriptAndTeleTaskHistory = InteractiveScriptAndTeleTaskHistory()
        val telePrjctId = project.id ?: ""
        // This is the name of the project's default language, or null when none is marked default.
        var selectedLanguage = teleApplication.value?.teleproject?.languages?.firstOrNull { it.default }?.name

        // observeOn(main) comes before flatMap, so the flatMap lambdas run on the main thread. The
        // inner calls switch back to io themselves.
        val disposable = repository.getInteractiveScripts(telePrjctId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // The results go into a shared holder object. Later steps read the holder rather
                // than the values flowing through the stream.
                interactiveScriptAndTeleTaskHistory.interactiveScriptList = it
                // Task histories are fetched only when arriving from a scheduled callback; a
                // failed history call continues with an empty list.
                if (navigationSource.value == NavigationSource.FROM_SCHEDULED_CALL_BACK) {
                    // If currentTeleTask is null, this branch throws, and the error ends the chain.
                    currentTeleTask!!.let { teleTask ->
                        repository.getTaskHistories(teleTask.id!!, adminId = repository.getUser()?.id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorResumeNext {
                                Log.d("API ERROR", "getTeletask")
                                it.printStackTrace()
                                Single.just(emptyList<TeleTaskHistory>())
                            }
                            .flatMap { list ->
                                interactiveScriptAndTeleTaskHistory.teleTaskHistoryList = list
                                Single.just(interactiveScriptAndTeleTaskHistory)
                            }
                    }
                } else {
                    Single.just(interactiveScriptAndTeleTaskHistory)
                }
            }
            .flatMapCompletable {
                // interactiveScriptList was set in the flatMap above, so it is non-null here.
                repository.saveScriptNodes(
                    flattenScriptNodes(
                        interactiveScriptAndTeleTaskHistory.interactiveScriptList!!,
                        telePrjctId
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .subscribe({
                scriptConfig.value = ScriptConfig(
                    currentScriptLanguage = selectedLanguage,
                    responses = extractOtherAnswers(interactiveScriptAndTeleTaskHistory.teleTaskHistoryList).toMutableList()
                )
                loadingState.value = false
                action()
            }, {
                   // Failures from the script load, the node save or a null task end up here. They
                   // are not passed through handleApiError.
                   loadingState.value = false
                   errorLiveData.value = it
            })
        disposables.add(disposable)
    }

    /**
     * A null task is ignored. Otherwise the task is stored, exactly one status event is emitted
     * and the list is rebuilt.
     */
    fun applyTaskStatus(task: TeleTask?, isParentCallAvailable: Boolean) {
        if (task == null) {
            return
        }

        loadingState.value = false
        this.task.value = task
        when (task.callstatus) {
            "completed" -> {
                // "completed" both fetches the recording URL and emits inProgressEvent.
                loadRecordingUrl()
                inProgressEvent.value = Event(Unit)
            }
            "closed" -> {
                closedEvent.value = Event(Unit)
            }
            "in-progress" -> {
                inProgressEvent.value = Event(Unit)
            }
            "claimed" -> {
                claimedEvent.value = Event(Unit)
            }
            else -> {
                // Any other status, including null, depends on autoCallEnabled: true emits
                // inProgressEvent, while false or null emits claimedEvent.
                autoCallEnabled.value?.let { isAutoCallEnabled ->
                    if (isAutoCallEnabled) {
                        inProgressEvent.value = Event(Unit)
                    } else {
                        claimedEvent.value = Event(Unit)
                    }
                } ?: run {
                    claimedEvent.value = Event(Unit)
                }
            }
        }
        // The history load runs for every non-null task, whatever its status.
        loadCallHistory(task, isParentCallAvailable)
    }
}
