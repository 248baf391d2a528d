/*
 * Holds the user shown on the KYC list, read from the repository at creation and again on each
 * refreshUser call; typeListData exposes the two fixed type keys.
 */
package com.alravan.frapp.ui.kyc.kycList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.User
import io.reactivex.disposables.CompositeDisposable

class KycViewModel(private val repository: TeleApi) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val error = MutableLiveData<Throwable>()
    private val typeList = listOf("aadhar_kyc", "pan_kyc")
    val typeListData = MutableLiveData<List<String>>(typeList)
    val user = MutableLiveData<User>(repository.getUser())

    fun refreshUser(){
        // Setting value notifies observers even when the same user is returned, so the activity
        // rebuilds its list.
        user.value = repository.getUser()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
