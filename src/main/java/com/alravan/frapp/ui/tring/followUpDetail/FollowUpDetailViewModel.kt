/*
 * Holds one follow-up task's screen state as LiveData, with task and application filled in by the
 * caller. loadHistory fetches the task's histories on the io scheduler and publishes the first one
 * whose callstatus is "call-later". saveTask submits feedback for the project and task and marks
 * the start and end with saving events. On success it emits the task through taskUpdates, and any
 * failure goes to errors.
 */
package com.alravan.frapp.ui.tring.followUpDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import app.view.Event
import com.alravan.frapp.PopupModel
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.models.TeleTaskHistory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class FollowUpDetailViewModel(private val repository : TeleApi) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val error = MutableLiveData<Throwable>()
    val errors: LiveData<Throwable> = error

    val application = MutableLiveData<TeleApplication>()
    val taskHistory = MutableLiveData<TeleTaskHistory>()
    val task = MutableLiveData<TeleTask>()
    val resultData = MutableLiveData<Event<PopupModel>>()
    val updateResult = MutableLiveData<Event<Unit>>()
    val loading = MutableLiveData<Boolean>()
    val saving = MutableLiveData<Event<Boolean>>()
    private val taskUpdate = MutableLiveData<Event<TeleTask>>()
    val taskUpdates: LiveData<Event<TeleTask>> = taskUpdate

    /**
     * Returns without doing anything unless application carries a project id and task is set, so
     * both must be assigned before saveTask is called.
     */
    private fun updateTask() {
        val project = application.value?.teleproject?.id
        if (project.isNullOrEmpty() || task.value == null) {
            return
        }

        // saving is set back to false in onTaskUpdated whatever the outcome.
        saving.value = Event(true)
        disposables.add(repository.submitFeedback(project, task.value!!.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result, throwable ->  onTaskUpdated(result, throwable) })
    }

    private fun onTaskUpdated(result: Any?, throwable: Throwable?) {
        saving.value = Event(false)

        if (result != null) {
            // Emits the locally held task as a one-shot event, not the value the server returned.
            taskUpdate.value = Event(task.value!!)
        }

        if (throwable != null) {
            error.value = throwable
        }
    }

    fun loadHistory() {
        val taskId = task.value?.id
        if (taskId.isNullOrEmpty()) {
            return
        }

        loading.value = true
        disposables.add(repository.getTeleTaskHistoryByTeleTaskId(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { taskHistories, throwable -> onHistoryLoaded(taskHistories, throwable) })
    }

    private fun onHistoryLoaded(taskHistories: List<TeleTaskHistory>?, throwable: Throwable?) {
        loading.value = false

        // An empty or null list leaves taskHistory unchanged, but a list with no "call-later"
        // entry sets it to null.
        if (!taskHistories.isNullOrEmpty()) {
            val historyList = taskHistories.filter { history: TeleTaskHistory ->  history.callstatus == "call-later"}
            taskHistory.value = historyList.firstOrNull()
        }

        if (throwable != null) {
            error.value = throwable
        }
    }

    fun saveTask() {
        updateTask()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes requests still in flight so their callbacks do not update LiveData after the
        // ViewModel is gone.
        disposables.clear()
    }
}
