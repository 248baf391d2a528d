/*
 * Holds the selection for the caller-matched screen, loads how many days an application has before
 * it expires, and publishes the application to open. loadExpirationDays calls the repository off
 * the main thread and delivers the result on it. A non-null result becomes the expirationDays pair
 * that the activity counts down from. publishApplication copies selectedApplication into
 * application, which the activity observes to navigate. saveApplicationId writes the application
 * id through the repository as the access token.
 */
package com.alravan.frapp.ui.callerMatched

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleApplicationExpirationDays
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.User
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class CallerMatchedViewModel(private val repository: TeleApi) : ViewModel() {
    private val disposables = CompositeDisposable()

    init {
        MutableLiveData<Any>()
    }

    /**
     * Pairs the expiry days with the application they belong to, so the countdown can use that
     * application's applied date.
     */
    val expirationDays = MutableLiveData<Pair<Int, TeleApplication>>()

    private val mutableApplication = MutableLiveData<TeleApplication>()
    val application: LiveData<TeleApplication> = mutableApplication

    /**
     * Raw object from the intent. The activity narrows it into selectedApplication and
     * selectedProject.
     */
    val selectedItem = MutableLiveData<Any>()
    val selectedApplication = MutableLiveData<TeleApplication>()
    val selectedProject = MutableLiveData<TeleProject>()

    private fun onLoadError(it: Throwable): Single<TeleApplicationExpirationDays?> {
        it.printStackTrace()
        return Single.just(null)
    }

    private fun onExpirationDaysLoaded(
        app: TeleApplication,
        data: TeleApplicationExpirationDays?,
        error: Throwable?
    ) {
        // Null data leaves expirationDays unchanged, so no countdown starts. The error argument is
        // not used.
        if (data != null) {
            expirationDays.value = Pair(data.days, app)
        }
    }

    /**
     * A null application makes no request. The call runs on the io scheduler and its result is set
     * on the main thread, as LiveData.value requires. The subscription joins disposables, so
     * onCleared can stop it.
     */
    fun loadExpirationDays(application: TeleApplication?) {
        if (application != null) {
            disposables.add(
                repository.getApplicationExpiryDays()
                    .onErrorResumeNext(this::onLoadError)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { data, error ->
                        onExpirationDaysLoaded(application, data, error)
                    }
            )
        }
    }

    /**
     * Does nothing while no application is selected. Otherwise it emits the application again even
     * if it is unchanged.
     */
    fun publishApplication() {
        val application = selectedApplication.value
        if (application != null)
            mutableApplication.value = application
    }

    init {
        var user = MutableLiveData<User>()

        val user_ = repository.getUser()

        if (user_!=null) {
            user.value = user_
        }
    }


    /**
     * Null ids are skipped. The id is written only when the session token does not already start
     * with it. For example, id a1 with token a1xyz skips the write, while token b2 writes a1.
     */
    fun saveApplicationId(applicationId: String?) {
        if (applicationId != null) {
            val token = repository.getSessionToken() ?: ""
            if (!token.startsWith(applicationId))
                repository.setAccessToken(applicationId)
        }
    }

    /**
     * Disposing stops any expiry request still in flight.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
