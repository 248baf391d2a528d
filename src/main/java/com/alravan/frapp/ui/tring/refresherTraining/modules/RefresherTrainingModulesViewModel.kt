/*
 * Sends a status update for the module last tapped in the activity and republishes the application
 * the server returns. updateModuleStatus reads moduleLiveData and the project id from
 * applicationLiveData. It raises a loading event and lowers it when the call ends, whether it
 * succeeds or fails. A returned application replaces applicationLiveData; an error goes to
 * errorLiveData.
 */
package com.alravan.frapp.ui.tring.refresherTraining.modules

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alravan.frapp.models.RefresherTrainingModule
import com.alravan.frapp.models.RefresherTrainingModuleStatusBody
import com.alravan.frapp.models.TeleApplication
import dagger.hilt.android.lifecycle.HiltViewModel
import data.BonusRepository
import app.view.Event as ConsumableEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class RefresherTrainingModulesViewModel @Inject constructor(private val repository: BonusRepository) : ViewModel() {

    val applicationLiveData = MutableLiveData<TeleApplication>()
    val moduleLiveData = MutableLiveData<RefresherTrainingModule>()
    val statusLiveData = MutableLiveData<ConsumableEvent<Boolean>>()

    private val disposables = CompositeDisposable()
    val errorLiveData = MutableLiveData<Throwable>()

    fun updateModuleStatus() {
        val teleProject = applicationLiveData.value?.teleproject
        // Without a selected module it returns before any loading event is raised, so the dialog
        // never opens.
        val module = moduleLiveData.value ?: return
        // A missing teleproject is not an early exit; its id is sent as null.
        val body = RefresherTrainingModuleStatusBody(module.id, teleProject?.id)

        statusLiveData.value = ConsumableEvent(true)
        disposables.add(repository.updateRefresherTrainingModuleStatus(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t1, t2 ->
                statusLiveData.value = ConsumableEvent(false)
                t1?.let {
                    // Re-emitting the application makes the activity refresh its module list with
                    // the updated data.
                    applicationLiveData.value = it
                }
                t2?.let {
                    it.printStackTrace()
                    errorLiveData.value = it
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes an in-flight update so its callback cannot write LiveData after the ViewModel
        // is cleared.
        disposables.clear()
    }
}
