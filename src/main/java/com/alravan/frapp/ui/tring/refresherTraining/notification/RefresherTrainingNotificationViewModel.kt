/*
 * Keeps the notification screen's TeleApplication in applicationData, so it outlives activity
 * recreation. The activity fills it from its intent and reads it when opening the modules screen.
 * onCleared empties the disposable container when the view model is discarded.
 */
package com.alravan.frapp.ui.tring.refresherTraining.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alravan.frapp.models.TeleApplication
import data.BonusRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable

class RefresherTrainingNotificationViewModel(private val repository: BonusRepository) : ViewModel(){

    private val moduleData: MutableLiveData<TeleApplication> = MutableLiveData()
    val applicationData: MutableLiveData<TeleApplication> = MutableLiveData()
    private val compositeDisposable = CompositeDisposable()


    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
