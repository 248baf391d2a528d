/*
 * Drives the home screen by turning repository calls into LiveData values and Event emissions:
 * project lookup, training applications, wildcard taps, profile reset, app version checks and the
 * session lifecycle. Each one-shot request subscribes on the io scheduler, observes on the main
 * thread and is added to disposables. Most of them set loading to true before the call and to
 * false as the first step of the callback. Session work is gated on repository.getRegion() being
 * non-empty. fetchSession or createNewSession publish a session and store its id, startPolling
 * watches the saved session every 10 seconds, and closeSession or an expired or empty poll result
 * ends polling.
 */
package com.alravan.frapp.ui.home

import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import api2.TeleApi

import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessaging
import com.alravan.frapp.EventTracker
import com.alravan.frapp.PopupModel
import com.alravan.frapp.models.Session
import com.alravan.frapp.models.SessionBody
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.Training
import com.alravan.frapp.models.TrainingApplicationRequest
import com.alravan.frapp.models.UpdateUserProfileModelWithoutCollege
import com.alravan.frapp.models.User
import com.alravan.frapp.models.WebViewModel
import com.alravan.frapp.models.Wildcard
import com.alravan.frapp.utils.DateUtils2

import io.reactivex.schedulers.Schedulers

import app.view.Event

import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class MainHomeViewModel(
    private val repository: TeleApi,
    private val cleverTap: CleverTapAPI
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Kept outside disposables so stopPolling can end the polling stream without cancelling other
     * requests, which is also why onCleared disposes it separately.
     */
    private var pollingSubscription: Disposable? = null

    private val error = MutableLiveData<Throwable>()
    val errors: LiveData<Throwable> = error
    private val _refreshEvents = MutableLiveData<Event<Unit>>()
    val refreshEvents: LiveData<Event<Unit>> = _refreshEvents
    val user = MutableLiveData<User?>()
    val loading = MutableLiveData<Event<Boolean>>()

    private val _toastMessages = MutableLiveData<Event<String>>()
    val toastMessages: LiveData<Event<String>> = _toastMessages

    private val _webViewEvents = MutableLiveData<Event<WebViewModel>>()
    val webViewEvents: LiveData<Event<WebViewModel>> = _webViewEvents

    private val _deeplinkEvents = MutableLiveData<Event<String>>()
    val deeplinkEvents: LiveData<Event<String>> = _deeplinkEvents

    private val _teleProjectEvents = MutableLiveData<Event<TeleProject>>()
    val teleProjectEvents: LiveData<Event<TeleProject>> = _teleProjectEvents

    private val _hiringClosed = MutableLiveData<Event<Unit>>()
    val hiringClosed: LiveData<Event<Unit>> = _hiringClosed

    private val _upgradeRequiredEvents = MutableLiveData<Event<Unit>>()
    val upgradeRequiredEvents: LiveData<Event<Unit>> = _upgradeRequiredEvents

    private val _trainingAppliedEvents = MutableLiveData<Event<Unit>>()
    val trainingAppliedEvents: LiveData<Event<Unit>> = _trainingAppliedEvents

    private val _actionEvents = MutableLiveData<Event<Unit>>()
    val actionEvents: LiveData<Event<Unit>> = _actionEvents

    val navigateEvent = MutableLiveData<Event<PopupModel>>()
    val title = MutableLiveData<String>()


    private val _dismissEvents = MutableLiveData<Event<Unit>>()
    val dismissEvents: LiveData<Event<Unit>> = _dismissEvents


    /**
     * Starts false and is set to true only by checkBannedStatus. Nothing in this class resets it.
     */
    private val _banned = MutableLiveData(false)
    val bannedState: LiveData<Boolean> = _banned

    /**
     * The Boolean tells callers where the session came from: true when it came from fetchSession
     * (createSession), false when it came from createNewSession (getCurrentSession).
     */
    private val _sessionResults = MutableLiveData<Pair<Session, Boolean>>()
    val sessionResults: LiveData<Pair<Session, Boolean>> = _sessionResults

    private val _sessionExpiredEvents = MutableLiveData<Event<Unit>>()
    val sessionExpiredEvents: LiveData<Event<Unit>> = _sessionExpiredEvents

    private val _sessionRefreshEvents = MutableLiveData<Event<Unit>>()
    val sessionRefreshEvents: LiveData<Event<Unit>> = _sessionRefreshEvents

    val activeSession = MutableLiveData<Session?>()

    // Polls the saved session every 10 seconds; emits an empty session when none is saved
    private val pollingObservable: Observable<Session> =
        Observable.interval(0, 10, TimeUnit.SECONDS)
            .flatMap {
                // The region is read again on every tick, so if it is removed between ticks, the
                // next emission is an empty Session, which startPolling treats as the end of
                // polling.
                val region = repository.getRegion()
                if (!region.isNullOrEmpty())
                    // With flatMap, a response slower than 10 seconds can overlap the next tick's
                    // request, and results are merged in the order they arrive.
                    repository.getSession(region).toObservable()
                else
                    Observable.just(Session())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .share()

    init {
        // Must run before checkBannedStatus, which reads user.value.
        user.value = repository.getUser()
        checkBannedStatus()
    }

    fun fetchTeleProject(id: String?) {
        // A null id does nothing, and loading is not toggled.
        id?.let {
            loading.value = Event(true)
            disposables.add(
                repository.getTeleProject(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result, throwable ->
                        loading.value = Event(false)
                        // Hiring counts as closed when it is paused or DateUtils2.isFuture rejects
                        // the end date. For example, a paused project with a future end date still
                        // emits hiringClosed rather than the project.
                        result?.let { project ->
                            if (project.pauseHiring || !DateUtils2.isFuture(project.endDate)) {
                                _hiringClosed.value = Event(Unit)
                            } else {
                                _teleProjectEvents.value = Event(project)
                            }
                        }
                        throwable?.let { error.value = it }
                    }
            )
        }
    }

    fun hasSavedSession(): Boolean {
        // The saved-session check looks only at the region, while getSavedSessionId below returns
        // the access token, so the two can disagree.
        val token = repository.getRegion()
        return !token.isNullOrEmpty()
    }

    fun getSavedSessionId(): String? {
        return repository.getAccessToken()
    }

    fun updateProfile() {
        loading.value = Event(true)
        // Every field is null except one, which is set to "".
        val updateUserProfileModelWithoutCollege = UpdateUserProfileModelWithoutCollege(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "",
            null,
            null
        )

        disposables.add(
            repository.updateUserProfile(updateUserProfileModelWithoutCollege)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable {
                    // Runs on the io thread after the profile update succeeds. It deletes the
                    // Firebase token and clears all repository data, and completion then waits on
                    // registerUser with the value returned by the update.
                    FirebaseMessaging.getInstance().deleteToken()
                    repository.clearAllData()
                    repository.registerUser(it)
                        .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loading.value = Event(false)
                        // The failure branch below only resets loading; the error is not forwarded
                        // to errors.
                        _refreshEvents.postValue(Event(Unit))
                    },
                    {
                        loading.value = Event(false)
                    }
                )
        )
    }

    fun onWildcardClicked(wildcard: Wildcard) {
        EventTracker.trackEvent("Wildcard Clicked", Wildcard.getMap(wildcard), cleverTap)

        // A non-null external value wins: it is posted as a toast and the deeplink is ignored.
        // Because the let block returns Unit, the elvis branch runs only when external is null.
        wildcard.external?.let {
            _toastMessages.postValue(Event(it))
        } ?: wildcard.deeplink?.let {
            // Deeplinks that start with "webview" are parsed as a URI, and its title and url query
            // parameters (with fallbacks) open a web view. A parse exception is swallowed, so
            // nothing is emitted.
            if (it.startsWith("webview")) {
                try {
                    val uri = Uri.parse(it)
                    val title = uri.getQueryParameter("title") ?: "Brightlane"
                    val url = uri.getQueryParameter("url") ?: "https://app.example"
                    _webViewEvents.value =
                        Event(WebViewModel(url, title))
                } catch (_: Exception) {
                }
            } else {
                // Any other deeplink is passed through unchanged.
                _deeplinkEvents.postValue(Event(it))
            }
        }
    }

    fun applyForTraining(training: Training?) {
        // A null training or a null id returns before any tracking or loading happens.
        val trainingId = training?.id ?: return
        EventTracker.trackEvent(
            "Training Applied",
            null,
            cleverTap
        )

        loading.value = Event(true)
        disposables.add(
            repository.requestTraining(
                TrainingApplicationRequest(
                    null,
                    trainingId
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result, throwable ->
                    loading.value = Event(false)
                    result?.let {
                        _trainingAppliedEvents.value = Event(Unit)
                    }
                    throwable?.let { error.value = it }
                }
        )
    }

    fun fetchSession() {

        val region = repository.getRegion()
        // Without a region, nothing is requested and loading is left untouched.
        if (region.isNullOrEmpty()) return
        loading.value = Event(true)
        disposables.add(
            repository.createSession(SessionBody(region))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result, throwable ->
                    loading.value = Event(false)
                    result?.let {
                        // The id is stored only when it is non-empty, but the session is published
                        // either way.
                        if (it.id?.isNotEmpty() == true) {
                            repository.setSessionId(it.id)
                        }
                        _sessionResults.value = it to true
                    }

                    throwable?.let { error.value = it }

                }
        )
    }

    fun startPolling() {


        // interval starts at 0, so the first session request goes out as soon as this subscribes.
        pollingSubscription =
            pollingObservable.subscribe(
                { session ->
                    Log.d("POLLING_HOME", "success")
                    // A session with a non-empty id becomes activeSession. If it is expired, the
                    // expiry event fires and polling stops, while activeSession keeps that
                    // session. An empty or missing id, including the placeholder Session() emitted
                    // when no region is set, stops polling and clears activeSession.
                    if (session?.id?.isNotEmpty() == true) {
                        activeSession.value = session


                        if (session.expired == true) {
                            _sessionExpiredEvents.value = Event(Unit)
                            stopPolling()
                        }
                    } else {
                        stopPolling()
                        activeSession.value = null
                    }

                },

                { throwable ->
                    stopPolling()
                    // A polling error ends polling and clears activeSession without being sent to
                    // errors.
                    activeSession.value = null
                }

            )
    }

    fun createNewSession() {
        loading.value = Event(true)
        disposables.add(
            repository.getCurrentSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result, throwable ->
                    loading.value = Event(false)
                    result?.let {
                        if (it.id?.isNotEmpty() == true) {
                            repository.setSessionId(it.id)
                        }
                        _sessionResults.value = it to false
                    }

                    throwable?.let { error.value = it }
                }
        )
    }

    fun stopPolling() {
        // Does nothing if the subscription is null or already disposed.
        if (pollingSubscription?.isDisposed() == false) {
            pollingSubscription?.dispose()
            pollingSubscription = null
        }
    }

    fun triggerSessionRefresh() {
        _sessionRefreshEvents.value = Event(Unit)
    }

    fun checkAppVersion() {
        disposables.add(
            repository.getAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result, throwable ->
                    result?.let {
                        // force an update when a newer compulsory version exists
                        if (743 < it.versionCode && it.isCompulsory) {
                            // The event fires only when both conditions hold. A failed version
                            // request is ignored.
                            _upgradeRequiredEvents.value = Event(Unit)
                        }
                    }
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        // Polling is not part of disposables, so it has to be disposed here explicitly.
        pollingSubscription?.dispose()
        pollingSubscription = null
    }

    private fun checkBannedStatus() {
        val workStatus = user.value?.workStatus
        // Only the exact value "ban" sets bannedState; any other value, or a missing user, leaves
        // it as it is.
        if (workStatus == "ban") {
            _banned.value = true
        }
    }

    fun refreshUser() {
        // The ban check does not run again here, so bannedState reflects only the user loaded in
        // init.
        user.value = repository.getUser()
    }

    fun closeSession() {
        val region = repository.getRegion()
        if (region.isNullOrEmpty()) return

        disposables.add(
            repository.updateSession(
                SessionBody(
                    region
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result, throwable ->
                    result?.let {
                        // Success and failure both clear preferences and stop polling; only a
                        // failure is also reported through errors. Unlike the other requests, this
                        // one does not toggle loading.
                        repository.clearPreferences()
                        stopPolling()
                    }
                    throwable?.let {
                        repository.clearPreferences()
                        stopPolling()
                        error.value = it
                    }
                }
        )
    }
}
