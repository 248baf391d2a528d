/*
 * Drives a screen of scheduled "call-later" leads: it pages leads for the current application's
 * project, checks that a call may be placed, starts the call and reports the finished task as a
 * one-shot event. A caller sets application, passes a lead through guardCheckIn (which stores it
 * in selectedTask) and guardScheduledCall, then calls startCall. For dial-out projects, startCall
 * looks up the active exo phone and dials through it; for other projects it starts the call
 * directly. Each successful path ends in completeTask, which emits taskCompletion. All Rx work is
 * observed on the main thread and held in disposables until onCleared.
 */
package com.alravan.frapp.ui.call.scheduleCall

import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.view.Event
import com.alravan.frapp.utils.DateUtils2
import com.alravan.frapp.models.TeleTask as Lead
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.alravan.frapp.R
import com.alravan.frapp.models.ActiveExoPhoneBody
import com.alravan.frapp.models.DialStartBody
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import data.BonusRepository
import retrofit2.HttpException
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ScheduleCallsViewModel(private val repository: BonusRepository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val errors = MutableLiveData<Throwable>()
    val application = MutableLiveData<TeleApplication>()
    val selectedTask = MutableLiveData<TeleTask>()
    var totalCount = 0
    var searchQuery: String? = null

    /**
     * Private mutable source exposed only as the read-only errorDialogData; dial failures are
     * published here.
     */
    private val errorDialog = MutableLiveData<Event<GenericUIModel>>()
    val errorDialogData: LiveData<Event<GenericUIModel>> = errorDialog
    val dialogState = MutableLiveData<Event<GenericUIModel>>()
    val refreshEvent = MutableLiveData<Event<Unit>>()

    /**
     * The Boolean is true for error or search empty states and false when a loaded page clears the
     * empty state; the model is null in that second case.
     */
    val emptyStateEvent = MutableLiveData<Pair<Boolean, GenericUIModel?>>()
    val checkInRequired = MutableLiveData<Event<Unit>>()

    val dialedNumber = MutableLiveData<String?>()
    val loading = MutableLiveData(false)
    val progress = MutableLiveData<Event<Boolean>>()
    val leads = mutableListOf<Lead>()
    val leadsData = MutableLiveData<List<Lead>>()
    private val taskCompletion = MutableLiveData<Event<Pair<TeleTask, Boolean>>>()
    val taskCompletionData: LiveData<Event<Pair<TeleTask, Boolean>>> = taskCompletion

    /**
     * Emits only while the leads list is empty, so nothing is shown once that list holds entries;
     * it also stops the loading spinner.
     */
    private fun showEmptyState(isSearchQueryEmptyState: Boolean, emptyStateUIModel: GenericUIModel?) {
        if (leads.isEmpty()) {
            loading.value = false
            emptyStateEvent.value = Pair(isSearchQueryEmptyState, emptyStateUIModel)
        }
    }

    /**
     * Non-dial-out path: it needs a selectedTask with a non-blank id, otherwise it returns without
     * a request or any progress reset.
     */
    private fun loadTask() {
        selectedTask.value?.let { task ->
            if (task.id.isNullOrEmpty()) {
                return
            }
            repository.initiateCall(task.id)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { result, error ->
                    if (error == null) completeTask(true)
                    // On failure the progress indicator is stopped and the throwable is stored;
                    // success instead hands off to completeTask(true).
                    error?.let {
                        progress.value = Event(false)
                        errors.value = it
                    }
                }.also { disposables.add(it) }
        }
    }

    /**
     * Needs both a selected task and a project id; the active exo phone is requested for that
     * project and its primary number is passed to dial.
     */
    private fun dialFromExoPhone() {
        selectedTask.value?.let {
            application.value?.teleproject?.id?.let { projectId ->
                repository.getActiveExoPhone(ActiveExoPhoneBody(projectId))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { response, error ->
                        response?.let {
                            response.numbers?.primary?.let {
                                dial(it)
                            }
                        }
                        // Lookup errors stop progress and store the throwable without trying to
                        // dial.
                        error?.let {
                            progress.value = Event(false)
                            errors.value = it
                        }
                    }.also { disposables.add(it) }
            }
        }
    }

    /**
     * Missing number, user mobile or task id are sent as empty strings instead of stopping the
     * request.
     */
    private fun dial(phoneNumber: String?) {
        val dialStartBody = DialStartBody(
            phoneNumberSid = phoneNumber.orEmpty(),
            callerMobile = repository.getUser()?.mobile.orEmpty(),
            teletaskId = selectedTask.value?.id.orEmpty()
        )

        repository.startDial(dialStartBody)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { response, error ->
                response?.let {
                    // The number is published first, so observers see the dialed number before the
                    // task is marked complete.
                    dialedNumber.value = phoneNumber
                    // Completion runs 1500 ms after a successful dial request, on the main looper.
                    Handler(Looper.getMainLooper()).postDelayed({
                        completeTask(true)
                    }, 1500)
                }
                error?.let {
                    progress.value = Event(false)
                    // Dial failures show a fixed error dialog through errorDialog, not through the
                    // errors field.
                    errorDialog.value = Event(
                        GenericUIModel(
                            title = "Ahh snap!",
                            subtitle = "Unable to dial. Please try again.",
                            titleColor = R.color.pure_white,
                            subtitleColor = R.color.pure_white,
                            closeIconColor = R.color.pure_white,
                            background = R.color.primary_grey,
                        )
                    )
                }
            }.also { disposables.add(it) }
    }

    /**
     * Relies on guardCheckIn having set selectedTask; a non-true isDialout, including a missing
     * project, takes the direct initiateCall path.
     */
    fun startCall() {
        if (application.value?.teleproject?.isDialout == true) {
            dialFromExoPhone()
        } else {
            loadTask()
        }
    }

    /**
     * The hard flag is passed through unchanged with the current selected task; if no task is
     * selected, only progress is stopped.
     */
    fun completeTask(hard: Boolean) {
        progress.value = Event(false)
        selectedTask.value?.let {
            taskCompletion.value = Event(Pair(it, hard))
        }
    }

    /**
     * Runs the action once the lead's laterwhen time has passed. A lead with no laterwhen counts
     * as eligible at 0 ms. Example: laterwhen at 10:00 and a current time of 9:30 gives a dialog,
     * while a current time of 10:00 runs the action.
     */
    fun guardScheduledCall(task: TeleTask, action: () -> Unit) {
        val eligibleTime = task.laterwhen?.let { DateUtils2.toMillis(it) } ?: 0L
        if (System.currentTimeMillis() >= eligibleTime) {
            action()
        } else {
            dialogState.value = Event(
                GenericUIModel(
                    imageId = R.drawable.ic_illustration_call_not_allowed,
                    title = "This call is scheduled for later",
                    subtitle = "Make sure to call and follow up correctly",
                    button = "Okay",
                    callback = {}
                )
            )
        }
    }

    /**
     * The stored check-in time is read as epoch milliseconds. Only a check-in dated today lets the
     * task become selectedTask and the action run.
     */
    fun guardCheckIn(task: TeleTask, action: () -> Unit) {
        val lastCheckIn = repository.getCheckInTime()?.toLong()
        if (lastCheckIn != null && DateUtils.isToday(lastCheckIn)) {
            selectedTask.value = task
            action()
        } else {
            // A stale or missing check-in is cleared before the dialog appears; pressing its
            // button emits checkInRequired so the view can start check-in.
            repository.setCheckInTime(null)
            dialogState.value = Event(
                GenericUIModel(
                    imageId = R.drawable.ic_illustration_session_expired,
                    title = "Check-in to work!",
                    subtitle = "Complete your daily check-in before making calls.",
                    button = "Okay",
                    callback = {
                        checkInRequired.value = Event(Unit)
                    }
                )
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun startTask(onSuccess: () -> Unit) {
        // Needs a non-blank selected task id, which makes the !! below non-null; otherwise nothing
        // is requested and onSuccess never runs.
        if (!selectedTask.value?.id.isNullOrEmpty()) {
            repository.startTask(selectedTask.value?.id!!)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { result, error ->
                    if (result != null) {
                        onSuccess()
                    }
                    // Errors only stop progress and print the stack trace; no error state is
                    // published.
                    error?.let {
                        progress.value = Event(false)
                        it.printStackTrace()
                    }
                }.also { disposables.add(it) }
        }
    }

    /**
     * Page 0 shows the full loading state while later pages do not. Each page asks for 10
     * call-later leads, filtered by searchQuery when it is set.
     */
    fun loadLeads(page: Int) {
        application.value?.teleproject?.id?.let { projectId ->
            loading.value = (page == 0)
            repository.getLeads(
                projectId,
                "call-later",
                page,
                10,
                searchQuery
            ).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { response, error ->
                    loading.value = false
                    response?.let {
                        if (response.has("total") && response.has("leads")) { // success
                            // The total arrives as a JSON number and is narrowed to Int for
                            // totalCount.
                            val total = response["total"].asBigInteger
                            // The leads element is serialized back to JSON text and parsed into a
                            // TeleTask list through the TypeToken type.
                            val leadsString = response["leads"].toString()
                            val tasks =
                                if (leadsString.isNotEmpty()) GsonBuilder().create().fromJson(
                                    leadsString,
                                    object : TypeToken<List<TeleTask>>() {}.type
                                ) as List<Lead>
                                else null
                            totalCount = total.toInt()
                            // Only a non-empty page clears the empty state and replaces leadsData
                            // with this page. An empty page emits nothing, so the current list
                            // stays.
                            tasks?.let { if (it.isNotEmpty()) { showEmptyState(false, null); leadsData.value = it } }
                        } else {
                            // A response without both keys is treated as a single task: it becomes
                            // selectedTask and is completed right away.
                            val taskString = response.toString()
                            selectedTask.value =
                                if (taskString.isNotEmpty()) Gson().fromJson(
                                    taskString,
                                    TeleTask::class.java
                                )
                                else null
                            completeTask(true)
                        }
                    }
                    // Non-HTTP errors are only printed.
                    error?.let {
                        it.printStackTrace()
                        (it as? HttpException)?.let { httpException ->
                            when (httpException.code()) {
                                in 400..510 -> {
                                    // The body is read here once; a missing or non-JSON error body
                                    // falls back to the generic message below.
                                    val responseBody = (error as? HttpException)?.response()?.errorBody()?.string()
                                    // An object's detail entry supplies the server's own title and
                                    // subtitle.
                                    val errorDetails = runCatching { JsonParser.parseString(responseBody).asJsonObject }.getOrNull()
                                    val title: String
                                    val subtitle: String

                                    if (errorDetails?.has("detail") == true) {
                                        val detailObj = errorDetails["detail"].asJsonObject
                                        // A missing title or subtitle inside detail becomes an
                                        // empty string, not the generic text.
                                        title = if (detailObj.has("title")) detailObj["title"].asString else ""
                                        subtitle = if (detailObj.has("subtitle")) detailObj["subtitle"].asString else ""
                                    } else {
                                        title = "Something went wrong"
                                        subtitle = "Please contact support or your team lead"
                                    }
                                    val illustration: Int
                                    // An active search replaces the server text with a not-found
                                    // message. Example: a 404 while searching shows "No leads
                                    // found", and the same 404 without a search shows the detail
                                    // title.
                                    val (finalTitle, finalSubtitle) = if (!searchQuery.isNullOrEmpty()) {
                                        illustration = R.drawable.ic_illustration_nothing_found
                                        "No leads found" to "Search via lead ID and try again"
                                    } else {
                                        illustration = R.drawable.ic_illustration_no_scheduled_leads
                                        title to subtitle
                                    }
                                    // This is shown only if no leads are held, so a failed later
                                    // page over an existing list changes nothing on screen.
                                    showEmptyState(
                                        true,
                                        GenericUIModel(
                                            illustration,
                                            finalTitle,
                                            finalSubtitle
                                        )
                                    )
                                }

                                else -> errors.value = error as HttpException?
                            }
                        }
                    }
                }.also { disposables.add(it) }
        }
    }
}
