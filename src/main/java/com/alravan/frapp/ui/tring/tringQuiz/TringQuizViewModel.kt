/*
 * Loads the quiz for the selected project, checks that every question has an answer, and submits
 * the answers. A caller sets selectedProject and then calls loadQuestions, which fetches the quiz
 * by the project's quiz id and publishes its questions through visibleQuestions. The answers list
 * is filled from outside. validateAndSubmit compares it against the questions and only then calls
 * submitAnswers. That shows a dialog, and closing the dialog through its callback emits the
 * completion event. Every request is added to disposables, which is disposed in onCleared.
 */
package com.alravan.frapp.ui.tring.tringQuiz

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api2.TeleApi
import com.alravan.frapp.DialogData
import com.alravan.frapp.R
import com.alravan.frapp.models.QuizAnswers
import com.alravan.frapp.models.QuizQuestions
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TringQuizBodyModel
import app.view.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

class TringQuizViewModel @Inject constructor(
    private val repository: TeleApi,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val errors = MutableLiveData<Throwable>()
    val selectedProject = MutableLiveData<TeleProject>()
    val message = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Public and mutable: validation expects one entry per visible question, so its size must
     * equal the question count.
     */
    val answers = arrayListOf<QuizAnswers>()
    val answers3: List<QuizAnswers>
        get() = answers

    val dialog = MutableLiveData<Event<DialogData>>()

    private val questions = MutableLiveData<List<QuizQuestions>>()
    /**
     * visibleQuestions is the same object as questions, so a value set through either is the one
     * validateAndSubmit reads.
     */
    val visibleQuestions: MutableLiveData<List<QuizQuestions>> = questions

    private val completionEvents = MutableLiveData<Event<Any>>()
    val completionEventsView: LiveData<Event<Any>> = completionEvents

    private fun submitAnswers(){
        // The project id is null when no project is selected; the answers are sent as they stand.
        val bodyModel = TringQuizBodyModel(selectedProject.value?.id, answers )
        disposables += repository.submitQuiz(bodyModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { teleApplication, throwable ->
                if(teleApplication != null){
                    // The completion event fires only when the dialog runs its callback, not when
                    // the response arrives.
                    val data = DialogData(R.drawable.ic_neutral_one,"You completed the quiz","We are reviewing your answers","okay", callback = {
                        completionEvents.value = Event(teleApplication)
                    })
                    dialog.value = Event(data)
                }
                if(throwable != null){
                    errors.value = throwable
                    message.value = "Could not submit the quiz, please try again"
                    throwable.printStackTrace()
                }
            }
    }

    fun loadQuestions() {
        loading.value = true
        // If there is no project, or its quiz id is null or empty, no request is made.
        if(!selectedProject.value?.quiz.isNullOrEmpty()){
            selectedProject.value?.quiz!!.let { quizId ->
                disposables += repository.getQuiz(quizId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { quizResponse, throwable ->
                        loading.value = false
                        if(quizResponse != null){
                            // A null or empty question list leaves visibleQuestions unchanged, so
                            // an earlier null value keeps submission blocked.
                            if(!quizResponse.questions.isNullOrEmpty()){
                                questions.value = quizResponse.questions
                            }
                        }
                        if(throwable != null){
                            errors.value = throwable
                            message.value = "Could not load the quiz, please try again"
                        }
                    }
            }

        }

    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels pending requests, so their callbacks do not write LiveData after the
        // ViewModel is cleared.
        disposables.dispose()
    }
    /**
     * For example, with 3 questions and 3 answers where one has empty answers, the message is
     * shown and nothing is sent; with only 2 answers the size check fails.
     */
    fun validateAndSubmit(){
        visibleQuestions.value?.let {
            if(answers.size == it.size){
                // The lambda parameter shadows the answers field, so inside it answers means one
                // QuizAnswers.
                answers.forEach {answers->
                    if(answers.answers.isNullOrEmpty()){
                        message.value = "Please attempt all the questions"
                        // This is a non-local return, so it exits validateAndSubmit and skips
                        // submitAnswers.
                        return
                    }
                }
            } else {
                message.value = "Please attempt all the questions"
                return
            }
        } ?: kotlin.run {
            message.value = "Please attempt all the questions"
            return
        }
        submitAnswers()
    }


}
