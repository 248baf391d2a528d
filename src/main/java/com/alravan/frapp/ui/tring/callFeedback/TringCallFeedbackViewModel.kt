/*
 * Loads call feedback for one project ten items at a time and accumulates the pages in a single
 * ArrayList, which is also the value of feedbackLiveData. Each request runs on the IO scheduler,
 * and its callback runs on the main thread, where it updates the list, the loading flag and the
 * empty-state texts. clearAndReload starts again from page 0. Subscriptions are held in a
 * composite so that onCleared can drop pending requests.
 */
package com.alravan.frapp.ui.tring.callFeedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.CallFeedback
import com.alravan.frapp.models.TeleProject
import io.reactivex.disposables.CompositeDisposable

class TringCallFeedbackViewModel(private val repository: TeleApi) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val errorLiveData = MutableLiveData<Throwable>()
    val teleProject = MutableLiveData<TeleProject?>()
    val loading = MutableLiveData<Boolean>(false)
    val emptyStateVisible = MutableLiveData(false)
    val emptyTitle = MutableLiveData<String>()
    val emptyMessage = MutableLiveData<String>()
    private val callFeedbackList = ArrayList<CallFeedback>()
    val feedbackLiveData: MutableLiveData<List<CallFeedback>> =
        MutableLiveData()

    init {
        // The same list instance is published from the start, so observers and the adapter never
        // read a null value.
        feedbackLiveData.value = callFeedbackList
    }

    fun clearAndReload() {
        callFeedbackList.clear()
        feedbackLiveData.value = callFeedbackList
        loadFeedbackPage()
    }

    fun loadFeedbackPage(page: Int = 0) {
        // Without a project and its id, no request is made and loading keeps its current value.
        if (teleProject.value != null && teleProject.value!!.id != null) {
            loading.value = true
            disposables.add(
                repository.getCallFeedback(teleProject.value!!.id!!, page, 10)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { callFeedback, thr ->
                        loading.value = false
                        // Items are appended only when the page is non-empty. An empty page leaves
                        // any earlier items, and the hidden empty state, as they were.
                        if (callFeedback != null && !callFeedback.isEmpty()) {
                            emptyStateVisible.value = false

                            callFeedbackList.addAll(callFeedback)
                            feedbackLiveData.value = callFeedbackList
                        } else if (callFeedbackList.isEmpty()) {
                            emptyStateVisible.value = true
                            emptyTitle.value = "You've no feedback for calls"
                            emptyMessage.value = "Please check again soon"
                        }
                        // On error, the empty state is shown only if nothing has been loaded yet,
                        // and the throwable is stored in errorLiveData.
                        if (thr != null) {
                            if (callFeedbackList.isEmpty()) {
                                emptyStateVisible.value = true
                                emptyTitle.value = "You've no feedback for calls"
                                emptyMessage.value = "Please check again soon"
                            }
                            errorLiveData.value = thr
                        }
                    }
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending requests here keeps their callbacks from touching LiveData after the
        // view model is cleared.
        disposables.clear()
    }
}
