/*
 * Loads attendance records for a date range and exposes them to the UI through LiveData, with
 * separate loading and no-data flags. A call to loadAttendances builds a createdAt range filter,
 * runs the repository query on the IO scheduler and handles the result on the main thread.
 */
package com.alravan.frapp.ui.bonus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alravan.frapp.utils.DateUtils2
import com.alravan.frapp.models.Attendance
import data.BonusRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class DailyPerformanceViewModel(
    private val repository: BonusRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val dataResponse = MutableLiveData<Throwable>()
    private val _dataResponse = MutableLiveData<List<Attendance>>()
    val attendanceData: LiveData<List<Attendance>> = _dataResponse

    val loading = MutableLiveData(false)
    val noData = MutableLiveData(false)


    /**
     * The filter keeps createdAt at or after fromDate and below toDate, which comes from endDate
     * moved on by addDays(endDate, 1), so the records of the end day itself fall inside the range.
     */
    fun loadAttendances(startDate: Long, endDate: Long) {

        val fromDate = DateUtils2.formatDate(startDate)
        val toDate = DateUtils2.formatDate(DateUtils2.addDays(endDate, 1))
        loading.value = true
        noData.value = false

        val whereQuery = "{\"createdAt\":{\"\$gte\":\"$fromDate\", \"\$lt\":\"${toDate}\"}}"
        disposables.add(
            repository.getAttendances(whereQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it, e ->
                    loading.value = false
                    // A null or empty result only raises noData, so attendanceData keeps whatever
                    // list it held before.
                    if (it.isNullOrEmpty()) {
                        noData.value = true
                    } else {
                        _dataResponse.value = it
                    }

                    // Errors go to dataResponse, apart from the attendance list.
                    if (e != null) {
                        dataResponse.value = e
                    }

                }
        )
    }

    /**
     * Disposing here stops pending queries from writing to LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
