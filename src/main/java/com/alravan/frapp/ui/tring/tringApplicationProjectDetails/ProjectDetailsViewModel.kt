/*
 * Loads one tele-application and its related stats through BonusRepository with RxJava, and hands
 * the results to the UI as LiveData, most of them wrapped in Event. Work runs on the io scheduler
 * and results are delivered on the main thread. loadCombinedTeleApplication fills `application`,
 * which nearly every other method reads and quietly skips when it is null. checkRefresherAndReload
 * first checks for open refresher training. If there is none it runs loadTaskHistory, which either
 * reports that the refresher is done or falls through to loadCallStats, which shows an overdue
 * dialog or navigates. Subscriptions are collected in one CompositeDisposable that is cleared in
 * onCleared.
 */
package com.alravan.frapp.ui.tring.tringApplicationProjectDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.view.Event
import com.alravan.frapp.utils.DateUtils2
import common.ProjectTraining

import com.google.gson.JsonParser

import com.alravan.frapp.R
import com.alravan.frapp.models.CallBackStats
import com.alravan.frapp.models.CallFeedbackResponse
import com.alravan.frapp.models.CombinedCounts
import com.alravan.frapp.models.CombinedTeleApplicationAndIQCCalls
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.IQCMinimumCalls
import com.alravan.frapp.models.RsvpBody
import com.alravan.frapp.models.ScoreCardStatsResponse
import com.alravan.frapp.models.SrtcLoginResponse
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleApplicationExpirationDays
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TeleTaskHistory
import com.alravan.frapp.models.UserPoolStats
import com.alravan.frapp.models.WebViewModel

import data.BonusRepository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.HttpException

import java.util.Calendar

/**
 * Every network call and the saved last tele-project id come from this repository.
 */
class ProjectDetailsViewModel(private val repository:BonusRepository) : ViewModel() {
    /**
     * Holds the subscriptions so that onCleared can dispose all of them at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Failures from the call stats, RSVP and login requests arrive here, including login errors
     * whose body could not be read; it is not an Event, so an observer that registers again
     * receives the last error again.
     */
    val errors = MutableLiveData<Throwable>()
    /**
     * The application that the other methods read. It is replaced by loadCombinedTeleApplication
     * and becomes null when the fetched list is empty.
     */
    val application = MutableLiveData<TeleApplication>()
    /**
     * Wrapped in Event so that each show or hide is handled once; loadTaskHistory sets it and
     * loadCallStats clears it.
     */
    val loading = MutableLiveData<Event<Boolean>>()
    /**
     * Set to true while loadCombinedTeleApplication's zipped request runs and back to false when
     * it finishes, on success or on failure.
     */
    val callbackPending = MutableLiveData<Boolean>()
    /**
     * Dialog models carry a callback lambda; for overdue calls that callback emits the overdue
     * event.
     */
    val dialog = MutableLiveData<Event<GenericUIModel>>()

    val toastMessage = MutableLiveData<String>()
    private val lastProjectId = MutableLiveData<String>(repository.getLastTeleProjectId())
    /**
     * Set only when getApplicationExpirationDays succeeds; a failure leaves the previous value.
     */
    val expirationDays = MutableLiveData<Int>()

    /**
     * Filled only by a successful loadDashboardCounts.
     */
    val counts = MutableLiveData<CombinedCounts>()
    // The call category the dashboard scrolls to.
    val countSelection = MutableLiveData<Int>()

    val label = MutableLiveData<String>()
    private val _webView = MutableLiveData<WebViewModel>()
    val webView : LiveData<WebViewModel> = _webView
    /**
     * Emitted by loadCallStats when the stats show no overdue calls.
     */
    private val _navigateToApplication = MutableLiveData<Event<TeleApplication>>()
    val navigateToApplicationLive: LiveData<Event<TeleApplication>> = _navigateToApplication

    /**
     * The overdue dialog's callback emits this with whatever application is current at the time of
     * the press, not at the time the dialog was built.
     */
    private val _overdueApplication = MutableLiveData<Event<TeleApplication>>()
    val overdueApplicationLive: LiveData<Event<TeleApplication>> = _overdueApplication

    private val _teleProject = MutableLiveData<Event<TeleProject>>()
    val teleProjectLive: LiveData<Event<TeleProject>> = _teleProject

    private val _joinTelegramEvent = MutableLiveData<Event<Unit>>()
    val joinTelegramEventLive: LiveData<Event<Unit>> = _joinTelegramEvent

    /**
     * Emitted by publishTelegramLink, only for a non-empty group link.
     */
    private val telegramLink = MutableLiveData<Event<String>>()
    val telegramLinkLive: LiveData<Event<String>> = telegramLink

    private val _loginUrl = MutableLiveData<Event<String>>()
    val loginUrlLive: LiveData<Event<String>> = _loginUrl

    /**
     * Emitted by loadTaskHistory when at least one history entry has a recording.
     */
    private val _refresherDone = MutableLiveData<Event<Unit>>()
    val refresherDoneLive: LiveData<Event<Unit>> = _refresherDone

    /**
     * Emitted by checkRefresherTraining when any refresher training is not "completed".
     */
    private val _refresherRequired = MutableLiveData<Event<TeleApplication>>()
    val refresherRequiredLive: LiveData<Event<TeleApplication>> = _refresherRequired


    /**
     * Fetches callback stats for the current application and does nothing when the id is null or
     * empty. It is reached only from loadTaskHistory, after that method has set loading.
     */
    private fun loadCallStats() {
        application.value?.id?.let { id ->
            if (id.isNotEmpty()) {
                disposables.add(
                    repository.getCallbackStats(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { t1, t2 ->
                            loading.value = Event(false)
                            // With the two-argument subscribe, a Single delivers either a value or
                            // an error, so exactly one of t1 and t2 is non-null; loading is
                            // cleared before either branch runs.
                            t1?.let { stats ->
                                if (stats.overdue > 0) {
                                    dialog.value = Event(GenericUIModel(
                                        imageId = R.drawable.ic_illustration_overdue_calls,
                                        title = "You have overdue calls",
                                        subtitle = "Please complete your overdue calls",
                                        button = "Go to overdue calls",
                                        callback = {
                                            application.value?.let {
                                                _overdueApplication.value = Event(it)
                                            }
                                        }
                                    ))
                                } else {
                                    application.value?.let {
                                        _navigateToApplication.value = Event(it)
                                    }
                                }
                            }
                            t2?.let {
                                errors.value = it
                            }
                        }
                )
            }
        }
    }

    /**
     * If there is no application or teleproject, the id falls back to "" and the request is still
     * sent.
     */
    private fun loadTaskHistory() {
        val teleProjectId = application.value?.teleproject?.id ?: ""
        loading.value = Event(true)
        disposables.add(
            repository.getTaskHistories(teleProjectId = teleProjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t1, t2 ->
                    t1?.let {
                        // Keeps entries whose exotel RecordingUrl is non-empty; a null exotel or a
                        // null URL counts as empty. For example, three entries with a URL on one
                        // of them leave a list of size 1, so the refresher counts as done.
                        val recordings = it.filter {
                                historyData -> !historyData.exotel?.RecordingUrl.isNullOrEmpty()
                        }
                        // When a recording exists, this method clears loading itself; otherwise
                        // loadCallStats clears it.
                        if(recordings.isNotEmpty()){
                            loading.value = Event(false)
                            _refresherDone.value = Event(Unit)
                        } else {
                            loadCallStats()
                        }
                    }
                    // A failed history fetch raises no error and takes the same path as having no
                    // recordings.
                    t2?.let {
                        loadCallStats()
                    }
                }
        )
    }

    /**
     * Refetches the application by its current id and attaches the minimum IQC calls; it does
     * nothing until `application` holds an id.
     */
    fun loadCombinedTeleApplication() {
        application.value?.id?.let { id ->
            callbackPending.value = true
            // Builds the filter as a JSON string; for example, id abc gives {"id": "abc"}.
            val query = """{"id": "$id"}"""
            val applicationListRequest =
                repository.getApplicationList(query, null, null)
                    .onErrorResumeNext {
                        it.printStackTrace()
                        Single.error(it)
                    }
            val iqcMinimumCallsRequest =
                repository.getMinimumIqcCalls()
                    .onErrorResumeNext {
                        it.printStackTrace()
                        Single.just(IQCMinimumCalls())
                    }
            disposables.add(
                Single.zip(
                    applicationListRequest,
                    iqcMinimumCallsRequest
                ) { tApp: List<TeleApplication>, minIQCCalls: IQCMinimumCalls ->
                    CombinedTeleApplicationAndIQCCalls(
                        tApp.firstOrNull(),
                        minIQCCalls
                    )
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { t1, t2 ->
                        callbackPending.value = false
                        // The combined value holds the first application in the list, or null if
                        // the list was empty.
                        t1?.let {
                            // The minimum calls are copied onto the application before it is
                            // published, so observers see them.
                            it.teleApplication?.apply {
                                minimumIQCCalls = it.minimumIQCCalls
                            }
                            this.application.value = it.teleApplication
                        }
                        // A zip failure is only printed; `application` keeps its old value and
                        // errors is not set.
                        t2?.let {
                            it.printStackTrace()
                        }
                    }
            )
        }
    }

    /**
     * The argument only decides whether the request is made; it is not passed to the repository.
     */
    fun requestExpirationDays(application: TeleApplication?) {
        application?.let {
            repository.getApplicationExpirationDays()
                .onErrorResumeNext {
                    // Prints the stack trace and passes the same error on, which the subscriber
                    // then ignores.
                    it.printStackTrace()
                    Single.error(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mResp: TeleApplicationExpirationDays?, error: Throwable? ->
                    mResp?.let { response ->
                        expirationDays.value = response.days
                    }
                }
        }
    }

    /**
     * Needs both the application and its teleproject id; otherwise no request is made and loading
     * stays as it was.
     */
    fun loadLoginUrl(application: TeleApplication?) {
        val teleProjectId = application?.teleproject?.id
        if(application != null &&
            teleProjectId != null){
            loading.value = Event(true)
            disposables.add(
                repository.getSrtcLogin(teleProjectId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe{t1: SrtcLoginResponse?, t2: Throwable? ->
                        loading.value = Event(false)
                        t1?.let {response ->
                            _loginUrl.value = Event(response.loginUrl)
                        }
                        t2?.let {
                            // Parsing the error body can throw, for example on a null or non-JSON
                            // body or a "detail" that is not an object; the catch then sends the
                            // original HTTP error to errors.
                            try {
                                // HTTP errors are read from their body; other failures go to the error stream
                                when(it){
                                    is HttpException -> {
                                        // The range is inclusive, so 404 is read from the body
                                        // while 511 goes to errors.
                                        when(it.code()){
                                            in 400..510 -> {
                                                val data = it.response()?.errorBody()?.string()
                                                val jsonObject = JsonParser.parseString(data).asJsonObject
                                                val title: String
                                                val message : String
                                                // A "detail" object supplies the title and subtitle,
                                                // and "" is used for any key that is missing;
                                                // without "detail" a fixed generic text is shown.
                                                if(jsonObject.has("detail")){
                                                    jsonObject["detail"].asJsonObject
                                                        .let {
                                                                jsonObject ->
                                                            title = if(jsonObject.has("title")) jsonObject["title"].asString else ""
                                                            message = if(jsonObject.has("subtitle")) jsonObject["subtitle"].asString else ""
                                                        }
                                                } else {
                                                    title = "Something went wrong"
                                                    message = "Please contact support or your team lead"
                                                }

                                                // The dialog's callback is empty.
                                                dialog.value = Event(GenericUIModel(
                                                    imageId = R.drawable.ic_illustration_generic_dialog,
                                                    title = title,
                                                    subtitle = message,
                                                    button = "Okay",
                                                    callback = {

                                                    }
                                                ))
                                            }
                                            else -> errors.value = it
                                        }
                                    }
                                    else -> errors.value = it
                                }
                            } catch (e : Exception) {
                                errors.value = it
                            }
                        }
                    }
            )
        }
    }

    /**
     * Emits the link itself; emitJoinTelegram uses the same guard but sends only a signal.
     */
    fun publishTelegramLink() {
        application.value?.teleproject?.telegramGroupLink?.let {
            if(it.isNotEmpty()){
                telegramLink.value = Event(it)
            }
        }
    }

    /**
     * The task history is loaded only when no refresher training is open.
     */
    fun checkRefresherAndReload() {
        checkRefresherTraining { loadTaskHistory() }
    }

    /**
     * Returns without doing anything when there is no application, and a null refresherTraining
     * list counts as none pending. For example, statuses ["completed", "pending"] leave one open
     * training, so the event fires and the action does not run.
     */
    fun checkRefresherTraining(action : () -> Unit) {
        val value = application.value ?: return
        val openedNotCompleted = value
            .refresherTraining
            ?.filter { training -> training.status != "completed" }
        if(!openedNotCompleted.isNullOrEmpty()){
            _refresherRequired.value = Event(value)
        } else {
            action()
        }
    }

    fun emitJoinTelegram() {
        application.value?.teleproject?.telegramGroupLink?.let {
            if(it.isNotEmpty()){
                _joinTelegramEvent.value = Event(Unit)
            }
        }
    }

    /**
     * Uses a substring check on the stored id: stored "p1" with current "p1" skips the prompt,
     * while current "p2" emits the join event and then saves "p2".
     */
    fun checkTelegramMembership() {
        val teleProjectId = application.value?.teleproject?.id ?: ""
        val lastTeleProjectId = repository.getLastTeleProjectId() ?: ""
        if(!lastTeleProjectId.contains(teleProjectId)){
            emitJoinTelegram()
            repository.saveTeleProjectId(teleProjectId)
        }
    }

    /**
     * Only a failure is reported, through errors; a successful response is ignored.
     */
    fun submitRsvp(rsvp: Boolean, projectTraining: ProjectTraining) {
        RsvpBody(
            projectTraining.project.id,
            projectTraining.session.id,
            rsvp
        ).apply {
            disposables.add(
                repository.postRsvp(this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { _, t2 ->
                        t2?.let {
                            errors.value = it
                        }
                    }
            )
        }
    }

    /**
     * Disposing stops pending callbacks from writing to LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * The scorecard range runs from the first day of the current month to now; for example, on the
     * 17th the start is the 1st and the end is the 17th, both formatted by DateUtils2.formatDate.
     */
    fun loadDashboardCounts(){
        val currentDate = Calendar.getInstance()
        val endDate = DateUtils2.formatDate(currentDate.timeInMillis)
        currentDate[Calendar.DAY_OF_MONTH] = 1
        val startDate = DateUtils2.formatDate(currentDate.timeInMillis)
        // A missing or empty id is sent as "".
        val applicationId = application.value?.id?.takeIf { it.isNotEmpty() } ?: ""
        val teleProjectId = application.value?.teleproject?.id?.takeIf { it.isNotEmpty() } ?: ""

        val callStatsRequest = repository.getCallbackStats(applicationId)
        val bonusPayoutsRequest = repository.getCallFeedback(teleProjectId, 0, 1)
        val callHistoryRequest = repository.getTaskHistories(teleProjectId = teleProjectId)
        val socialMediaCallRequest = repository.getCallStatsSummary(applicationId)
        val userPoolRequest = repository.getUserPoolStats(teleProjectId)
        val scorecardRequest = repository.getScoreCardStats(teleProjectId, startDate, endDate)

        // The order matters because the zip function reads responses by index 0 to 4, and the user
        // pool result, when added, sits at index 5.
        val requests = mutableListOf(
            callStatsRequest,
            bonusPayoutsRequest,
            callHistoryRequest,
            socialMediaCallRequest,
            scorecardRequest
        )
        if(application.value?.isAllocatedDialingOn == true){
            requests.add(userPoolRequest)
        }

        disposables.add(
            Single.zip(requests) {
                responses ->
                val callStats = responses[0] as? CallBackStats
                // The bonus total defaults to 0 when the response is not a CallFeedbackResponse or
                // has no total.
                val totalBonus = (responses[1] as? CallFeedbackResponse)?.total ?: 0
                // The user pool request, when present, is the last one in the list
                val userPoolCalls = responses[2].let {
                    // The flag is read again here; if it was off when the list was built, index 5
                    // does not exist and getOrNull gives null.
                    if(application.value?.isAllocatedDialingOn == true){
                        responses.getOrNull(5) as? UserPoolStats
                    } else null
                }
                // Generics are erased at runtime, so this cast checks only that the response is a
                // List, not the type of its elements.
                val taskHistory = responses[2] as? List<TeleTaskHistory>
                val socialMediaCalls = responses[3] as? CallBackStats
                val scorecardStats = responses[4] as? ScoreCardStatsResponse
                // Falls back to 0 when the scorecard stats or the average are missing.
                val scorecardAverage = scorecardStats?.avgScore?.toInt() ?: 0
                CombinedCounts(
                    callStats,
                    totalBonus,
                    userPoolCalls,
                    taskHistory,
                    socialMediaCalls,
                    scorecardAverage
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t1, t2 ->
                    t1?.let {
                        counts.value = it
                    }
                    // The failure is printed only and is not sent to errors.
                    t2?.let {
                        it.printStackTrace()
                    }
                }
        )
    }


}
