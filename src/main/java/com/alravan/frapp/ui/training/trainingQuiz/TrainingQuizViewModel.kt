/*
 * Runs a training quiz: it loads the questions for the current module, checks that every question
 * has an answer, and submits the answers. The server's reply becomes dialogs, messages and a
 * completion event. The module and application values must be set before loadQuestions or submit,
 * because the quiz id, the module id and status, and the application id are all read from them.
 * Answers are collected in the public answers list. submit only reaches the network after its
 * checks pass. Each request is added to one CompositeDisposable, which is cleared with the
 * ViewModel.
 */
package com.alravan.frapp.ui.training.trainingQuiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.clevertap.android.sdk.CleverTapAPI
import com.alravan.frapp.DialogData
import com.alravan.frapp.EventTracker
import com.alravan.frapp.R
import com.alravan.frapp.models.QuizAnswers
import com.alravan.frapp.models.QuizQuestions
import com.alravan.frapp.models.TrainingApplication
import com.alravan.frapp.models.TrainingApplicationSubmissionRequest
import com.alravan.frapp.models.TrainingModule
import com.alravan.frapp.models.TrainingModuleModel
import app.view.Event
import retrofit2.HttpException
import io.reactivex.disposables.CompositeDisposable

class TrainingQuizViewModel(
    private val repository: TeleApi,
    private val cleverTapAPI: CleverTapAPI
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val errors = MutableLiveData<Throwable>()

    val module = MutableLiveData<TrainingModule>()
    val application = MutableLiveData<TrainingApplication>()
    val message = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>()

    /**
     * Filled from outside this class; submit compares its size with the question count and needs
     * every entry's answers to be non-empty.
     */
    @Suppress("PropertyName")
    val answers: MutableList<QuizAnswers> = mutableListOf()

    val dialogEvent = MutableLiveData<Event<DialogData>>()


    private val questions = MutableLiveData<List<QuizQuestions>>()

    @Suppress("PropertyName")
    val questionsLive: LiveData<List<QuizQuestions>> = questions


    private val completionEvent = MutableLiveData<Event<Unit>>()

    @Suppress("PropertyName")
    val completionEventLive: LiveData<Event<Unit>> = completionEvent

    fun loadQuestions() {
        loading.value = true
        // Nothing is requested when the module or its quiz id is null, or when the id is empty.
        module.value?.quiz?.let {
            if (it.isNotEmpty()) {
                compositeDisposable.add(repository
                        .getQuiz(it)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe { response, t ->
                            loading.value = false
                            response?.let {
                                // A null or empty question list in the reply leaves the previous
                                // questions unchanged, so observers hear nothing new.
                                if (it.questions?.isNotEmpty() == true) {
                                    questions.value = it.questions
                                }
                            }
                            t?.let { errors.value = it }
                        })
            }
        }
    }

    fun submit() {
        val questionsList = questions.value
        // Only counts are compared: with 5 questions and 4 answers, the message is shown and
        // nothing is sent.
        if (questionsList == null || answers.size != questionsList.size) {
            message.value = "Please attempt all the questions"
        } else {
            var shouldSubmit = true
            answers.forEach { answer ->
                val answers = answer.answers
                if (answers.isNullOrEmpty()) {
                    message.value = "Please attempt all the questions"
                    shouldSubmit = false
                    // forEach is inline, so this return leaves submit itself; the first entry with
                    // no answers stops both the loop and the request.
                    return
                }
            }
            if (shouldSubmit) {
                submitAttempt()
            }
        }
    }

    private fun submitAttempt() {
        // Id and status come from the loaded module; if module is unset, both are null.
        val updatedModule = TrainingModuleModel(
                module.value?.id,
                module.value?.status,
                answers
        )
        val submissionRequest = TrainingApplicationSubmissionRequest(
                trainingApplId = application.value?.id,
                module = updatedModule
        )
        compositeDisposable.add(repository
                .submitTraining(submissionRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { application, t ->
                    if (application != null) {
                        // On success, the completion is tracked with the module title, or with an
                        // empty name when there is no title, before the dialog is shown.
                        val eventMap = mutableMapOf<String, Any>()
                        eventMap["Module Name"] = module.value?.title ?: ""
                        EventTracker.trackEvent("Training Module Completed", eventMap, cleverTapAPI)
                        // The completion event fires only when the user acts on the dialog,
                        // through its callback, not when the reply arrives.
                        dialogEvent.value = Event(
                            DialogData(
                                R.drawable.ic_congratulations,
                                "Progress update",
                                "You have successfully completed a training module!",
                                "okay",
                                callback = {
                                    completionEvent.value = Event(Unit)
                                }
                        ))
                    }
                    t?.let {
                        // An HTTP 400 is treated as a failed quiz: a dialog explains it, and its
                        // callback fires the same completion event that success does.
                        if (it is HttpException && it.code() == 400) {
                            dialogEvent.value = Event(
                                    DialogData(
                                            R.drawable.ic_referral_shutdown,
                                            "Quiz failed",
                                            "Please read the training material carefully and try again.",
                                            "okay",
                                            callback = {
                                                completionEvent.value = let { Event(Unit) }
                                            }
                                    )
                            )
                        } else {
                            // Any other error stores the throwable and sets a retry message; no
                            // completion event fires, so the user can submit again.
                            errors.value = it
                            message.value = "Could not submit the quiz. Please try again."
                        }
                    }
                })

    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending requests stops their callbacks from writing to LiveData after the
        // ViewModel is cleared.
        compositeDisposable.clear()
    }
}
