package com.alravan.frapp.ui.stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.MinutesBody
import com.alravan.frapp.models.MinutesResponse
import com.alravan.frapp.utils.DateUtils2
import io.reactivex.schedulers.Schedulers
import app.view.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class DailyStatsViewModel(private val repository: TeleApi) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val error = MutableLiveData<Throwable>()
    val message = MutableLiveData<String>()

    private val minutesStats = MutableLiveData<List<MinutesResponse>>()
    val stats: LiveData<List<MinutesResponse>> = minutesStats

    private val navigationEventMutable = MutableLiveData<Event<Unit>>()
    val navigationEvent: LiveData<Event<Unit>> = navigationEventMutable

    val loading = MutableLiveData<Boolean>(false)
    val totalMinutes = MutableLiveData<Int>(0)

    fun loadStats(today: Boolean = false, from: String? = null, to: String? = null) {

        // Today's range when requested, otherwise the given range only if both ends are set
        val minutes: MinutesBody? = when {
            today -> {
                // The same ISO date serves as both ends, so "today" is a one-day range.
                val todayFromActual = DateUtils2.formatIsoDate(System.currentTimeMillis())
                MinutesBody(todayFromActual, todayFromActual)
            }

            // A half-open range is never sent; an empty body (no dates) goes to the API in its place.
            from.isNullOrEmpty() || to.isNullOrEmpty() -> null

            else -> MinutesBody(from, to)
        }


        // Cleared in the subscriber on both success and failure.
        loading.value = true
        disposables.add(repository.getMinutes(minutes ?: MinutesBody())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                loading.value = false
                // An empty result clears the list and posts a message instead of
                // keeping stale rows; with no range given, both dates read as null in the message.
                if (response != null && !response.isEmpty()) {
                    if (today) {
                        // Today's request covers a single day, so only the first entry's minutes
                        // feed the total and the list is left untouched.
                        totalMinutes.value = response.first().minutes
                    } else
                        minutesStats.value = response
                } else if (throwable == null) {
                    minutesStats.value = emptyList()
                    val formattedFrom = from?.let { DateUtils2.reformatDate(it) }
                    val formattedTo = to?.let { DateUtils2.reformatDate(it) }
                    message.value = "You have not spoken between $formattedFrom to $formattedTo"
                }
                // Errors are published separately; the empty branch is skipped when the request failed.
                if (throwable != null) {
                    error.value = throwable
                }
            })
    }


    fun navigateBack() {
        navigationEventMutable.value = Event(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending requests so no LiveData is written after the ViewModel is gone.
        disposables.clear()
    }

}
