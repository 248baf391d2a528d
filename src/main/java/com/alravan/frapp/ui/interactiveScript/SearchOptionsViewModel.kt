/*
 * Runs searches against a given URL through BonusRepository and exposes the returned options to
 * the UI as read-only LiveData. search builds a RemoteSearchBody from the query, fetches on the IO
 * scheduler and handles the outcome on the main thread. clearResults empties the list, and
 * onCleared disposes any pending request.
 */
package com.alravan.frapp.ui.interactiveScript

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.models.FormQuestion
import com.alravan.frapp.models.RemoteOptionsData
import com.alravan.frapp.models.RemoteSearchBody

import data.BonusRepository

import app.view.Event as ConsumableEvent

import io.reactivex.rxjava3.disposables.CompositeDisposable

class SearchOptionsViewModel(
    private val repository: BonusRepository,
    cleverTapAPI: CleverTapAPI
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val options = MutableLiveData<List<RemoteOptionsData>>()
    private val error = MutableLiveData<Throwable>()
    val searchOptions: LiveData<List<RemoteOptionsData>> get() = options

    val question = MutableLiveData<FormQuestion>()
    val loading = MutableLiveData<ConsumableEvent<Boolean>>()

    fun search(query: String, searchUrl: String) {
        // Each call adds a new subscription and leaves earlier searches running, so results are
        // posted in the order they arrive.
        disposables.add(
            repository.searchOptions(searchUrl, RemoteSearchBody(query))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { searchResponse, err ->
                    loading.value = ConsumableEvent(false)
                    // Every completion first posts a one-time false loading event, and this class
                    // never posts true. A response replaces options with its data, and an error
                    // goes to the private error field; the two checks run independently.
                    if (searchResponse != null) {
                        options.value = searchResponse.data
                    }
                    if (err != null) {
                        this.error.value = err
                    }
                }
        )
    }

    fun clearResults() {
        loading.value = ConsumableEvent(false)
        options.value = listOf()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
