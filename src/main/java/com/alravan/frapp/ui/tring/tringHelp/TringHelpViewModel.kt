/*
 * Holds the help screen's state: the project and task from the activity, the help text, a loading
 * flag and the task urid for copying. loadHelp fetches help for the project on the io scheduler
 * and posts the result on the main thread. onCleared disposes of any request still running.
 */
package com.alravan.frapp.ui.tring.tringHelp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TeleTask
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class TringHelpViewModel (
    private val repository: TeleApi
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val errorLiveData = MutableLiveData<Throwable>()

    val projectLiveData = MutableLiveData<TeleProject?>()
    val taskLiveData = MutableLiveData<TeleTask?>()

    val helpMessageLiveData = MutableLiveData<String?>()

    val taskUridLiveData = MutableLiveData<String>()

    val loadingLiveData = MutableLiveData(false)

    fun loadHelp() {
        // Without a project or id, nothing is fetched and loading stays false.
        val projectId = projectLiveData.value?.id ?: return

        // Loading Data
        loadingLiveData.value = true
        val stream = repository.getHelp(projectId)
        val disposable = stream.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                loadingLiveData.value = false
                // A null helpMsg is shown as empty text.
                response?.let { helpMessageLiveData.value = response.helpMsg ?: "" }
                throwable?.let { errorLiveData.value = it }
            }

        // Tracked so that onCleared can cancel the request if the screen closes first.
        disposables.add(disposable)
    }

    fun prepareTaskUrid() {
        // Only a non-empty urid is posted, so a missing task or empty urid leaves the value
        // unchanged and the observer does not fire.
        if (!taskLiveData.value?.urid.isNullOrEmpty()) {
            taskUridLiveData.value = taskLiveData.value?.urid!!
        }

    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
