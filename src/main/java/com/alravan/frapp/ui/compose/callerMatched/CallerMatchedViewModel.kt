/*
 * Keeps the caller-matched screen's state as a StateFlow and turns screen events into LiveData
 * events. The expiry timer is the applied date plus the repository's expiration days, minus the
 * current time, in seconds. Application ids are added to the repository's saved store only when
 * they are not already in it. The user is read from the repository at construction. Rx
 * subscriptions are disposed in onCleared.
 */
package com.alravan.frapp.ui.compose.callerMatched

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.view.Event
import com.alravan.frapp.utils.DateUtils2
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.User
import data.BonusRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CallerMatchedViewModel(
    private val repository: BonusRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val submitLCD = MutableLiveData<Unit>()
    private val stateFlow = MutableStateFlow(CallerMatchedState())
    val state = stateFlow.asStateFlow()
    val user = MutableLiveData<User?>()

    init {
        // Reads the user synchronously at construction. A null from the repository leaves user
        // null.
        repository.getUser()?.let { user.value = it }
    }

    val teleApplication = MutableLiveData<TeleApplication?>()
    private val finishEvent = MutableLiveData<Event<Unit>>()
    val finishEventLiveData = finishEvent as LiveData<Event<Unit>>

    private val openDetailsEvent = MutableLiveData<Event<Unit>>()
    val openDetailsEventLiveData = openDetailsEvent as LiveData<Event<Unit>>

    /**
     * A null application starts no request and leaves the state unchanged.
     */
    fun loadApplicationExpiry(teleApplication: TeleApplication?) {
        teleApplication?.let {
            disposables.add(
                repository.getApplicationExpirationDays()
                    .onErrorResumeNext { throwable ->
                        throwable.printStackTrace()
                        // An expiry failure is printed and passed on as the error, so no value
                        // arrives and no state update follows.
                        io.reactivex.rxjava3.core.Single.error(throwable)
                    }
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { item, error ->
                        if (item != null) {
                            // Here `it` is the application captured by the outer let, and inside
                            // the inner let it is the applied-date string.
                            val appliedDate = it.dateApplied?.let { DateUtils2.parseDate(it) }
                            val estimatedDate = appliedDate?.let { DateUtils2.addDays(appliedDate, item.days) }
                            val estimatedMills = estimatedDate?.time
                            // Seconds left until the application expires
                            val timerMills = (estimatedMills?.minus(System.currentTimeMillis()))?.div(
                                1_000L)
                            // Replaces the whole state. A missing or unparsed applied date yields
                            // a timer of 0.
                            stateFlow.value = CallerMatchedState(teleApplication = it, timer = timerMills?:0L)
                        }
                    }
            )
        }
    }

    /**
     * Only OpenDetails and Finish cause events, and any other value is ignored.
     */
    fun onEvents(events:CallerMatchedEvents){
        if(events == CallerMatchedEvents.OpenDetails){
            openDetailsEvent.value = Event(Unit)
        } else if(events == CallerMatchedEvents.Finish){
            finishEvent.value = Event(Unit)
        }
    }

    fun saveApplicationId(id:String?){
        id?.let {
            // A null saved value is treated as an empty string, so the first non-empty id is
            // always stored.
            val savedApplications = repository.savedApplicationId()?:""
            // This is a substring test on the whole saved string, and an id is stored only when
            // that string does not already contain it.
            if(savedApplications?.contains(it) != true){
                repository.storeApplicationId(it)
            }
        }
    }

    /**
     * Disposing stops a pending expiry request from updating the state after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
