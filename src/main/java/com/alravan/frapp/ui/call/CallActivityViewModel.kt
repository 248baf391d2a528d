/*
 * Loads three sets of statistics for the current application at the same time and publishes their
 * combined result through LiveData. loadCounts reads the application from applicationLiveData, so
 * that value must be set first. It requests callback, user-pool and follow-up stats on the IO
 * scheduler, zips them into one CombinedCounts, and delivers the result on the main thread. The
 * subscription is kept in a CompositeDisposable, which onCleared disposes.
 */
package com.alravan.frapp.ui.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.models.CallBackStats
import com.alravan.frapp.models.CombinedCounts
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.UserPoolStats
import data.BonusRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

class CallActivityViewModel(
    private val repository: BonusRepository,
    cleverTapAPI: CleverTapAPI
): ViewModel() {

    private val disposables = CompositeDisposable()
    val applicationLiveData = MutableLiveData<TeleApplication>()
    val countsLiveData = MutableLiveData<CombinedCounts>()
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val errorMessageLiveData = MutableLiveData<String?>()
    // The date the open calls are filtered by; empty means no filter.
    val filter = MutableLiveData<String?>()

    fun loadCounts() {
        // A missing application or project does not stop the call; the requests still run with an
        // empty id.
        val appId = applicationLiveData.value?.id ?: ""
        val projectId = applicationLiveData.value?.teleproject?.id ?: ""
        val cbObs = repository.getCallbackStats(appId)
        val cf = repository.getUserPoolStats(projectId)
        val fup = repository.getFollowUpCallStats(appId)
        loadingLiveData.value = true
        // t1 and t3 are both CallBackStats, so swapping callStats and followUpCallbackStats would
        // still compile.
        val combinedObs = Single.zip(cbObs, cf, fup) { t1: CallBackStats, t2: UserPoolStats, t3: CallBackStats ->
            CombinedCounts(callStats = t1, poolStats = t2, followUpCallbackStats = t3)
        }
        // zip emits only after all three requests succeed. If any one fails, only the error branch
        // runs and countsLiveData keeps its previous value.
        val singleCounts = combinedObs.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        disposables.add(singleCounts
            .subscribe { resp, err ->
                loadingLiveData.value = false
                if (resp != null) {
                    countsLiveData.value = resp
                }
                // Failures are only printed. errorMessageLiveData is not set here.
                err?.printStackTrace()
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any request still in flight, so its callback cannot write to LiveData
        // after the ViewModel is cleared.
        disposables.dispose()
    }

}
