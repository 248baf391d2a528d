/*
 * Holds the UI state for a mock test screen and uploads recorded audio answers for the current
 * application. Actions such as submit, open and refresh only emit one-shot Event values for
 * observers. The only network call is in uploadAudio, which needs application to be set first,
 * sends a multipart request on the IO scheduler and hands the outcome to onSubmitResult on the
 * main thread. That callback clears loading, stores any returned application and routes failures
 * to handleError. Subscriptions are collected in disposables and disposed in onCleared.
 */
package com.alravan.frapp.ui.tring.tringMockTest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.models.MockFormData
import com.alravan.frapp.models.TeleApplication
import app.view.Event
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TringMockTestViewModel(private val repository: TeleApi) : ViewModel() {

    /**
     * Every upload subscription is added here so that onCleared can cancel requests still in
     * flight when the ViewModel goes away.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val application: MutableLiveData<TeleApplication> =
        MutableLiveData()
    private val busy: MutableLiveData<Boolean> =
        MutableLiveData(false)
    private val sessionExpiredEvent: MutableLiveData<Event<Unit>> =
        MutableLiveData()
    private val loadingEvent: MutableLiveData<Event<Boolean>> =
        MutableLiveData()
    /**
     * Read-only view of loadingEvent; the other private LiveData fields assigned from a source
     * field follow the same pattern.
     */
    private val loading: LiveData<Event<Boolean>> =
        loadingEvent
    private val refreshEvent: MutableLiveData<Event<Unit>> =
        MutableLiveData()
    private val refresh: LiveData<Event<Unit>> =
        refreshEvent
    private val errorMessage: MutableLiveData<String> =
        MutableLiveData()
    private val pendingEvent: MutableLiveData<Event<Unit>> =
        MutableLiveData()
    private val applicationEventSource: MutableLiveData<Event<TeleApplication>> =
        MutableLiveData()
    private val applicationEvent: LiveData<Event<TeleApplication>> =
        applicationEventSource
    private val submitEventSource: MutableLiveData<Event<Unit>> =
        MutableLiveData()
    private val submitEvent: LiveData<Event<Unit>> =
        submitEventSource
    private val formData: MutableLiveData<MockFormData> =
        MutableLiveData()
    private val uploading: MutableLiveData<Boolean> =
        MutableLiveData(false)
    private val openEventSource: MutableLiveData<Event<Unit>> =
        MutableLiveData()
    private val openEvent: LiveData<Event<Unit>> =
        openEventSource


    /**
     * Any HTTP error response, whatever its status code, is treated as an expired session; every
     * other throwable, such as a network failure, shows the generic upload message.
     */
    private fun handleError(e: Throwable) {
        if (e is retrofit2.HttpException) {
            sessionExpiredEvent.value = Event(Unit)
        } else {
            errorMessage.value = "Problem uploading the files. Please try again"
        }
    }

    private fun onSubmitResult(
        application: TeleApplication?,
        e: Throwable?
    ) {
        // Loading is cleared on every outcome, success or failure; postValue schedules the update,
        // so it lands after the direct value assignments below.
        loadingEvent.postValue(Event(false))
        // A null result leaves the stored application unchanged.
        if (application != null) {
            this.application.value = application
            applicationEventSource.value =
                Event(application)
        }

        if (e != null) {
            handleError(e)
            e.printStackTrace()
        }
    }

    fun getSubmitEvent(): LiveData<Event<Unit>> {
        return submitEvent
    }

    /**
     * Returned as MutableLiveData, so callers can also set values, unlike the getters that return
     * plain LiveData.
     */
    fun getSessionExpiredEvent(): MutableLiveData<Event<Unit>> {
        return sessionExpiredEvent
    }

    fun getFormData(): MutableLiveData<MockFormData> {
        return formData
    }

    fun getApplicationEvent(): LiveData<Event<TeleApplication>> {
        return applicationEvent
    }

    fun getOpenEvent(): LiveData<Event<Unit>> {
        return openEvent
    }

    fun getRefresh(): LiveData<Event<Unit>> {
        return refresh
    }

    fun getLoading(): LiveData<Event<Boolean>> {
        return loading
    }

    fun getApplication(): MutableLiveData<TeleApplication> {
        return application
    }

    fun getErrorMessage(): MutableLiveData<String> {
        return errorMessage
    }

    fun getUploading(): MutableLiveData<Boolean> {
        return uploading
    }

    fun getBusy(): MutableLiveData<Boolean> {
        return busy
    }

    /**
     * Only signals observers; it does not call the repository itself.
     */
    fun submit() {
        submitEventSource.value = Event(Unit)
    }

    fun open() {
        openEventSource.value = Event(Unit)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun refresh() {
        refreshEvent.value = Event(Unit)
    }

    fun uploadAudio(
        path: String,
        questionId: String
    ) {
        // Returns silently, without showing loading, if no application is loaded or it has no id,
        // so application must be set before any upload.
        val application = this.application.value ?: return
        val teleApplicationId = application.id ?: return
        loadingEvent.value = Event(true)

        val file = File(path)

        // File contents are read only when the request is written, so a bad path shows up as an
        // error in onSubmitResult rather than here.
        val fileMedia = RequestBody.create(
            "audio/*".toMediaTypeOrNull(),
            file
        )
        // Sends the audio under the form field "file", using the file's own name.
        val filePart = MultipartBody.Part.createFormData(
            "file",
            file.name,
            fileMedia
        )
        val teleApplicationIdMedia = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            teleApplicationId
        )

        val questionMedia = RequestBody.create(
            "text/plain".toMediaTypeOrNull(),
            questionId
        )
        // The work runs on the IO scheduler while the callback is observed on the main thread,
        // which lets onSubmitResult assign LiveData values directly; the callback receives either
        // a result or an error.
        disposables.add(
            repository.submitTeleApplication(
                filePart,
                teleApplicationIdMedia,
                questionMedia
            )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { result, e ->
                    onSubmitResult(result, e)
                }
        )
    }
}
