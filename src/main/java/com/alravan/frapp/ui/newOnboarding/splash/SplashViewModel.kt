/*
 * Decides where the app goes at start-up and turns notification payloads into navigation events.
 * checkAuthentication is the entry point. With no access token it posts a login event; with an
 * unexpired one it updates the profile with the FCM token; otherwise refreshUserSession first
 * swaps the refresh token for new tokens. A saved profile then leads to
 * fetchProfilesAndCheckCompletion, and each outcome reaches the view as a one-shot Event on a
 * LiveData. Every Rx subscription goes into one CompositeDisposable, and handleFetchError is the
 * shared failure path for the start-up chains.
 */
package com.alravan.frapp.ui.newOnboarding.splash

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessaging
import com.alravan.frapp.models.CallFeedback
import com.alravan.frapp.models.MissionProfile
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.UpdateUserProfileModelWithoutCollege
import com.alravan.frapp.models.User

import api2.TeleApi

import retrofit2.HttpException

import java.net.UnknownHostException

import androidx.room.EmptyResultSetException

import app.view.Event
import app.view.Validation

import io.reactivex.Single

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.schedulers.Schedulers

/**
 * repository supplies every remote request and every stored session value read in this class;
 * cleverTapApi only receives pushed profiles.
 */
class SplashViewModel(
    private val repository: TeleApi,
    private val cleverTapApi: CleverTapAPI
) : ViewModel() {

    /**
     * onCleared disposes this set, which cancels requests still running; RxJava disposes anything
     * added after that at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Written only by the failure branch of checkAuthentication, just before handleFetchError
     * runs.
     */
    private val error = MutableLiveData<Throwable>()

    private val finishEvent = MutableLiveData<Event<Unit>>()
    val finishEventData: LiveData<Event<Unit>> = finishEvent

    private val loginEvent = MutableLiveData<Event<Unit>>()
    val loginEventData: LiveData<Event<Unit>> = loginEvent

    private val homeEvent = MutableLiveData<Event<Unit>>()
    val homeEventData: LiveData<Event<Unit>> = homeEvent

    /**
     * Posted by refreshUserSession when it does not attempt a token refresh.
     */
    private val tokenValidEvent = MutableLiveData<Event<Any>>()
    val tokenValidEventData: MutableLiveData<Event<Any>> = tokenValidEvent

    private val onboardingEvent = MutableLiveData<Event<Unit>>()
    val onboardingEventData: LiveData<Event<Unit>> = onboardingEvent

    /**
     * Carries the user whose profile fails the completeness check in
     * fetchProfilesAndCheckCompletion.
     */
    private val userEvent = MutableLiveData<Event<User>>()
    val userData: LiveData<Event<User>> = userEvent

    private val reloadEvent = MutableLiveData<Event<Unit>>()
    val reloadEventData: LiveData<Event<Unit>> = reloadEvent

    /**
     * Keys are user_auth_token, teleproject_id and category; any value may be null.
     */
    private val linkParamsEvent = MutableLiveData<Event<Map<String, String?>>>()
    val linkParamsData: LiveData<Event<Map<String, String?>>> = linkParamsEvent

    private val primaryApplicationEvent = MutableLiveData<Event<TeleApplication>>()
    val primaryApplicationData: LiveData<Event<TeleApplication>> = primaryApplicationEvent

    private val secondaryApplicationEvent = MutableLiveData<Event<TeleApplication>>()
    val secondaryApplicationData: LiveData<Event<TeleApplication>> = secondaryApplicationEvent

    private val tertiaryApplicationEvent = MutableLiveData<Event<TeleApplication>>()
    val tertiaryApplicationData: LiveData<Event<TeleApplication>> = tertiaryApplicationEvent

    private val callFeedbackEvent = MutableLiveData<Event<CallFeedback>>()
    val callFeedbackData: LiveData<Event<CallFeedback>> = callFeedbackEvent

    /**
     * Set from the single mission profile fetched by fetchProfilesAndCheckCompletion, then read
     * back in the same method to test completeness.
     */
    val missionProfile = MutableLiveData<MissionProfile>()

    /**
     * Loads the current user, or an empty User if none is stored, and saves it. It then exchanges
     * the refresh token for new tokens and updates and saves the profile the same way
     * checkAuthentication does before routing.
     */
    private fun refreshUserSession() {
        disposables.add(
            repository.getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext { throwable ->
                    // No stored user yet: continue with an empty one
                    if (throwable is EmptyResultSetException) Single.just(User())
                    else Single.error(throwable)
                }
                .subscribe({ user ->
                    repository.saveUserProfile(user)
                    // The emptiness test reads the stored user after saveUserProfile, while the
                    // expiry test reads the user just loaded. Both must pass for a refresh, so a
                    // missing or expired refresh token goes to the else branch.
                    if (!repository.getUser()?.refreshToken.isNullOrEmpty() &&
                        !Validation.isTokenExpired(
                            user.refreshToken!!
                        )
                    ) {
                        disposables.add(
                            repository.refreshTokens(repository.getUser()?.refreshToken!!)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .flatMap { data ->
                                    repository.setRefreshToken(data.refreshToken!!)
                                    // The new access token from the refresh reply is stored
                                    // through setUserId, and the new refresh token is stored on
                                    // the line above.
                                    repository.setUserId(data.token!!)
                                    // Wraps the Firebase Task callback in a Single so the profile
                                    // update waits for it. The emitter succeeds in both outcomes,
                                    // so a failed token fetch sends fcmtoken as null instead of
                                    // failing the chain.
                                    Single.create<UpdateUserProfileModelWithoutCollege> { emitter ->
                                        FirebaseMessaging.getInstance().token
                                            .addOnCompleteListener { task ->
                                                emitter.onSuccess(
                                                    UpdateUserProfileModelWithoutCollege(
                                                        platform = "android",
                                                        fcmtoken = if (task.isSuccessful) task.result else null
                                                    )
                                                )
                                            }
                                    }.flatMap { userData ->
                                        repository.updateUserProfile(userData)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                    }
                                }
                                .flatMapCompletable { user ->
                                    cleverTapApi.pushProfile(User.getMap(user))
                                    // The profile goes to CleverTap before it is stored, and the
                                    // chain completes only when saveUser finishes.
                                    repository.saveUser(user)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                }
                                .subscribe(
                                    {
                                        // Routing uses the stored user re-read here, not the
                                        // object from the chain; if nothing is stored, no event is
                                        // posted.
                                        val currentProfile = repository.getUser()
                                        if (currentProfile != null)
                                            fetchProfilesAndCheckCompletion(currentProfile)
                                    },
                                    { throwable -> handleFetchError(throwable) })
                        )
                    } else {
                        // Reached when the refresh token is empty or expired. Nothing is
                        // requested, and only tokenValidEvent is posted.
                        tokenValidEvent.postValue(Event(Unit))
                    }
                }, { throwable -> handleFetchError(throwable) }))
    }

    /**
     * This decides where a logged-in user goes next. An empty answer posts no event; a failed
     * request goes to handleFetchError.
     */
    private fun fetchProfilesAndCheckCompletion(user: User) {
        // The two-argument subscribe gets either a list or a throwable, so an error is reported
        // and the list check below is then skipped.
        disposables.add(
            repository.getMissionProfiles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { collections, throwable ->
                    if (throwable != null) handleFetchError(throwable)
                    // A null or empty list leaves the user where they are: no event is posted.
                    if (!collections.isNullOrEmpty()) {
                        // single() takes the only element, so the list is expected to hold exactly
                        // one profile. For example, a list with one profile stores that profile.
                        missionProfile.setValue(collections?.single())
                        // Any one of these seven values being null or empty counts as incomplete.
                        // For example, a user with no email but a full mission profile gets
                        // userEvent.
                        if (user.firstname.isNullOrEmpty() ||
                            user.email.isNullOrEmpty() ||
                            user.dob.isNullOrEmpty() ||
                            user.gender.isNullOrEmpty() ||
                            missionProfile.value?.languages.isNullOrEmpty() ||
                            missionProfile.value?.workPreferredDays.isNullOrEmpty() ||
                            missionProfile.value?.workPreferredSlots.isNullOrEmpty()
                        ) {
                            userEvent.postValue(Event(user))
                        } else {
                            // Only a complete user and profile turn notifications on before the
                            // onboarding event is posted.
                            repository.setNotificationsEnabled(true)
                            onboardingEvent.postValue(Event(Unit))
                        }
                    }
                })
    }

    /**
     * A null projectId does nothing. Request errors are dropped by the ignored second argument, so
     * failures post no event.
     */
    private fun fetchApplicationAndRoute(projectId: String?, code: Int) {
        if (projectId != null) {
            disposables.add(
                repository.getTeleApplications(projectId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { applications, _ ->
                        if (applications != null) {
                            // An empty list gives null and posts nothing; single() expects the
                            // list to hold at most one application.
                            val application =
                                if (applications.isNotEmpty()) applications.single() else null
                            if (application != null) {
                                // 301 posts to the primary event, 306 to the secondary and 305 to
                                // the tertiary. Any other code posts nothing.
                                when (code) {

                                    301 -> {
                                        primaryApplicationEvent.setValue(
                                            Event(
                                                application
                                            )
                                        )
                                    }

                                    305 -> {
                                        tertiaryApplicationEvent.setValue(
                                            Event(
                                                application
                                            )
                                        )
                                    }

                                    306 -> {
                                        secondaryApplicationEvent.setValue(
                                            Event(
                                                application
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
            )
        }
    }

    /**
     * A null id does nothing, and a failed request is ignored, so callFeedbackEvent fires only on
     * success.
     */
    private fun fetchTaskHistory(id: String?) {
        if (id != null) {
            disposables.add(
                repository.getTeleTaskHistory(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { teleTaskHistory, _ ->
                        if (teleTaskHistory != null) {
                            // The duration falls back to 0 when any link in that nested chain is
                            // null, and the last argument is always null here.
                            val callFeedback = CallFeedback(
                                teleTaskHistory.teleTask?.data,
                                teleTaskHistory.exotel?.Details?.ConversationDuration ?: 0,
                                teleTaskHistory.exotel?.RecordingUrl,
                                teleTaskHistory.createdAt,
                                teleTaskHistory.outcome,
                                null
                            )
                            callFeedbackEvent.setValue(Event(callFeedback))
                        }
                    }
            )
        }
    }

    /**
     * An HTTP or unknown-host error only posts finishEvent. Any other error resets the session: it
     * loads the current user, deletes the FCM token, logs out and registers the user again. If any
     * of that fails, it logs out and clears user data. Both outcomes post loginEvent.
     */
    fun handleFetchError(e: Throwable?) {
        when (e) {
            is HttpException,
            is UnknownHostException -> finishEvent.postValue(Event(Unit))
            else -> disposables.add(
                repository.getCurrentUser()
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable { user ->
                        FirebaseMessaging.getInstance().deleteToken()
                        // logoutAll runs while the Completable is being built, before registerUser
                        // is subscribed. The deleteToken Task above is started but not awaited.
                        repository.logoutAll()
                        repository.registerUser(user)
                            .subscribeOn(Schedulers.io())
                    }
                    .onErrorResumeNext {
                        // This fallback also catches a failed getCurrentUser, such as when no user
                        // is stored.
                        repository.logoutAll()
                        repository.clearUserData()
                            ?.subscribeOn(Schedulers.io())
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { loginEvent.postValue(Event(Unit)) },
                        { loginEvent.postValue(Event(Unit)) }
                    )
            )
        }
    }

    /**
     * Routes on the numeric "code" extra. A missing code gives null and matches no branch, a code
     * not listed here is ignored, and a non-numeric value makes toInt throw.
     */
    fun handleNotificationData(data: Bundle) {
        when (data.getString("code")
            ?.toInt()) {
            201 -> reloadEvent.setValue(
                Event(Unit)
            )
            // The project id prefers "teleproject" over "teleProjectId". For example, a bundle
            // holding both keys yields the teleproject value, and one holding neither yields null.
            202 -> linkParamsEvent.setValue(
                Event(
                    hashMapOf(
                        Pair("user_auth_token", repository.getAccessToken()),
                        Pair(
                            "teleproject_id",
                            if (data.containsKey("teleproject")) data.getString("teleproject")
                            else if (data.containsKey("teleProjectId")) data.getString("teleProjectId")
                            else null
                        ),
                        Pair("category", data.getString("category"))
                    )
                )
            )
            // The project id is picked by the same rule as for 202, and the code is passed on so
            // fetchApplicationAndRoute picks the matching event.
            301 -> fetchApplicationAndRoute(
                if (data.containsKey("teleproject")) data.getString("teleproject")
                else if (data.containsKey("teleProjectId")) data.getString("teleProjectId")
                else null,
                301
            )

            // Here 401 is a notification code, not an HTTP status; the history id comes from the
            // "teletaskHistory" extra.
            401 -> fetchTaskHistory(
                data.getString("teletaskHistory")
            )

            305 -> fetchApplicationAndRoute(
                if (data.containsKey("teleproject")) data.getString("teleproject")
                else if (data.containsKey("teleProjectId")) data.getString("teleProjectId")
                else null,
                305
            )

            306 -> fetchApplicationAndRoute(
                if (data.containsKey("teleproject")) data.getString("teleproject")
                else if (data.containsKey("teleProjectId")) data.getString("teleProjectId")
                else null,
                306
            )
        }
    }

    /**
     * Disposing here stops callbacks from firing into this ViewModel once the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Posts a login event, updates the profile, or refreshes the session, depending on the stored
     * access token.
     */
    fun checkAuthentication() {
        // A null or empty access token goes straight to login, with no request made.
        if (repository.getAccessToken().isNullOrEmpty()) {
            loginEvent.postValue(Event(Unit))
        } else if (!Validation.isTokenExpired(repository.getAccessToken()!!)) {
            // The profile update waits for the FCM token request to finish. If fetching it fails, a
            // log line is written and the update goes ahead without a token.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    val userData = UpdateUserProfileModelWithoutCollege(
                        platform = "android",
                        fcmtoken = if (task.isSuccessful) task.result else null
                    )
                    // This request is added to disposables inside the listener, so it is tracked
                    // only once the FCM token request has finished.
                    disposables.add(repository.getCurrentUser()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext { throwable ->
                            if (throwable is EmptyResultSetException) Single.just(User())
                            else Single.error(throwable)
                        }
                        .flatMap { user ->
                            repository.saveUserProfile(user)
                            // The user returned by updateUserProfile, not the loaded one, is what
                            // flows on to CleverTap and saveUser.
                            repository.updateUserProfile(userData)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        }
                        .flatMapCompletable { user ->
                            cleverTapApi.pushProfile(User.getMap(user))
                            // The chain completes only after the updated user is stored, so the
                            // success callback can read it back.
                            repository.saveUser(user)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                        }
                        .subscribe(
                            {
                                // As in refreshUserSession, routing reads the stored user again,
                                // and a null result posts nothing.
                                val currentProfile = repository.getUser()
                                if (currentProfile != null) fetchProfilesAndCheckCompletion(
                                    currentProfile
                                )
                            },
                            { throwable ->
                                when {
                                    // An unauthorized reply falls back to refreshing the session.
                                    // Any other failure lands in error and is passed to
                                    // handleFetchError.
                                    throwable is HttpException && throwable.code() == 401 -> refreshUserSession()
                                    else -> {
                                        // error is set synchronously, since this callback runs on
                                        // the main thread.
                                        error.setValue(throwable)
                                        handleFetchError(throwable)
                                    }
                                }
                            }
                        )
                    )
                }
                .addOnFailureListener { Log.d("FCM", "failed to fetch fcm token") }
        } else {
            // An expired access token skips the profile update and goes through the refresh-token
            // path.
            refreshUserSession()
        }
    }
}
