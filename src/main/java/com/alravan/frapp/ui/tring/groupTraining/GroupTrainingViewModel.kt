/*
 * Holds the training screen's state and turns user actions into one-shot events for the activity.
 * Joining emits the first meeting's URL. Enrolling or skipping posts the project id and an
 * attended flag on the io scheduler, with loading events before and after, and a returned
 * application becomes an open event. Subscriptions are kept in one composite, which is disposed in
 * onCleared.
 */
package com.alravan.frapp.ui.tring.groupTraining

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.PrepareForMockBody
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleProject
import io.reactivex.schedulers.Schedulers
import app.view.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class GroupTrainingViewModel(
    private val repository: TeleApi,
) : ViewModel() {
    private val disposables = CompositeDisposable()

    private val error = MutableLiveData<Throwable?>()

    val project = MutableLiveData<TeleProject>()
     val application = MutableLiveData<TeleApplication?>()

    val busy = MutableLiveData(false)

    val enabled = MutableLiveData(false)
    val joinLabel = MutableLiveData("Join Meeting")

    val loading = MutableLiveData<Event<Boolean>>()

    private val joinUrl = MutableLiveData<Event<String>>()
    val joinUrlView: LiveData<Event<String>> = joinUrl

    private val confirmEvent = MutableLiveData<Event<Unit>>()
    val confirmEventView: LiveData<Event<Unit>> = confirmEvent


    private val dialogEvent = MutableLiveData<Event<Unit>>()

    private val openEvent = MutableLiveData<Event<Any>>()
    val openEventView: LiveData<Event<Any>> = openEvent

    /**
     * Runs on the main thread; loading is switched off whether the call succeeded or failed, and
     * an error is only stored in the error value.
     */
    private fun onEnrollResult(application: TeleApplication?, error: Throwable?) {
        loading.value = Event(false)
        application?.let {
            openEvent.value = Event(it)
        }
        if (error != null){
            this.error.value = error

        }
    }

    /**
     * Emits nothing when there are no meetings or the first meeting has no URL.
     */
    fun emitJoinUrl() {
        val meetings = project.value?.trainingMeetings
        if (!meetings.isNullOrEmpty()) {
            val url = meetings.first()?.url
            if (!url.isNullOrEmpty()) {
                joinUrl.value = Event(url)
            }
        }
    }

    /**
     * Enrolling counts as attending; skipping goes through requestConfirm and the activity's
     * dialog instead.
     */
    fun enroll() {
        submitApplication(true)
    }

    fun requestConfirm() {
        confirmEvent.value = Event(Unit)
    }

    /**
     * Does nothing without a project or with an empty id; otherwise the result reaches
     * onEnrollResult as either an application or an error.
     */
    fun submitApplication(attended:Boolean) {
        val project = this.project.value ?: return
        if (!project.id.isNullOrEmpty()) {
            loading.value = Event(true)
            val body = PrepareForMockBody(project.id,attended)
            val disp = repository.prepareForMock(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this@GroupTrainingViewModel::onEnrollResult )

            disposables.add(disp)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
