/*
 * Runs a form that shows one question at a time. questions holds the full list, while uiStateFlow
 * holds the question on screen with its index, progress and validity; showQuestion,
 * moveToFirstUnanswered and moveBack copy a list entry into that state. The screen edits the
 * displayed copy through selectAnswer, which revalidates it. AnswerSubmitted writes the submitted
 * form into the list, saves it through the repository in viewModelScope, then advances or emits a
 * finish event.
 */
package com.alravan.frapp.ui.compose.onboarding.newForm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.view.Event as ConsumableEvent
import com.alravan.frapp.utils.DateUtils2
import com.alravan.frapp.UiUtils
import com.alravan.frapp.models.OnboardingForm
import com.alravan.frapp.models.OnboardingQuestions
import com.alravan.frapp.models.User
import data.BonusRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FormViewModel(
    private val repository: BonusRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val _uiStateFlow = MutableStateFlow(FormUiState())
    val uiStateFlow: StateFlow<FormUiState> = _uiStateFlow.asStateFlow()

    /**
     * The activity sets this on first load; every navigation step reads its list.
     */
    val questions = MutableLiveData<OnboardingQuestions>()

    private val _finishEvents = MutableLiveData<ConsumableEvent<Unit>>()
    val finishEvents: LiveData<ConsumableEvent<Unit>> = _finishEvents

    private val _selectedAnswers = MutableLiveData<String>()
    val selectedAnswers: MutableLiveData<String> = _selectedAnswers

    /**
     * Sets isValid and errorMessage for the displayed question by its questionType; a null type,
     * or one not listed, leaves the state unchanged.
     */
    private fun validateAnswer() {

        val state = _uiStateFlow.value
        val question = state.question

        val questionType = question.questionType ?: return

        when (questionType) {

            "singleselect",
            "multiselect" -> {

                val answer = question.answer

                // When the "Other" option is chosen, the typed otherAnswer is validated instead,
                // and the question is valid only if that text is non-empty and passes validation.
                if (answer != null && UiUtils.isOtherOption(answer)) {

                    val otherAnswer = question.otherAnswer
                    val error = otherAnswer?.let {
                        UiUtils.validateInput(it, question.validation)
                    } ?: ""

                    _uiStateFlow.value = state.copy(
                        isValid = otherAnswer.isNullOrEmpty().not() && error.isEmpty(),
                        errorMessage = error
                    )

                } else {

                    // Here isValid depends only on an answer being present; errorMessage is still
                    // filled from validateInput.
                    val error = answer?.let {
                        UiUtils.validateInput(it, question.validation)
                    } ?: ""

                    _uiStateFlow.value = state.copy(
                        isValid = answer.isNullOrEmpty().not(),
                        errorMessage = error
                    )
                }
            }

            "date" -> {

                val answer = question.answer

                // Special DOB logic
                if (question.quesId ==
                    "dob"
                ) {

                    if (!answer.isNullOrEmpty()) {

                        val age = DateUtils2.getAge(answer)

                        // Ages of 16 and under fail, so an age of 16 gives isValid false; an empty
                        // answer skips this check.
                        if (age <= 16) {

                            _uiStateFlow.value = state.copy(
                                isValid = false,
                                errorMessage =
                                    "You're not eligible for tele-calling " +
                                        "as your age is below 16."
                            )
                            return
                        }
                    }
                }

                // Any other date question, or a dob with no answer, is valid.
                _uiStateFlow.value = state.copy(
                    isValid = true,
                    errorMessage = ""
                )
            }

            "text" -> {

                val answer = question.answer

                val error = answer?.let {
                    UiUtils.validateInput(it, question.validation)
                } ?: ""

                // A null answer gives an empty error, so an unanswered text question counts as
                // valid.
                _uiStateFlow.value = state.copy(
                    isValid = error.isEmpty(),
                    errorMessage = error
                )
            }
        }
    }

    private fun showQuestion(
        quesList: List<OnboardingForm>?,
        index: Int,
        progress: Float
    ) {
        // With no list an empty OnboardingForm is shown. Example: index 2 of 5 questions gives "3/
        // 5". isValid comes from the stored answer, so a question answered earlier can be
        // resubmitted at once.
        val forms = quesList?.get(index) ?: OnboardingForm()
        val state = _uiStateFlow.value

        val progressTxt = (index + 1).toString() + "/ " + (quesList?.size ?: 1)
        val answer = quesList?.get(index)?.answer

        _uiStateFlow.value = state.copy(
            question = forms,
            index = index,
            progress = progress,
            progressText = progressTxt,
            isValid = !answer.isNullOrEmpty()
        )
    }

    private fun saveAndMoveForward(
        event: FormEvents.AnswerSubmitted
    ) {

        // Example: submitting index 1 of 4 shows index 2 with progress 2/4 = 0.5; submitting index
        // 3 meets total - 1 and finishes instead.
        val index = event.index + 1

        // The submitted answer replaces its question in the list, so moving back shows it.
        questions.value = questions.value?.let { data ->
            data.copy(questions = data.questions.mapIndexed { i, form -> if (i == event.index) event.form else form })
        }
        val quesList = questions.value?.questions

        val total = quesList?.size ?: 1

        val progress = index.toFloat() / total

        // Persist answer
        viewModelScope.launch {
            // Navigation below does not wait for this save.
            repository.saveOnboardingForm(
                event.form.toOnboardingFormEntity()
            )
        }

        // Finish flow
        if (event.index == total - 1) {

            _finishEvents.value = ConsumableEvent(Unit)

        } else {

            showQuestion(
                quesList = quesList,
                index = index,
                progress = progress
            )
        }
    }

    fun moveToFirstUnanswered() {
        val data = questions.value ?: return
        val quesList = data.questions
        // If every question has an answer, this falls back to index 0.
        var index = quesList.indexOfFirst {
            it.answer.isNullOrEmpty()
        }

        if (index == -1)
            index = 0

        // Progress counts the questions before this one, e.g. index 2 of 4 gives 0.5 and "3/ 4".
        // Only this method sets the title.
        val progress = index.toFloat() / quesList.size
        val forms = quesList[index]
        val progressTxt = (index + 1).toString() + "/ " + quesList.size
        val answer = quesList[index].answer

        _uiStateFlow.value = _uiStateFlow.value.copy(
            title = data.title,
            question = forms,
            index = index,
            progress = progress,
            progressText = progressTxt,
            isValid = !answer.isNullOrEmpty()
        )
    }

    fun moveBack() {

        // At the first question, back emits the finish event and the activity closes.
        if (_uiStateFlow.value.index ==
            0
        ) {

            _finishEvents.value = ConsumableEvent(Unit)

        } else {

            val index = _uiStateFlow.value.index - 1
            val quesList = questions.value?.questions
            val progress = index.toFloat() / (quesList?.size ?: 1)

            showQuestion(
                quesList = quesList,
                index = index,
                progress = progress
            )
        }
    }

    fun onEvents(
        formEvents: FormEvents
    ) {

        // TextAnswerChanged leaves the UI state alone and only publishes the text, from which the
        // activity opens the search screen.
        when (formEvents) {

            is FormEvents.AnswerSubmitted ->
                saveAndMoveForward(formEvents)

            is FormEvents.TextAnswerChanged ->
                _selectedAnswers.value = formEvents.text

            is FormEvents.ValidateRequested ->
                validateAnswer()
        }
    }

    /**
     * The default otherAnswer is read from the displayed question at call time, so callers that
     * pass only answer keep the current "Other" text.
     */
    fun selectAnswer(answer: String, otherAnswer: String? = _uiStateFlow.value.question.otherAnswer) {

        val state = _uiStateFlow.value

        // Only the answer (and its "Other" text) in the UI state changes; the matching entry in
        // questions keeps its old answer until it is submitted.
        _uiStateFlow.value = state.copy(
            question = state.question.copy(answer = answer, otherAnswer = otherAnswer)
        )

        validateAnswer()
    }

    init {

        val user = MutableLiveData<User>()

        repository.getUser()?.let {
            user.value = it
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any RxJava subscriptions added to disposables.
        disposables.dispose()
    }
}
