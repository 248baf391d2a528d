/*
 * Reads the current user once from the repository when the view model is built and exposes it as
 * LiveData for the ban screen, disposing its subscriptions when cleared.
 */
package com.alravan.frapp.ui.userBan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.models.User
import io.reactivex.disposables.CompositeDisposable

class UserBanViewModel(
    private val repository: TeleApi,
    cleverTapAPI: CleverTapAPI
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val userLiveData = MutableLiveData<User?>()

    init {
        userLiveData.value = repository.getUser()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
