/*
 * Holds the state and actions of the training module screen. The activity fills module and
 * application, the layout binds termsAccepted, and one-shot Event values are exposed as read-only
 * LiveData for the activity to observe. checkQuiz decides between starting the quiz and showing
 * the check sheet. submit sends the module's submission through TeleApi on an io thread and
 * handles the reply on the main thread, where success is tracked with CleverTap and raises
 * completionEvent. The subscription is kept in a CompositeDisposable that is disposed when the
 * view model is cleared.
 */
package com.alravan.frapp.ui.training.trainingModule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.EventTracker
import com.alravan.frapp.models.TrainingApplication
import com.alravan.frapp.models.TrainingApplicationSubmissionRequest
import com.alravan.frapp.models.TrainingModule
import com.alravan.frapp.models.TrainingModuleModel
import com.alravan.frapp.models.WebViewModel
import io.reactivex.schedulers.Schedulers
import app.view.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class TrainingModuleViewModel(
        private val repository: TeleApi,
        private val cleverTapAPI: CleverTapAPI
) : ViewModel() {


    /**
     * Disposed in onCleared so an in-flight submission does not call back after the view model is
     * gone.
     */
    private val disposables = CompositeDisposable()
    private val errors = MutableLiveData<Throwable>()

    val module: MutableLiveData<TrainingModule> = MutableLiveData()
    val application: MutableLiveData<TrainingApplication> = MutableLiveData()
    private val moduleEvent = MutableLiveData<Event<TrainingModule>>()
    val termsAccepted = MutableLiveData(false)
    val toastMessage = MutableLiveData<String>()
    private val completionEvent = MutableLiveData<Event<Unit>>()
    private val quizCheckEvent = MutableLiveData<Event<Unit>>()
    private val documentPage = MutableLiveData<WebViewModel>()
    private val videoEvent = MutableLiveData<Event<String>>()


    fun getCompletionEvent(): LiveData<Event<Unit>> = completionEvent
    fun getVideoEvent(): LiveData<Event<String>> = videoEvent

    fun getQuizCheckEvent(): LiveData<Event<Unit>> = quizCheckEvent
    fun getModuleEvent(): LiveData<Event<TrainingModule>> = moduleEvent
    fun getDocumentPage(): LiveData<WebViewModel> = documentPage

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    private fun submitApplication() {
        // Built from the current LiveData values; a missing module or application sends null ids
        // in the request.
        val moduleModel = TrainingModuleModel(id = module.value?.id, status = module.value?.status)
        val request =
                TrainingApplicationSubmissionRequest(trainingApplId = application.value?.id, module = moduleModel)
        disposables.add(
                repository
                        .submitTraining(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onSubmitResult)
        )
    }

    /**
     * The two-argument callback receives either a submitted application or an error.
     */
    private fun onSubmitResult(application: TrainingApplication?, error: Throwable?) {
        application?.run {
            val properties = mutableMapOf<String, Any>()
            // Falls back to an empty string because the properties map holds non-null values.
            properties["Module Name"] = module.value?.title ?: ""
            EventTracker.trackEvent("Training Module Completed", properties, cleverTapAPI)
            completionEvent.value = Event(Unit)
        }
        // Failures are stored in errors and shown to the user through toastMessage.
        error?.run {
            errors.value = this
            toastMessage.value = message ?: "Submission failed, please try again"
        }
    }

    fun checkQuiz() {
        // A null or empty quiz shows the check sheet; otherwise the current module is sent so the
        // activity can open the quiz.
        if (module.value?.quiz.isNullOrEmpty()) {
            quizCheckEvent.value = Event(Unit)
        } else {
            module.value?.run { moduleEvent.value = Event(this) }
        }
    }

    fun openDocument() {
        // Does nothing when the module has no document URL; the fixed text becomes the page title.
        module.value?.documentUrl?.run {
            documentPage.value = WebViewModel(this, "Training document")
        }
    }

    fun submit() {
        // Submission goes out only when the terms box is checked; a null value counts as
        // unchecked.
        if (termsAccepted.value == true) {
            submitApplication()
        } else {
            toastMessage.value = "Please check before you proceed"
        }

    }

    fun openVideoDocument() {
        // Does nothing when the module has no video.
        module.value?.documentVideo?.run { videoEvent.value = Event(this) }
    }
}
