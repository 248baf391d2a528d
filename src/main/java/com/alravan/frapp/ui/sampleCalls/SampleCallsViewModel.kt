/*
 * Loads the sample calls from TeleApi on an IO thread and delivers the result on the main thread
 * through LiveData. The loading flag is true while a request is in flight. A non-empty list goes
 * to sampleCalls, and any Throwable goes to error. Every subscription is added to one
 * CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package com.alravan.frapp.ui.sampleCalls

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.SampleCall
import io.reactivex.disposables.CompositeDisposable

class SampleCallsViewModel constructor(
    private val repository: TeleApi
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val errorLiveData = MutableLiveData<Throwable>()

    val error: LiveData<Throwable> = errorLiveData

    private val sampleCallsLiveData = MutableLiveData<List<SampleCall>>()

    val sampleCalls: LiveData<List<SampleCall>> = sampleCallsLiveData

    private val loadingLiveData = MutableLiveData(false)

    val loading: MutableLiveData<Boolean>
        get() = loadingLiveData

    fun loadSampleCalls() {
        loadingLiveData.value = true
        disposables.add(
            repository.getSampleCalls()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { response, error ->
                    loadingLiveData.value = false
                    response?.sampleCalls?.let {
                        // A null or empty list publishes nothing, so observers keep their previous
                        // value.
                        if (it.isNotEmpty()) {
                            sampleCallsLiveData.value = response.sampleCalls
                        }
                    }
                    error?.let {
                        errorLiveData.value = it
                    }
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the pending request keeps its callback from writing LiveData after the
        // ViewModel is gone.
        disposables.clear()
    }
}
