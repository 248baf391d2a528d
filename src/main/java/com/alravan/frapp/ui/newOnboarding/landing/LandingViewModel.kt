/*
 * Holds the landing screen's state. It loads the intro video list from one Firestore document and
 * publishes it through introVideos. It also exposes a one-shot signal event, which the activity
 * turns into navigation to login. The fetch is asynchronous, and its result arrives later in the
 * completion listener.
 */
package com.alravan.frapp.ui.newOnboarding.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.firestore.FirebaseFirestore
import com.alravan.frapp.models.IntroVideo
import com.alravan.frapp.models.IntroVideoResponse
import app.view.Event
import io.reactivex.disposables.CompositeDisposable

class LandingViewModel(private val repository: TeleApi, cleverTapAPI: CleverTapAPI) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val _signal = MutableLiveData<Event<Unit>>()
    val signal: LiveData<Event<Unit>> = _signal
    private val _introVideos = MutableLiveData<List<IntroVideo>>()
    val introVideos: LiveData<List<IntroVideo>> = _introVideos
    private val fireStoreDb = FirebaseFirestore.getInstance()
    private val introVideoDocument =fireStoreDb.document("system/introVideo")

    fun fetchIntroVideos(){
        introVideoDocument.get().addOnCompleteListener { getInto ->
            if(getInto.isSuccessful){
                val response = getInto.result
                if(response.exists()){
                    response.toObject(IntroVideoResponse::class.java)?.introVideo?.let {
                        if(it.isNotEmpty()){
                            _introVideos.value = it
                        }
                    }
                }
            }
        }.addOnFailureListener { it.printStackTrace() }
    }

    fun emitSignal() {
        // Each call wraps Unit in a new Event, so the observer can act on it again.
        _signal.value = Event(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
