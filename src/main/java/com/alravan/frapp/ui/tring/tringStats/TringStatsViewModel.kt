/*
 * Fetches the stats for the selected project's id and publishes the response through stats. It
 * raises loading while the request runs. The request is registered in disposables so that
 * onCleared cancels it.
 */
package com.alravan.frapp.ui.tring.tringStats

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TeleStatsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

class TringStatsViewModel @Inject constructor(
    private val repository: TeleApi,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val errors = MutableLiveData<Throwable>()
    /**
     * Starts as false so layouts bound to it show no progress before loadStats runs.
     */
    val loading = MutableLiveData(false)
    val selectedProject = MutableLiveData<TeleProject>()
    val stats = MutableLiveData<TeleStatsResponse>()


    fun loadStats(){
        // With no project or no id, nothing is requested and loading stays false.
        selectedProject.value?.id?.let {
            loading.value = true
            disposables += repository.getTeleStats(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { statsResponse, throwable ->
                    loading.value = false
                    if (statsResponse != null){
                        // A failed request leaves stats unchanged, so observers are not notified.
                        stats.value = statsResponse
                    }
                    if(throwable != null){
                        errors.value = throwable
                    }
                }

        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }


}
