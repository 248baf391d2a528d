package com.alravan.frapp.ui.tring.session

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.EventTracker
import com.alravan.frapp.models.CallBackStats
import com.alravan.frapp.models.Session
import com.alravan.frapp.models.SessionBody
import com.alravan.frapp.models.TeleApplication
import app.view.Event
import jobs.JobsListItem
import app.view.ListFooterItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Holds the session screen state: the current session, request progress, break and feedback
 * events, and the in-progress applications list. Every LiveData write here uses setValue, so
 * handlers must run on the main thread.
 */
class SessionViewModel(private val repository: TeleApi, private val cleverTapAPI: CleverTapAPI) : ViewModel() {

    // Disposable
    private val disposables = CompositeDisposable()
    /**
     * Null means no polling is running; startPolling checks this so only one polling subscription
     * exists at a time.
     */
    private var pollingDisposable: Disposable? = null

    // Session
    private val errors = MutableLiveData<Throwable>()
    val loading = MutableLiveData(false)
    val session = MutableLiveData<Session>()
    val requestState = MutableLiveData<Event<Boolean>>()
    private val teleApplicationEvent = MutableLiveData<Event<TeleApplication>>()
    val teleApplicationEvents: LiveData<Event<TeleApplication>>
        get() = teleApplicationEvent
    /**
     * [Event] that is triggered when a break starts.
     */
    private val breakStartEvent = MutableLiveData<Event<Unit>>()
    val breakStartEvents: LiveData<Event<Unit>>
        get() = breakStartEvent

    /**
     * [Event] that is triggered when a break ends.
     */
    private val breakEndEvent = MutableLiveData<Event<Unit>>()
    val breakEndEvents: LiveData<Event<Unit>>
        get() = breakEndEvent

    /**
     * [Event] that is triggered when the session has been started.
     */
    private val sessionStartedEvent = MutableLiveData<Event<Unit>>()
    val sessionStartedEvents: LiveData<Event<Unit>>
        get() = sessionStartedEvent

    /**
     * [Event] that is triggered when the session end is requested.
     */
    private val sessionEndEvent = MutableLiveData<Event<Unit>>()
    val sessionEndEvents: LiveData<Event<Unit>>
        get() = sessionEndEvent

    // Applications
    private val applications = mutableListOf<JobsListItem>()
    /**
     * Publishes the same mutable list instance that is later changed in place, so each change is
     * followed by a fresh assignment of value to notify observers.
     */
    val applicationItems = MutableLiveData<List<JobsListItem>>().apply { value = applications }
    private val feedbackEvent = MutableLiveData<Event<Unit>>()
    val feedbackEvents: LiveData<Event<Unit>> get() = feedbackEvent

    val toastMessage = MutableLiveData<String>()

    /**
     * Observable which runs sequentially and is used for polling session status from the server.
     */
    private var pollingObservable = Observable
        // Every 10 seconds
        .interval(0, 10, TimeUnit.SECONDS)
        // Make a network call to get session attributes
        .concatMap { fetchPolledSession(it) }
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        // Observe on the main thread
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .share()

    /**
     * Handles the result of pausing the session: the paused session is shown, the screen stays.
     */
    private fun onSessionSubmitted(it: Session?, error: Throwable?) {
        // Reset before checking the result so the progress state clears on both success and
        // failure.
        requestState.value = Event(false)
        if (it != null) {
            session.value = it
        }
        if (error != null) {
            errors.value = error
        }
    }

    /**
     * Observable that makes a network call to the server to get latest session data.
     */
    private fun fetchPolledSession(it: Long): Observable<Session?> {
        // With no session stored, the poll emits nothing instead of calling the server.
        val region = repository.getRegion()
        return if (!region.isNullOrEmpty()) {
            repository.getSession(region)
                .toObservable()
        } else Observable.empty()
    }

    /**
     * If the session has expired, polling stops and a feedback request is emitted.
     */
    private fun onPollSuccess(it: Session?) {
        Log.d("POLLING", "success")
        // Only an explicit true stops polling; a null session or a null flag keeps the poll
        // running.
        if (it?.expired == true) {
            stopPolling()
            emitFeedbackRequest()
        }
    }

    fun startBreak() {
        breakStartEvent.value = Event(Unit)
    }

    fun endBreak() {
        breakEndEvent.value = Event(Unit)
    }

    /**
     * [session] is updated locally and [sessionStartedEvent] is broadcast; a failure is posted
     * to [errors].
     */
    private fun onSessionStarted(it: Session?, error: Throwable?) {
        // The request flag is cleared first so the progress state never stays on, whatever the
        // result.
        requestState.value = Event(false)
        if (it != null) {
            session.value = it
            sessionStartedEvent.value = Event(Unit)
            // Preferences are cleared and polling stopped only on success; on failure the stored
            // state and any running poll stay as they were.
            repository.clearPreferences()
            stopPolling()
        }
        if (error != null) {
            errors.value = error
        }
    }

    /**
     * Loads in-progress applications.
     */
    private fun loadInProgressApplications() {
        // Server-side filter in JSON that limits the list to applications with status
        // "inprogress".
        val filters = "{\"status\":\"inprogress\"}"
        val job = repository.getTeleApplicationsPaged(filters, null, null)
            // Convert the result into single
            .flatMap { wrapApplications(it) }
            // Flat map into observable
            .flattenAsObservable { it }
            // As the api only returns applications get the callBackStats
            .concatMap { fetchCallBackStats(it) }
            .toList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            // Observe on the main thread
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { list: List<TeleApplication>?, e: Throwable? ->
                onApplicationsLoaded(list, e)
            }
        disposables.add(job)
    }

    private fun fetchCallBackStats(it: TeleApplication): Observable<TeleApplication> {
        return loadCallBackStats(it)
    }

    private fun wrapApplications(it: List<TeleApplication>): Single<List<TeleApplication>> {
        // Both branches pass the list through unchanged; an empty list still yields an empty
        // result, and onApplicationsLoaded then adds no footer.
        return Single.just(if (it.isEmpty()) emptyList() else it)
    }

    private fun onApplicationsLoaded(it: List<TeleApplication>?, error: Throwable?) {
        loading.value = false
        // An empty result or an error leaves the list as reloadApplications cleared it and adds no
        // footer.
        if (it?.isNotEmpty() == true) {
            // Appends rather than replaces, so it relies on reloadApplications clearing the list
            // first; otherwise a second load would duplicate items and footers.
            applications.addAll(it)
            // Add the footer
            applications.add(ListFooterItem)
            applicationItems.value = applications
        }
        // Load errors are only printed and are not posted to errors, so the UI just stops loading.
        error?.printStackTrace()
    }

    /**
     * Loads the callBackStats.
     */
    private fun loadCallBackStats(application: TeleApplication): Observable<TeleApplication> {
        val applicationId = application.id
        // Applications without an id skip the stats call and pass through unchanged.
        return if (!applicationId.isNullOrEmpty()) {
            repository.getCallBackStats(applicationId)
                // Add callBackStats to application
                .flatMap { attachCallBackStats(application, it) }
                // Fall back to the application without stats
                .onErrorResumeNext { fallbackCallBackStats(application, it) }
                // Convert to Observable for flatmap
                .toObservable()
        } else Single.just(application).toObservable()
    }

    private fun attachCallBackStats(
        application: TeleApplication,
        it: CallBackStats
    ): Single<TeleApplication> {
        // Mutates the passed application in place, so the same instance reaches the list with its
        // stats attached.
        application.callBackStats = it
        return Single.just(application)
    }

    private fun fallbackCallBackStats(
        application: TeleApplication,
        it: Throwable
    ): Single<TeleApplication> {
        Log.d("ERROR_API", "Call Back Stats api")
        it.printStackTrace()
        // A failed stats call still returns the application, so one failure does not drop it or
        // fail the whole list.
        return Single.just(application)
    }

    /**
     * Sends a request to the backend to pause the session with the given reason; the paused
     * session then replaces [session].
     */
    fun endSession(experience: String?) {
        val region = repository.getRegion()
        // Without a region nothing is sent and requestState is never set to true.
        if (!region.isNullOrEmpty()) {
            requestState.value = Event(true)
            val job = repository.startSession(SessionBody(region, experience))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { t1, t2 -> onSessionSubmitted(t1, t2) }
            disposables.add(job)
        }
    }

    /**
     * Tracks the session ended event when at least one call was attempted.
     */
    fun trackSessionEnded(experience: String?, reasons: String?) {
        val params: HashMap<String, Any> = HashMap()
        val current = session.value
        // With no loaded session nothing is tracked.
        if (current != null) {
            val sessionDuration = current.totalSessionTime
            val breakDuration = current.totalBreakTime
            val count = current.minSpoken
            val totalBreaks = current.breaks?.size ?: 0
            val connectedCallsCount = current.connectedCalls
            val callsCount = current.attemptedCalls
            params["Session duration"] = sessionDuration
            params["Break Duration"] = breakDuration
            params["Total breaks"] = totalBreaks
            params["Attempts count"] = callsCount
            params["Connected count"] = connectedCallsCount
            params["Total Mins Spoken"] = count
            // Add additional items
            if (!experience.isNullOrEmpty()) {
                params["Experience"] = experience
            }
            if (!reasons.isNullOrEmpty()) {
                params["Reasons"] = reasons
            }
            // The event is sent only when at least one call was attempted; with zero attempts the
            // built params are dropped.
            if (callsCount > 0) {
                EventTracker.trackEvent("Session Ended", params, cleverTapAPI)
            }
        }
    }

    fun triggerSessionEnd() {
        sessionEndEvent.value = Event(Unit)
    }

    /**
     * Polling is based on an ever ending observable [pollingObservable].
     * It is automatically done to update the session status from the server every 10 seconds.
     */
    fun startPolling() {
        // A second call while polling is active is a no-op, which keeps this idempotent.
        if (pollingDisposable == null) {
            // Start subscription
            pollingDisposable = pollingObservable.subscribe(
                {
                    onPollSuccess(it)
                }, {
                    onPollError(it)
                }
            )
        }
    }

    /**
     * Stops polling when the polling request fails.
     */
    private fun onPollError(it: Throwable) {
        it.printStackTrace()
        // Any network error ends polling; startPolling must be called again to resume.
        stopPolling()
    }

    /**
     * [pollingDisposable] is cleared so another polling can be started.
     */
    fun stopPolling() {
        pollingDisposable?.let {
            // A subscription that ended on its own is already disposed; the field is cleared
            // either way, so startPolling can start a new one.
            if (!it.isDisposed) {
                pollingDisposable?.dispose()
            }
            pollingDisposable = null
        }
    }

    fun reloadApplications() {
        loading.value = true
        applications.clear()
        applicationItems.value = applications
        loadInProgressApplications()
    }

    fun startSession() {
        val region = repository.getRegion()
        if (!region.isNullOrEmpty()) {
            requestState.value = Event(true)
            val job = repository.updateSession(SessionBody(region))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { t1, t2 -> onSessionStarted(t1, t2) }
            disposables.add(job)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        // Polling is held outside disposables, so it needs its own disposal here.
        pollingDisposable?.dispose()
        pollingDisposable = null
    }

    fun emitFeedbackRequest() {
        feedbackEvent.value = Event(Unit)
    }
}
