/*
 * Holds the state behind the recording sheet and uploads the recording. UI actions such as exit,
 * playback, retake and done are posted as Event values on LiveData for observers. submitRecording
 * sends the audio file and the training application id as a multipart request on the io scheduler.
 * It then reports loading, success, a too-large file or a generic error on the main thread.
 * Subscriptions are collected in one CompositeDisposable that is disposed when the view model is
 * cleared.
 */
package com.alravan.frapp.ui.training.testRecord

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.EventTracker
import com.alravan.frapp.models.ScriptConversation
import com.alravan.frapp.models.TrainingApplication
import com.alravan.frapp.models.TrainingTest
import retrofit2.HttpException
import java.io.File
import io.reactivex.schedulers.Schedulers
import app.view.Event
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class TrainingTestRecordViewModel @Inject constructor(private val repository: TeleApi,
                                                               private val cleverTapAPI: CleverTapAPI) : ViewModel() {
    private val disposables = CompositeDisposable()

    val trainingTest = MutableLiveData<TrainingTest>()
    val trainingApplication = MutableLiveData<TrainingApplication>()
    val scriptConversation = MutableLiveData<ScriptConversation>()
    /**
     * Starts false; the record fragment sets it true while audio plays and false on pause or
     * release.
     */
    val uploading = MutableLiveData(false)

    /**
     * Fired only for an HTTP 413 upload response.
     */
    val fileTooLarge = MutableLiveData<Event<Unit>>()

    private val _loading = MutableLiveData<Event<Boolean>>()
    val loading: LiveData<Event<Boolean>>
        get() = _loading

    val error = MutableLiveData<String>()

    private val _doneEvents = MutableLiveData<Event<Unit>>()
    val doneEvents: LiveData<Event<Unit>>
        get() = _doneEvents

    val retakeRequests = MutableLiveData<Event<Unit>>()

    val exitRequests = MutableLiveData<Event<Unit>>()

    val playbackPath = MutableLiveData<Event<String>>()

    private val _playbackEvents = MutableLiveData<Event<Unit>>()
    val playbackEvents: LiveData<Event<Unit>>
        get() = _playbackEvents

    private val _submitSuccess = MutableLiveData<Event<Unit>>()
    val submitSuccess: LiveData<Event<Unit>>
        get() = _submitSuccess


    override fun onCleared() {
        super.onCleared()
        // Disposing stops any upload still in flight from delivering results to this cleared view
        // model.
        disposables.dispose()
    }

    fun requestExit() {
        exitRequests.value = Event(Unit)
    }

    /**
     * The record fragment observes this to toggle play and pause.
     */
    fun requestPlayback() {
        _playbackEvents.value = Event(Unit)
    }

    fun requestRetake() {
        retakeRequests.value = Event(Unit)
    }

    fun requestDone() {
        _doneEvents.value = Event(Unit)
    }

    fun submitRecording(path: String) {
        // Nothing is sent, and loading is not shown, when no training application is set or its id
        // is null.
        trainingApplication.value?.let {
            val trainingApplicationId = it.id ?: return

            _loading.value = Event(true)

            // The whole file goes up as a part named audioFile under its own file name; the id
            // travels as a separate plain-text part.
            val audioFile = File(path)
            val audioBody = RequestBody.create("audio/*".toMediaTypeOrNull(), audioFile)
            val filePart = MultipartBody.Part.createFormData("audioFile", audioFile.name, audioBody)
            val appIdBody = RequestBody.create("text/plain".toMediaTypeOrNull(), trainingApplicationId)
            // The callback runs on the main thread through observeOn, so the setValue calls inside
            // it are made there; loading is cleared first whether the call succeeded or failed.
            disposables.add(
                    repository.submitTrainingApplication(filePart, appIdBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { application, throwable ->
                                _loading.postValue(Event(false))

                                if (application != null) {
                                    EventTracker.trackEvent("Test Submitted", null, cleverTapAPI)
                                    _submitSuccess.value = Event(Unit)
                                }

                                throwable?.let {
                                    handleUploadError(it)
                                }
                            }
            )
        }
    }

    /**
     * If file is too large display a special error message that communicates the problem to the user
     */
    private fun handleUploadError(throwable: Throwable) {
        if (throwable is HttpException && throwable.code() == 413) {
            // 413: the uploaded file is too large
            fileTooLarge.value = Event(Unit)
        } else {
            // Generic error message
            error.value = "Problem uploading the files. Please try again"
        }
    }
}
