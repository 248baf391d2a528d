/*
 * Exposes observable LiveData state for a feedback details screen, logs a chosen response to
 * Firebase Analytics, and disposes its Rx subscriptions when the ViewModel is cleared.
 */
package com.alravan.frapp.ui.feedback.details

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.alravan.frapp.AnalyticsTracker
import com.alravan.frapp.models.CallFeedback
import com.alravan.frapp.models.FeedbackActionHistory
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.TeleApplication
import data.BonusRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FeedbackDetailsViewModel(private val repository: BonusRepository, private val firebaseAnalytics: FirebaseAnalytics): ViewModel() {

    /**
     * Gathers Rx subscriptions so onCleared can end them together; once disposed, anything added
     * later is disposed at once.
     */
    private val disposables = CompositeDisposable()

    val teleApplication: MutableLiveData<TeleApplication> = MutableLiveData()
    val submitSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val callFeedback: MutableLiveData<CallFeedback> = MutableLiveData()
    val actionHistory: MutableLiveData<FeedbackActionHistory> = MutableLiveData()
    val uiResult: MutableLiveData<Pair<Boolean, GenericUIModel>> = MutableLiveData()

    fun logResponse(response: String) {
        // Each call logs one event, passing the response string unchanged.
        AnalyticsTracker.logEvent("Call_QA_Feedback_Response", bundleOf("Response" to response), firebaseAnalytics)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops held subscriptions from running after the ViewModel is gone.
        disposables.dispose()
    }
}
