/*
 * Backs the predictive dialer screen: it checks the selected application's tele project when the
 * screen starts and claims tele tasks from the repository on request, publishing the outcomes
 * through LiveData. Both requests run on the IO scheduler, deliver on the main thread and are held
 * in one CompositeDisposable that onCleared disposes. selectedApplication must be set before
 * either call, since both read its teleproject id. One-shot outcomes (a claimed task, a popup, a
 * finish request) are wrapped in ConsumableEvent so each is handled once, while loading,
 * selectedApplication and currentTeleTask hold plain state.
 */
package com.alravan.frapp.ui.predictiveDialer

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.view.Event as ConsumableEvent
import com.alravan.frapp.R
import com.alravan.frapp.models.ClaimedResponse
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import data.BonusRepository
import org.json.JSONObject
import retrofit2.HttpException
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PredictiveDialerViewModel(private val repository: BonusRepository) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    private val errorLiveData = MutableLiveData<Throwable>()
    val selectedApplication = MutableLiveData<TeleApplication>()
    /**
     * Private so only claimTeleTask can emit tasks; observers get the read-only teleTask view.
     */
    private val teleTaskSource = MutableLiveData<ConsumableEvent<TeleTask>>()
    val teleTask: LiveData<ConsumableEvent<TeleTask>> = teleTaskSource
    val finish = MutableLiveData<ConsumableEvent<Unit>>()
    val genericUi = MutableLiveData<ConsumableEvent<GenericUIModel>>()
    val loading = MutableLiveData<Boolean>()
    val currentTeleTask = MutableLiveData<TeleTask>()

    private val webViewReadySource = MutableLiveData<ConsumableEvent<Unit>>()
    val webViewReady: LiveData<ConsumableEvent<Unit>> = webViewReadySource

    /**
     * Makes no request when the selected application or its tele project id is missing or empty. A
     * reply only emits an event when claimed is true and a task is present, so an unclaimed reply
     * leaves the screen waiting for the next trigger.
     */
    fun claimTeleTask() {
        val projectId = selectedApplication.value?.teleproject?.id
        if (!projectId.isNullOrEmpty()) {
            compositeDisposable.add(
                repository.claimTeleTask(projectId)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { success: ClaimedResponse?,
                          error: Throwable? ->
                        success?.let {
                            if (it.claimed && it.teletask != null) {
                                teleTaskSource.value = ConsumableEvent(it.teletask!!)
                            }
                        }
                        error?.let { errorLiveData.value = it }
                    }
            )
        }
    }

    /**
     * Null when the repository has no user; the activity treats null or empty as having no user.
     */
    fun userId(): String? {
        return repository.getUser()?.id
    }

    fun checkTeleProject() {
        loading.value = true
        // A missing project id falls back to the empty string, so the check request is still sent
        // rather than skipped.
        val id = selectedApplication.value?.teleproject?.id ?: ""
        compositeDisposable.add(
            repository.checkTeleProject(id)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { success, error ->
                    if (success != null) {
                        // Loading is cleared on success and on a non-HTTP error; on an HTTP error the
                        // spinner stays until the popup or the error handler moves the screen on.
                        loading.value = false
                    }
                    if (error != null) {
                        try {
                            if (error is HttpException) {
                                // Client errors carry the popup contents in their "detail" object
                                if (error.code() <= 510 && error.code() >= 400) {
                                    // A missing body becomes an empty JSON object, on which
                                    // getJSONObject("detail") throws, so the catch below takes
                                    // over.
                                    val errorBody = error.response()?.errorBody()?.string() ?: "{}"
                                    val errorJsonObject = JSONObject(errorBody)
                                    val detail = errorJsonObject.getJSONObject("detail")
                                    // Confirming this popup sets finish, so the prompt always ends
                                    // with the activity closing.
                                    val genericPrompt =
                                        GenericUIModel(
                                            imageId = if (error.code() == 450) {
                                                R.drawable.ic_iqc_checkpoint
                                            } else {
                                                R.drawable.ic_illustration_generic
                                            },
                                            title = detail.optString("title").toString(),
                                            subtitle = detail.optString("subtitle").toString(),
                                            button = "Okay",
                                            callback = {
                                                finish.value = ConsumableEvent(Unit)
                                            }
                                        )
                                    Log.d("check_tele_project", detail.toString())
                                    genericUi.value = ConsumableEvent(genericPrompt)

                                } else {
                                    // Statuses outside 400 to 510, such as 503, skip the popup.
                                    errorLiveData.value = error
                                }
                            } else {
                                loading.value = false
                                errorLiveData.value = error
                            }

                        } catch (e: Exception) {
                            // A malformed body or one without a detail object reports the original
                            // HTTP error, not the parse failure.
                            errorLiveData.value = error
                        }
                    }
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any in-flight check or claim so their callbacks cannot write to LiveData after
        // the ViewModel is gone.
        compositeDisposable.dispose()
    }
}
