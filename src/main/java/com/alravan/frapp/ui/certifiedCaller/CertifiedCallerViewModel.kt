package com.alravan.frapp.ui.certifiedCaller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import javax.inject.Inject
import app.view.Event

/**
 * A [ViewModel] which is utilized within the [CertifiedCallerActivity] to control the launch of
 * the offer letter screen.
 * @property repository An instance of [TeleApi]
 */
class CertifiedCallerViewModel @Inject constructor(
    private val repository: TeleApi,
    cleverTapAPI: CleverTapAPI
) : ViewModel() {

    private val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    private val mutableResult = MutableLiveData<Event<Unit>>()
    val result: LiveData<Event<Unit>> = mutableResult

    /**
     * Call this when the offer letter screen should open; each call posts a fresh event that the
     * activity handles once.
     */
    fun emitSuccess() {
        // signal to launch the offer letter screen
        mutableResult.value = Event(Unit)
    }

    /**
     * Disposables are released when the ViewModel is cleared, so subscriptions do not outlive the
     * screen.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
