/*
 * Fetches the payday on an IO thread and publishes it on the main thread through LiveData, with
 * the loading flag set to true for the length of the request. Subscriptions are held until the
 * view model is cleared.
 */
package com.alravan.frapp.ui.payday

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.Payday
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PaydayViewModel(
  private val repository: TeleApi
) : ViewModel() {

  val loading = MutableLiveData(false)
  val payday = MutableLiveData<Payday>()
  private val error = MutableLiveData<Throwable>()
  private val disposables: CompositeDisposable = CompositeDisposable()

  fun load() {
    loading.value = true
    val disposable = repository.getPayday()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { xs, e ->
        loading.value = false
        // A value and an error are each published only when non-null. The loading flag is reset in
        // either case.
        xs?.let { payday.value = it }
        e?.let { error.value = it }
      }
    disposables.add(disposable)
  }

  override fun onCleared() {
    super.onCleared()
    // Disposing stops any request still in flight, so its callback no longer writes to the
    // LiveData.
    disposables.dispose()
  }
}
