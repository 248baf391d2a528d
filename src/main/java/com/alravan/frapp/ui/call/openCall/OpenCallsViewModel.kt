/*
 * Drives the open-calls screen. It pages open leads for the current project, lets the user pick a
 * task, and connects a call in one of two ways: through the project's dial-out number, or by
 * initiating the call for the task directly. Each repository call runs on the io scheduler and
 * reports back on the main thread into LiveData fields. Every subscription is held in one
 * CompositeDisposable. application must hold a project id and task a selected task before
 * loadOpenCalls, connectCall or completeCall do anything, and every successful call path ends in
 * refreshTask, which emits the task as a one-shot event.
 */
package com.alravan.frapp.ui.call.openCall

import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.view.Event
import com.alravan.frapp.models.TeleTask as OpenCall
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.R
import com.alravan.frapp.models.ActiveExoPhoneBody
import com.alravan.frapp.models.CallBackStats
import com.alravan.frapp.models.DialStartBody
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.models.UserPoolStats
import data.BonusRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import retrofit2.HttpException
import io.reactivex.rxjava3.disposables.CompositeDisposable

class OpenCallsViewModel(private val repository: BonusRepository,
                         cleverTapAPI: CleverTapAPI
)
    : ViewModel() {

    /**
     * Every repository subscription is added here, so onCleared can dispose them all at once.
     */
    private val disposables = CompositeDisposable()
    val errors = MutableLiveData<Event<Throwable>>()
    val application = MutableLiveData<TeleApplication>()
    val task = MutableLiveData<TeleTask>()
    val userPoolStats = MutableLiveData<UserPoolStats>()
    val callBackStats = MutableLiveData<CallBackStats>()
    val loadingState = MutableLiveData<Boolean>()
    val calls: List<OpenCall> = ArrayList()
    val callsLiveData = MutableLiveData<List<OpenCall>>()
    /**
     * Overwritten with the "total" field of each page response; it is not summed across pages.
     */
    var totalCount: Int = 0
    val emptyState = MutableLiveData<Boolean>()
    private val statusFilter = "open"
    /**
     * The Boolean in each pair is the showReassign argument given to refreshTask.
     */
    private val taskEventsSource = MutableLiveData<Event<Pair<TeleTask, Boolean>>>()
    val taskEvents: LiveData<Event<Pair<TeleTask, Boolean>>> = taskEventsSource
    private val dialogEventsSource = MutableLiveData<Event<GenericUIModel>>()
    val dialogEvents: LiveData<Event<GenericUIModel>> = dialogEventsSource
    val progress =  MutableLiveData<Event<Boolean>>()
    val checkInEvent = MutableLiveData<Event<Unit>>()
    val dialedNumber = MutableLiveData<String>()
    val dialogModel = MutableLiveData<Event<GenericUIModel>>()
    val overdueCallsEvent = MutableLiveData<Event<Unit>>()
    /**
     * When non-empty, loadOpenCalls wraps this value in a JSON createdAt filter sent with the
     * leads request.
     */
    val dateFilter = MutableLiveData<String?>(null)
    var searchText : String? = null
    val errorModel = MutableLiveData<GenericUIModel>()

    /**
     * Only changes emptyState while calls is empty; loaded pages go to callsLiveData, not into
     * calls.
     */
    private fun setEmptyIfNoCalls(value: Boolean) {
        if (calls.isEmpty()) {
            emptyState.value = value
        }
    }

    /**
     * Does nothing without a non-empty task id. On success the task is re-emitted with reassign
     * shown; on failure progress is turned off and the error forwarded.
     */
    private fun fetchTaskStatus() {
        val taskId = task.value?.id
        if (!taskId.isNullOrEmpty()) {
            disposables.add(repository.initiateCall(taskId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { _, error ->
                    if (error == null) refreshTask(true)

                    if (error != null) {
                        progress.value = Event(false)
                        errors.value = Event(error)
                    }
                })
        }
    }

    private fun loadExoPhone() {
        // Needs both a selected task and a project id; otherwise it returns without touching
        // progress or errors.
        if (task.value != null && application.value?.teleproject?.id != null) {
            val projectId = application.value?.teleproject?.id

            if (projectId != null) {
                disposables.add(repository.getActiveExoPhone(ActiveExoPhoneBody(projectId))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { response, error ->
                        response?.numbers?.primary?.let {
                            dial(it)
                        }
                        if (error != null) {
                            progress.value = Event(false)
                            errors.value = Event(error)
                        }
                    })
            }
        }
    }

    private fun dial(number: String?) {
        // A missing number, user mobile or task id is sent as an empty string rather than stopping
        // the dial.
        val target = number ?: ""
        val caller = repository.getUser()?.mobile ?: ""
        val currentTaskId = task.value?.id ?: ""
        val dialStartBody = DialStartBody(target, caller, currentTaskId)
        disposables.add(repository.startDial(dialStartBody)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { response, error ->
                if (response != null) {
                    dialedNumber.value = number
                    // Re-emits the task 1500 ms after the dial request succeeds, on the main
                    // looper.
                    Handler(Looper.getMainLooper()).postDelayed({
                        refreshTask(true)
                    },1500)
                }
                if (error != null) {
                    progress.value = Event(false)
                    // A failed dial shows a fixed dialog instead of going to errors.
                    val unableToDialModel = GenericUIModel(
                        title = "Ahh snap!",
                        subtitle = "Unable to dial. Please try again.",
                        titleColor = R.color.pure_white,
                        subtitleColor = R.color.pure_white,
                        closeIconColor = R.color.pure_white,
                        background = R.color.primary_grey
                    )
                    dialogEventsSource.value = Event(unableToDialModel)
                }
            })
    }

    fun connectCall() {
        // Only an explicit true takes the dial-out route; false or a missing project both initiate
        // the call by task id.
        if (application.value?.teleproject?.isDialout == true) {
            loadExoPhone()
        } else {
            fetchTaskStatus()
        }
    }

    fun refreshTask(showReassign: Boolean) {
        // Progress is always turned off, but the task event is emitted only when a task is
        // selected.
        progress.value = Event(false)
        task.value?.let {
            taskEventsSource.value = Event(Pair(it, showReassign))
        }
    }

    fun loadOpenCalls(pageNumber: Int) {
        val projectId = application.value?.teleproject?.id

        if (!projectId.isNullOrEmpty()) {
            // Only the first page shows the loading state; later pages clear it.
            if (pageNumber == 0) {
                loadingState.value = true
            } else {
                loadingState.value = false
            }

            // A filter value d is sent as {"filter":{ "createdAt": "d"}}; null or empty sends no
            // filter.
            val createdAt : String? = if (!dateFilter.value.isNullOrEmpty()) {
                "{\"filter\":{ \"createdAt\": \"${dateFilter.value}\"}}"
            } else {
                null
            }

            // Pages hold 10 leads each, filtered to open status and the current search text.
            disposables.add(repository.getLeads(projectId,
                statusFilter, pageNumber, 10, searchText, createdAt)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { response, error ->
                    loadingState.value = false
                    if (response != null) {
                        // A body with both "total" and "leads" is a page of leads; any other body
                        // is parsed as a single TeleTask.
                        if (response.has("total") && response.has("leads")) {
                            val total = response.get("total").asBigInteger
                            // The leads element is turned back into JSON text and parsed into a
                            // list through TeleTaskListType.
                            val leads = response.get("leads").toString()
                            val callsList: List<TeleTask>? = if (leads.isNotEmpty()) {
                                GsonBuilder().create().fromJson(leads, TeleTaskListType().type) as List<TeleTask>?
                            } else {
                                null
                            }

                            // Int conversion of the BigInteger keeps only its low 32 bits.
                            totalCount = total.toInt()

                            // A null or empty page leaves callsLiveData unchanged and marks the
                            // screen empty only if calls is empty.
                            if (callsList != null && callsList.isNotEmpty()) {
                                setEmptyIfNoCalls(false)
                                callsLiveData.value = callsList
                            } else {
                                setEmptyIfNoCalls(true)
                            }
                        } else {
                            val task : TeleTask? = if (response.toString().isNotEmpty()) {
                                Gson().fromJson(response.toString(), TeleTask::class.java)
                            } else {
                                null
                            }

                            // Replaces the selected task with the parsed one before emitting it.
                            this.task.value = task

                            refreshTask(true)
                        }

                    }

                    if (error != null) {
                        // HttpException bodies are read for a message; any other error goes to errors.
                        if (error is HttpException) {
                            val httpCode = error.code()
                            // Client errors carry a title and subtitle in the "detail" object of the error body
                            if (httpCode in 400..500) {
                                val reason = error.response()
                                val data = reason?.errorBody()?.string()

                                // These defaults stay when the body cannot be parsed or has no
                                // "detail"; if "detail" exists, a missing title or subtitle
                                // becomes an empty string.
                                var title = "Something went wrong"
                                var subtitle = "Please contact support or your team lead"

                                // Any parsing exception, such as a non-JSON or non-object body, is
                                // printed and the defaults are shown.
                                try {
                                val messageModel = JsonParser.parseString(data)
                                val message = messageModel.asJsonObject
                                if (message.has("detail")) {
                                    val detail = message.get("detail").asJsonObject
                                    title = if (detail.has("title")) detail.get("title").asString else ""
                                    subtitle = if (detail.has("subtitle")) detail.get("subtitle").asString else ""
                                }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // Set as a plain value rather than an Event, so observers see it
                                // again after re-subscribing.
                                errorModel.value = GenericUIModel(
                                    imageId = R.drawable.ic_illustration_generic,
                                    title = title,
                                    subtitle = subtitle
                                )
                            } else {
                                errors.value = Event(error)
                            }
                        } else errors.value = Event(error)
                    }
                })
        }
    }

    fun checkOverdueCalls(callback: () -> Unit) {
        // With no stats loaded, neither the dialog nor the callback runs.
        callBackStats.value?.let {
            // Example: overdue 2 shows the alert whose button fires overdueCallsEvent; overdue 0
            // runs the callback straight away.
            if (it.overdue > 0) {
                val overdueCallsAlertModel = GenericUIModel(
                    imageId = R.drawable.ic_illustration_overdue_calls,
                    title = "You have overdue calls",
                    subtitle = "Please complete your overdue calls",
                    button = "Go to overdue calls",
                    callback = {
                        overdueCallsEvent.value = Event(Unit)
                    }
                )
                dialogModel.value = Event(overdueCallsAlertModel)
            } else {
                callback.invoke()
            }
        }
    }

    fun selectTask(teleTask: TeleTask, callback: () -> Unit) {
        // DateUtils.isToday reads the stored check-in as epoch milliseconds in the device's time
        // zone.
        val checkInTimeStamp = repository.getCheckInTime()?.toLong()
        if (checkInTimeStamp != null && DateUtils.isToday(checkInTimeStamp)) {
            task.value = teleTask
            callback.invoke()
        } else {
            // A missing or past-day check-in is cleared, and the task is left unselected until the
            // user checks in.
            repository.setCheckInTime(null)
            val messageModel = GenericUIModel(imageId = R.drawable.ic_illustration_session_expired,
                title = "Check-in to work!",
                subtitle = "Complete your daily check-in before making calls.",
                button = "Okay",
                callback = {
                    checkInEvent.value = Event(Unit)
                }
            )
            dialogModel.value = Event(messageModel)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any pending repository subscriptions so their callbacks no longer update
        // LiveData.
        disposables.dispose()
    }

    /**
     * The callback runs only when the repository returns a response; errors are printed and stop
     * progress without reaching errors.
     */
    fun completeCall(callback: () -> Unit) {
        val taskId = task.value?.id
        if (!taskId.isNullOrEmpty()) {
            disposables.add(repository.completeCall(taskId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { response, error ->
                    if (response != null) {
                        callback.invoke()
                    }
                    error?.let {
                        progress.value = Event(false)
                        it.printStackTrace()
                    }
                })
        }
    }

}
