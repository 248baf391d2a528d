/*
 * Loads the interactive scripts of the current project through TeleApi and exposes the result, the
 * loading flag and the empty state as LiveData for the screen. The request runs on the IO
 * scheduler, and its result comes back on the main thread to onScriptsLoaded. Each subscription is
 * kept in a CompositeDisposable that is disposed when the view model is cleared.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.InteractiveScript
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleProject
import io.reactivex.disposables.CompositeDisposable

class InteractiveScriptPracticeListViewModel(private val repository: TeleApi) : ViewModel() {


    private val disposables = CompositeDisposable()
    private val errors = MutableLiveData<Throwable?>()
    val project = MutableLiveData<TeleProject?>()
    val application = MutableLiveData<TeleApplication?>()
    private val _scripts = MutableLiveData<List<InteractiveScript>?>()
    val scripts: LiveData<List<InteractiveScript>?> = _scripts
    val loading = MutableLiveData<Boolean>(false)
    val emptyState = MutableLiveData<Boolean>(false)


    /**
     * Gets either the list or an error. A non-empty list replaces the scripts, while a null or
     * empty list keeps the old value and only raises the empty state.
     */
    private fun onScriptsLoaded(data: List<InteractiveScript>?, throwable: Throwable?) {

        loading.value = false
        if (data?.isNotEmpty() == true) _scripts.value = data
        else emptyState.value = true

        if (throwable != null) {
            emptyState.value = true
            errors.value = throwable
        }
    }


    /**
     * Without a project id, no request is made and loading stays false. Each call adds a new
     * subscription, so calling again starts another fetch.
     */
    fun loadScripts() {
        val project = this.project.value
        if (project?.id != null) {
            loading.value = true
            disposables.add(
                    repository.getInteractiveScripts(project.id!!)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(this::onScriptsLoaded)
            )
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Cancels a request still in flight so that its callback never updates a cleared view
        // model.
        disposables.dispose()
    }

}
