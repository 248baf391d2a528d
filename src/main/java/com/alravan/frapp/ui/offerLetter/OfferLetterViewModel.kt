/*
 * Holds the offer letter screen's state as LiveData and runs the repository calls on the io
 * scheduler, delivering results on the main thread. loadOfferLetter fills the letter and date
 * texts. accept pings the repository and, on a result, enables auto pay and emits a one-shot
 * accepted event. All subscriptions share one CompositeDisposable that is disposed when the view
 * model is cleared.
 */
package com.alravan.frapp.ui.offerLetter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.OfferLetterResponse
import com.alravan.frapp.models.User
import com.alravan.frapp.utils.DateUtils2
import io.reactivex.schedulers.Schedulers
import app.view.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class OfferLetterViewModel(private val repository: TeleApi) : ViewModel() {

    private val disposables = CompositeDisposable()

    val error = MutableLiveData<Throwable>()

    val loading = MutableLiveData(false)

    val submitting = MutableLiveData<Event<Boolean>>()

    val offerLetterText = MutableLiveData("")

    val dateText = MutableLiveData("")

    private val acceptedSource = MutableLiveData<Event<Unit>>()
    val accepted: LiveData<Event<Unit>> = acceptedSource

    /**
     * Read once at construction, so it does not reflect later changes made through the repository.
     */
    val user = MutableLiveData<User>(repository.getUser())

    private val dialogSource = MutableLiveData<Event<Unit>>()
    val dialogEvents: LiveData<Event<Unit>> = dialogSource

    /**
     * submitting is reset before anything else, so the loading dialog closes on success and on
     * failure alike.
     */
    private fun onAcceptResult(result: Any?, throwable: Throwable?) {
        submitting.value = Event(false)
        result?.let {
            repository.setAutoPayEnabled(true)
            acceptedSource.value = Event(Unit)
        }
        throwable?.let {
            error.value = it
        }
    }

    private fun onOfferLetterLoaded(response: OfferLetterResponse?, throwable: Throwable?) {
        loading.value = false
        // A null or empty letter leaves both texts at their previous values (initially empty). It
        // reports no error unless a throwable arrived.
        val offerLetterText = response?.offerLetter?.takeIf { it.isNotEmpty() }

        offerLetterText?.let {
            // The date is the device's current time at load, not a value from the response.
            dateText.value =
                "Date: ${DateUtils2.formatDayMonthYear(System.currentTimeMillis())}"
            this.offerLetterText.value = it
        }
        throwable?.let {
            error.value = it
        }
    }

    fun accept() {
        // Set before subscribing so the activity shows the loading dialog before the request
        // starts.
        submitting.value = Event(true)
        disposables.add(
            repository.ping()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t1, t2 ->
                    onAcceptResult(t1, t2)
                })
    }

    fun loadOfferLetter() {
        loading.value = true
        disposables.add(
            repository.getOfferLetter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t1, t2 ->
                    onOfferLetterLoaded(t1, t2)
                })
    }

    /**
     * The activity answers this event by checking the signature pad and only then calling
     * accept().
     */
    fun requestBadgeDialog() {
        dialogSource.value = Event(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels in-flight requests so their callbacks never write to LiveData after
        // the view model is cleared.
        disposables.dispose()
    }
}
