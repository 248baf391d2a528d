/*
 * Holds the training given by the activity and sends the user's RSVP for it through
 * BonusRepository. The activity sets detailLiveData first, and loadSession and submitRsvp read it
 * and do nothing while it is null. A successful post emits a one-shot Event on completionLiveData,
 * and a failure is stored in errorLiveData.
 */
package com.alravan.frapp.ui.projectTraining

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alravan.frapp.models.RsvpBody
import com.alravan.frapp.models.TeleApplication
import app.view.Event
import common.ProjectTraining
import data.BonusRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class TrainingAssignedViewModel(private val repository: BonusRepository) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val errorLiveData = MutableLiveData<Throwable>()

    val detailLiveData = MutableLiveData<ProjectTraining>()

    /**
     * Wrapping Unit in Event lets each completion be told apart as a separate emission.
     */
    val completionLiveData = MutableLiveData<Event<Unit>>()

    fun loadSession() {
        detailLiveData.value?.session?.id?.let(repository::fetchTrainingSession)
    }

    fun submitRsvp(accepted: Boolean) {
        val value = detailLiveData.value
        if (value != null) {
            // The body pairs the project id and session id of the current detail with the user's
            // choice.
            val body = RsvpBody(
                value.project.id,
                value.session.id,
                accepted
            )
            // The post runs on the io scheduler and its result arrives on the main thread, where
            // setting LiveData.value is allowed.
            disposables.add(repository.postRsvp(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { application: TeleApplication?, throwable: Throwable? ->
                    if (throwable != null) {
                        errorLiveData.value = throwable
                    } else {
                        completionLiveData.value = Event(Unit)
                    }
                })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a pending RSVP callback from touching LiveData after the view model is
        // cleared.
        disposables.dispose()
    }
}
