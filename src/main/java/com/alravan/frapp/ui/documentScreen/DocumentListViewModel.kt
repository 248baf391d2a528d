/*
 * A view model holding a text LiveData and a disposable container; when the view model is cleared,
 * any subscriptions added to the container are disposed.
 */
package com.alravan.frapp.ui.documentScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import io.reactivex.disposables.CompositeDisposable

class DocumentListViewModel(private val repository: TeleApi) : ViewModel() {
  private val liveText = MutableLiveData<String>()

  private val disposables = CompositeDisposable()

  override fun onCleared() {
    super.onCleared()
    disposables.clear()
  }
}
