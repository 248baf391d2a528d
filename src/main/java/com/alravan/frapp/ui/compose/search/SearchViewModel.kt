/*
 * Holds the search screen's state and turns screen events into debounced remote searches. A Search
 * event stores the query in the state flow. An empty query clears the results and shows the empty
 * state at once. Any other query waits 500 ms in a coroutine and then calls the repository with
 * apiUrl. Results arrive on the main thread and replace the list. QueryChanged and Close only push
 * values to LiveData that the activity observes.
 */
package com.alravan.frapp.ui.compose.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alravan.frapp.models.RemoteSearchBody
import data.BonusRepository
import app.view.Event as ConsumableEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: BonusRepository
) : ViewModel() {
    private val disposables = CompositeDisposable()
    /**
     * Holds the pending debounce, which startSearch cancels before it launches another.
     */
    private var searchJob: Job? = null

    private val errorLiveData = MutableLiveData<Throwable>()
    private val queryLiveData = MutableLiveData<String>()
    val query: LiveData<String> = queryLiveData

    private val closeEventLiveData = MutableLiveData<ConsumableEvent<Unit>>()
    val closeEvent: LiveData<ConsumableEvent<Unit>> = closeEventLiveData

    private val mutableState = MutableStateFlow(SearchState())
    val state: StateFlow<SearchState> = mutableState.asStateFlow()

    val apiUrl = MutableLiveData<String>()

    private fun search(query: String) {
        mutableState.value = mutableState.value.copy(isLoading = true)

        val disposable = repository.searchOptions(
            apiUrl.value!!, RemoteSearchBody(query)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result, error ->
                result?.let {
                    mutableState.value = mutableState.value.copy(
                        results = it.data.map { option -> option.name ?: "" },
                        isLoading = false,
                        showEmptyState = false
                    )
                }

                error?.let {
                    // An error clears the loading flag but keeps the earlier results.
                    mutableState.value = mutableState.value.copy(isLoading = false, showEmptyState = false)
                    errorLiveData.value = it
                }
            }
        disposables.add(disposable)
    }

    private fun startSearch(query: String) {
        // Typing "a" and then "ab" within 500 ms sends only "ab". A request that has already been
        // subscribed is left running.
        searchJob?.cancel()
        // Debounce input so only the latest query is sent
        searchJob = viewModelScope.launch {
            delay(500)
            search(query)
        }
    }

    fun onEvents(event: SearchEvents) {
        when (event) {
            is SearchEvents.QueryChanged -> queryLiveData.value = event.text

            is SearchEvents.Search -> {
                val currentQuery = event.query
                mutableState.value = mutableState.value.copy(query = currentQuery)

                if (currentQuery.isNullOrEmpty()) {
                    mutableState.value = mutableState.value.copy(results = emptyList(), showEmptyState = true)
                } else {
                    startSearch(currentQuery)
                }
            }

            is SearchEvents.Close -> closeEventLiveData.value = ConsumableEvent(Unit)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops search callbacks once the view model is gone; the debounce job ends with
        // viewModelScope.
        disposables.dispose()
    }
}
