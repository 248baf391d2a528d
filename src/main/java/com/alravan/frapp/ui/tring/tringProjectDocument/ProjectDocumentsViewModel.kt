/*
 * Holds a project-documents screen's state as LiveData and turns it into ConsumableEvent values.
 * loadQuizAttempts fetches the quiz attempt limit on an IO thread and writes a remaining-attempts
 * message on the main thread. It reads application, so that value should be set before the call.
 * navigateByStatus and publishApplication read project and application and post events on the
 * private sources behind the public LiveData getters. Subscriptions collect in a
 * CompositeDisposable that onCleared disposes.
 */
package com.alravan.frapp.ui.tring.tringProjectDocument

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alravan.frapp.models.ProjectTrainingModule
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleProject
import data.BonusRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.view.Event as ConsumableEvent

class ProjectDocumentsViewModel(private val repository: BonusRepository) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val errors = MutableLiveData<Throwable>()

    val project = MutableLiveData<TeleProject?>()
    val trainingModule = MutableLiveData<ProjectTrainingModule?>()
    val application = MutableLiveData<TeleApplication>()
    val loading = MutableLiveData(false)
    val attemptsMessage = MutableLiveData("")
    private val projectNavigation = MutableLiveData<ConsumableEvent<TeleProject>>()
    val projectEvents: LiveData<ConsumableEvent<TeleProject>> get() = projectNavigation
    private val noAccessSource = MutableLiveData<ConsumableEvent<Unit>>()
    val noAccessEvents: LiveData<ConsumableEvent<Unit>> get() = noAccessSource
    private val objectEvents = MutableLiveData<ConsumableEvent<Any>>()
    private val applicationSource = MutableLiveData<ConsumableEvent<TeleApplication>>()
    val applicationEvents: LiveData<ConsumableEvent<TeleApplication>> get() = applicationSource

    fun loadQuizAttempts() {
        disposables.add(repository.fetchQuizMaxAttempt().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { attempt, e ->
            attempt?.let {
                // The message is set only when the application has no status or the status
                // "registered"; any other status leaves the previous message in place.
                if (application.value?.status.isNullOrEmpty() || application.value?.status == "registered") {
                    if (it.quizMaxAttempt > 0) {
                        // A null quizAttempts counts as 0. For example, a maximum of 3 with 1
                        // attempt used gives left 2 and "2 attempts left to pass the quiz", while
                        // left 1 uses the singular form.
                        val left = it.quizMaxAttempt - (application.value?.quizAttempts ?: 0)
                        attemptsMessage.value =
                            "$left ${if (left > 1) "attempts" else "attempt"} left to pass the quiz"
                    }
                }
            }
            e?.let {
                errors.value = it
            }
        })
    }

    fun navigateByStatus() {
        application.value?.let {
            // "registered" navigates only if the project has a non-empty quiz. The three explicit
            // statuses do nothing. Any other status posts a no-access event.
            when (it.status) {
                "registered" -> if (!project.value?.quiz.isNullOrEmpty()) projectNavigation.value = ConsumableEvent(project.value!!)
                "rejected" -> {}
                "ban" -> {}
                "quit" -> {}
                else -> noAccessSource.value = ConsumableEvent(Unit)
            }
        } ?: run {
            // With no application loaded, navigation depends only on the project having a
            // non-empty quiz.
            if (!project.value?.quiz.isNullOrEmpty()) projectNavigation.value = ConsumableEvent(project.value!!)
        }
    }

    fun publishApplication() {
        application.value?.let {
            // Nothing is posted while application is null.
            applicationSource.value = ConsumableEvent(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
