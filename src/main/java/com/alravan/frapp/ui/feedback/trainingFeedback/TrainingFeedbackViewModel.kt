/*
 * Holds the TeleApplication that TrainingFeedbackActivity displays as LiveData kept by the
 * ViewModel, and disposes its CompositeDisposable when the ViewModel is cleared.
 */
package com.alravan.frapp.ui.feedback.trainingFeedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alravan.frapp.models.TeleApplication
import data.BonusRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TrainingFeedbackViewModel(private val repository: BonusRepository) : ViewModel() {

    private val disposables = CompositeDisposable()

    val application = MutableLiveData<TeleApplication>()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
