/*
 * Drives a paged list of projects backed by TeleApi calls, which run on the io scheduler and
 * deliver their results on the main thread. reset clears the accumulated list. It then starts
 * fetchProjects only for a user whose certifiedCaller flag is true, and shows a training empty
 * state to anyone else. Each loaded page is appended to projectList, and that list is republished
 * through projectsLiveData. openProject asks for the project's applications first, then emits
 * either the first application or the project itself as a one-shot event. All subscriptions share
 * one CompositeDisposable, which onCleared clears.
 */
package com.alravan.frapp.ui.tring.tringProjectList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import api2.TeleApi

import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.User

import app.view.Event

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class TringProjectListViewModel(private val repository: TeleApi) : ViewModel() {

    /**
     * Holds every subscription started here so onCleared can dispose them together and no callback
     * runs after the view model is cleared.
     */
    private val disposables = CompositeDisposable()

    // UI State
    private val error = MutableLiveData<Throwable>()
    private val emptyState = MutableLiveData(false)
    private val applyingState = MutableLiveData<Event<Boolean>>()
    private val loading = MutableLiveData(false)
    /**
     * Read once from the repository when the view model is built; nothing here reassigns it, so
     * checkCertifiedCaller always sees this snapshot.
     */
    private val user = MutableLiveData<User>().apply {
        value = repository.getUser()
    }

    // Data
    private val projectList = ArrayList<TeleProject>()
    private val projectsLiveData = MutableLiveData<List<TeleProject>>().apply {
        value = projectList
    }

    private val emptyTitle = MutableLiveData<String>()
    private val emptyMessage = MutableLiveData<String>()
    private val emptyAction = MutableLiveData<String>()

    private val projectOpenEvent = MutableLiveData<Event<TeleProject>>()
    val projectOpen: LiveData<Event<TeleProject>> get() = projectOpenEvent

    private val applicationsEvent = MutableLiveData<Event<TeleApplication>>()
    val applications: LiveData<Event<TeleApplication>> get() = applicationsEvent

    /**
     * Requests 10 items for the given page, and the results are appended rather than replacing
     * what is loaded, so a fresh list needs reset first.
     */
    fun fetchProjects(page: Int = 0) {
        loading.value = true
        disposables.add(
                repository.getTeleProjects(page, 10)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { teleProjects, e ->
                            onProjectsLoaded(teleProjects, e)
                        }
        )
    }

    fun openProject(project: TeleProject?) {
        if (project != null) {
            applyingState.value = Event(true)
            disposables.add(
                    repository.getTeleApplicationsByStatus(project.id ?: "")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { teleApplications, e ->
                                onApplicationsLoaded(project, teleApplications, e)
                            }
            )
        }
    }

    /**
     * If 10 projects are already loaded and the next page comes back empty, nothing changes and
     * the list stays as it is. If the very first page is empty, the "jobs full" empty state is
     * shown. A failure shows that same empty state only while nothing is loaded, and the error is
     * recorded in every case.
     */
    private fun onProjectsLoaded(teleProjects: List<TeleProject>?, e: Throwable?) {
        loading.value = false
        if (!teleProjects.isNullOrEmpty()) {
            emptyState.value = false
            projectList.addAll(teleProjects)
            projectsLiveData.value = projectList
        } else if (projectList.isEmpty()) {
            emptyState.value = true
            emptyTitle.value = "All jobs are currently full"
            emptyMessage.value = "Please check again soon"
            emptyAction.value = ""
        }
        if (e != null) {
            if (projectList.isEmpty()) {
                emptyState.value = true
                emptyTitle.value = "All jobs are currently full"
                emptyMessage.value = "Please check again soon"
                emptyAction.value = ""
            }
            error.value = e
        }
    }

    private fun onApplicationsLoaded(
            project: TeleProject,
            list: List<TeleApplication>?,
            e: Throwable?
    ) {
        // The applying flag is cleared whatever the outcome, before either event is emitted.
        applyingState.value = Event(false)
        // An existing application is shown instead of the project itself
        if (!list.isNullOrEmpty()) {
            applicationsEvent.value = Event(list.first())
        } else {
            projectOpenEvent.value = Event(project)
        }
        // An error is recorded on top of the event above, because a failed call has already fallen
        // into the empty-list branch and emitted the project.
        if (e != null) {
            error.value = e
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    val emptyState01: MutableLiveData<Boolean>
        get() = emptyState

    val loading1: MutableLiveData<Boolean>
        get() = loading

    val applyingState1: MutableLiveData<Event<Boolean>>
        get() = applyingState

    val projects: MutableLiveData<List<TeleProject>>
        get() = projectsLiveData

    val emptyTitle1: MutableLiveData<String>
        get() = emptyTitle

    val emptyMessage1: MutableLiveData<String>
        get() = emptyMessage

    val emptyAction1: MutableLiveData<String>
        get() = emptyAction

    /**
     * Starts the screen: it empties the list and republishes it before the certification check
     * decides whether to fetch page 0.
     */
    fun reset() {
        projectList.clear()
        projectsLiveData.value = projectList

        checkCertifiedCaller()
    }

    private fun checkCertifiedCaller() {
        // A missing user, a null flag or false all count as not certified.
        if (user.value?.certifiedCaller == true) {
            fetchProjects()
        } else {
            emptyState.value = true
            emptyTitle.value = "Complete training to become a certified caller"
            emptyMessage.value = "Jobs are for trained callers only"
            emptyAction.value = "complete training"
        }
    }

}
