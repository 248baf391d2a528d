/*
 * Holds the state for a project's documents and quiz as LiveData and turns that state into
 * one-shot navigation Events. The application and project values must be set on the exposed
 * MutableLiveData before loadMaxAttempts or routeByStatus run, because both read them. Network
 * results are fetched on the io scheduler and written on the main thread. Their subscriptions are
 * collected so onCleared can dispose them.
 */
package com.alravan.frapp.ui.tring.tringProjectDocument

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.ProjectTrainingModule
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleProject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.view.Event

class TringProjectDocumentsViewModel(private val repository: TeleApi) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val errorLiveData = MutableLiveData<Throwable>()
    private val projectLiveData = MutableLiveData<TeleProject>()
    private val trainingModuleLiveData = MutableLiveData<ProjectTrainingModule>()
    private val applicationLiveData = MutableLiveData<TeleApplication>()
    private val loadingLiveData = MutableLiveData(false)
    private val attemptsTextLiveData = MutableLiveData("")

    private val projectNavigationEvent = MutableLiveData<Event<TeleProject>>()
    /**
     * A read-only view of the same object, returned by getProjectNavigation.
     */
    private val projectNavigation: LiveData<Event<TeleProject>> = projectNavigationEvent

    private val documentsNavigationEvent = MutableLiveData<Event<Unit>>()
    private val documentsNavigation: LiveData<Event<Unit>> = documentsNavigationEvent

    private val applicationNavigationEvent = MutableLiveData<Event<TeleApplication>>()
    private val applicationNavigation: LiveData<Event<TeleApplication>> = applicationNavigationEvent

    private val events = MutableLiveData<Event<Any>>()

    fun loadMaxAttempts() {
        disposables.add(repository.getQuizMaxAttempts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { quizMaxAttempt, throwable ->
                quizMaxAttempt?.let {
                    // Attempts text is only produced when the status is null, empty or
                    // "registered". For any other status, attemptsTextLiveData keeps its earlier
                    // value, which starts as "".
                    if (applicationLiveData.value?.status.isNullOrEmpty() || applicationLiveData.value?.status == "registered") {
                        if (it.quizMaxAttempt > 0) {
                            // Example: a max of 3 with 1 recorded attempt gives 2, which reads "2
                            // attempts left to pass the quiz". A missing application counts as 0
                            // attempts.
                            val attemptsLeft = it.quizMaxAttempt - (applicationLiveData.value?.quizAttempts ?: 0)
                            // Only values above 1 take the plural. 1 reads "1 attempt left".
                            attemptsTextLiveData.value = "$attemptsLeft ${if (attemptsLeft > 1) "attempts" else "attempt"} left to pass the quiz"
                        }
                    }
                }
                // Errors are posted on the main thread, just like successful results.
                throwable?.let {
                    errorLiveData.value = it
                }
            })
    }
    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }
    fun getApplicationLiveData(): MutableLiveData<TeleApplication> {
        return applicationLiveData
    }
    fun getProjectLiveData(): MutableLiveData<TeleProject> {
        return projectLiveData
    }
    fun getApplicationNavigation(): LiveData<Event<TeleApplication>> {
        return applicationNavigation
    }
    fun getProjectNavigation(): LiveData<Event<TeleProject>> {
        return projectNavigation
    }
    fun getDocumentsNavigation(): LiveData<Event<Unit>> {
        return documentsNavigation
    }

    fun getTrainingModuleLiveData(): MutableLiveData<ProjectTrainingModule> {
        return trainingModuleLiveData
    }

    fun getAttemptsText(): MutableLiveData<String> {
        return attemptsTextLiveData
    }

    /**
     * When an application exists, "quit", "rejected" and "ban" emit nothing. "registered" emits
     * project navigation only if the project has a non-empty quiz. Any other status, including
     * null, emits documents navigation. When no application exists, the quiz check alone decides.
     */
    fun routeByStatus() {
        if(applicationLiveData.value != null){
            when(applicationLiveData.value?.status){
                "quit" -> {

                }
                "rejected" -> {

                }
                "registered" -> {

                    if(!projectLiveData.value?.quiz.isNullOrEmpty()){
                        // The `!!` holds because a non-empty quiz means projectLiveData.value is
                        // non-null.
                        projectNavigationEvent.value = Event(projectLiveData.value!!)
                    }
                }
                "ban" -> {

                }
                else -> {
                    documentsNavigationEvent.value = Event(Unit)
                }
            }
        }else{
            if(!projectLiveData.value?.quiz.isNullOrEmpty()){
                projectNavigationEvent.value = Event(projectLiveData.value!!)
            }
        }
    }
    fun openApplication(){
        // Does nothing while no application has been set.
        applicationLiveData.value?.let { applicationNavigationEvent.value = Event(it) }
    }
    override fun onCleared() {
        super.onCleared()
        // Disposing drops any pending requests, so their callbacks do not write to LiveData after
        // the view model is cleared.
        disposables.dispose()
    }


}
