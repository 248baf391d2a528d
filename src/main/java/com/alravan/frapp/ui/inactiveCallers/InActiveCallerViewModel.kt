/*
 * Sends an inactive caller's chosen work status to the server and, when that succeeds, stores the
 * returned user and then tells the screen through a one-shot result. Control runs from
 * submitStatus to updateUserStatus, then handleUpdateResult, then saveUserData, then onUserSaved,
 * which saves the profile, refreshes the timestamp and posts the event. Update errors reach
 * errorLiveData, while errors from the local save are dropped.
 */
package com.alravan.frapp.ui.inactiveCallers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.models.User
import com.alravan.frapp.models.UserStatusBody
import api2.TeleApi
import app.view.Event

class InActiveCallerViewModel constructor(
    private val repository: TeleApi,
    cleverTapAPI: CleverTapAPI
) : ViewModel() {

    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val errors = MutableLiveData<Throwable>()
    private val mutableResult = MutableLiveData<Event<Unit>>()

    val resultLiveData: LiveData<Event<Unit>> = mutableResult
    val errorLiveData: LiveData<Throwable> = errors

    /**
     * The callback receives either a user or an error, and each one is handled on its own path.
     */
    private fun handleUpdateResult(user: User?, e: Throwable?) {
        user?.let { saveUserData(it) }
        e?.let { errors.value = it }
    }

    private fun saveUserData(user: User) {
        repository.saveUser(user)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { onUserSaved(user) },
                { ignoreError(it) }
            )
    }

    private fun onUserSaved(user: User) {
        // Runs only after the local save has completed, so the screen moves on only once the user
        // is stored.
        repository.saveUserProfile(user)
        updateTimestamp()
        mutableResult.postValue(Event(Unit))
    }

    fun updateTimestamp() {
        // Stores the current time in milliseconds, as a decimal string, through setFcmToken.
        val timeStamp = System.currentTimeMillis()
        repository.setFcmToken("$timeStamp")
    }

    fun submitStatus(status: String?) {
        // A null status sends nothing and produces no result event.
        status ?: return
        disposables.add(
            repository.updateUserStatus(UserStatusBody(status))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { user, e -> handleUpdateResult(user, e) }
        )
    }

    // Failures while saving the user locally are ignored.
    private fun ignoreError(t: Throwable) {

    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a pending status update when the screen goes away.
        disposables.clear()
    }

}
