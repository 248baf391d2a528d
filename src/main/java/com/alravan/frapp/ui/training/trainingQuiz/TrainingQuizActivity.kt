/*
 * Runs a quiz screen: it unwraps the training module and application from intent extras into the
 * view model, loads questions, and builds the form at runtime as a numbered heading per question,
 * followed by a radio group or checkboxes. Each selection writes the chosen option ids into
 * viewModel.answers at the question's shuffled position. A completion event returns RESULT_OK and
 * finishes the screen, and dialog events show a non-cancelable dialog whose button runs the
 * event's callback.
 */
package com.alravan.frapp.ui.training.trainingQuiz

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import app.databinding.TrainingQuizBinding
import com.alravan.frapp.ConfirmationListener
import com.alravan.frapp.R
import com.alravan.frapp.models.Options
import com.alravan.frapp.models.QuizAnswers
import com.alravan.frapp.models.QuizQuestions
import com.alravan.frapp.models.TrainingApplication
import com.alravan.frapp.models.TrainingModule
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showDialog
import com.alravan.frapp.showToast
import org.parceler.Parcels
import app.view.EventObserver

class TrainingQuizActivity : TrainingQuizActivityBase() {

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_quiz)
        setUpToolbar(this, getString(R.string.quiz), true) {}
        binding.divider.isSelected = true

        // These keys must match the ones written in createIntent, or these values are not found.
        viewModel.module.value = Parcels.unwrap<TrainingModule>(intent.getParcelableExtra("training_module"))
        viewModel.application.value = Parcels.unwrap<TrainingApplication>(intent.getParcelableExtra("training_application"))

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        viewModel.loadQuestions()

        // LiveData gives an active observer its latest value, so questions loaded before this call
        // are still rendered.
        viewModel.questionsLive.observe(this) { onQuestionsLoaded(it) }
        viewModel.message.observe(this) { onToastMessage(it) }
        viewModel.completionEventLive.observe(this, EventObserver {
            setResult(Activity.RESULT_OK)
            finish()
        })
        viewModel.dialogEvent.observe(this, EventObserver { dialogData ->
            showDialog(
                    dialogData.imageId,
                    dialogData.title,
                    dialogData.subtitle,
                    dialogData.button,
                    listener = object : ConfirmationListener {
                        override fun onPrimaryAction() {
                            dialogData.callback.invoke()
                        }
                    },
                    cancelable = false
            )
        })
    }

    private fun onQuestionsLoaded(questions: List<QuizQuestions>?) {
        // A null or empty list leaves the current form and answers as they are.
        if (!questions.isNullOrEmpty()) {
            // Shuffles a copy, so the view model's list keeps its order while the screen and the
            // answer indices follow the new order.
            renderQuestions(questions.toMutableList().apply { shuffle() })
        }
    }

    private fun onToastMessage(message: String) {
        this.showToast(message)
    }

    private fun renderQuestions(questions: MutableList<QuizQuestions>) {
        // Clearing first keeps a re-render from duplicating views, and lets add(i1, ...) put each
        // entry at its question's index, because the list starts empty and is filled in order.
        viewModel.answers.clear()
        binding.optionsLayout.removeAllViews()
        questions.forEachIndexed { i1, it ->
            val i = i1 + 1
            val quizAnswers = QuizAnswers(it.id)
            // There is one list per question, shared by all of its option listeners and assigned
            // as quizAnswers.answers, so edits accumulate in place.
            val answersList = mutableListOf<String>()
            viewModel.answers.add(i1, quizAnswers)

            AppCompatTextView(this).apply {
                text = "$i. ${it.questionText}"
                TextViewCompat.setTextAppearance(this, R.style.NunitoSansBold)
                textSize = 16f
                setPadding(0, 64, 0, 8)
                setTextColor(ContextCompat.getColor(this@TrainingQuizActivity, R.color.fontTitleColor))
                binding.optionsLayout.addView(this)
            }

            // Any other questionType gets only its heading, and its answers entry keeps just the
            // question id.
            when(it.questionType) {
                "singleselect" -> {
                    val radioGroup = RadioGroup(this)
                    it.options?.forEachIndexed { i, options ->
                        AppCompatRadioButton(this).apply {
                            text = options.optionText
                            // Radio ids are the option positions 0, 1, 2 and so on, repeated in
                            // every group; the lookup in updateSingleSelectAnswer is scoped to the
                            // group, and the tag carries the option id.
                            id = i
                            tag = options.id
                            radioGroup.addView(this)
                        }
                        radioGroup.setOnCheckedChangeListener { group, checkedId -> updateSingleSelectAnswer(answersList, quizAnswers, i1, group, checkedId) }
                    }
                    binding.optionsLayout.addView(radioGroup)
                }
                "multiselect" -> {
                    it.options?.forEach { options ->
                        val checkBox = AppCompatCheckBox(this).apply {
                            tag = options.id
                            text = options.optionText
                            setOnCheckedChangeListener { checkBox, isChecked -> updateMultiSelectAnswer(options, quizAnswers, answersList, i1, checkBox, isChecked) }
                        }
                        binding.optionsLayout.addView(checkBox)
                    }
                }
            }
        }
    }

    /**
     * Keeps at most one entry, the checked button's tag as a string. i2 is the checked button's
     * id, which is its option position, so checking the third option stores only that option's id.
     */
    private fun updateSingleSelectAnswer(answersList: MutableList<String>, quizAnswers: QuizAnswers, i1: Int, group: RadioGroup, i2: Int) {
        answersList.clear()
        group.findViewById<AppCompatRadioButton>(i2)!!.tag?.let {
            answersList.add(it.toString())
        }
        quizAnswers.answers = answersList
        viewModel.answers[i1] = quizAnswers
    }

    /**
     * Checking adds the option id when it is not null, and unchecking removes its first
     * occurrence, so the order follows the clicks: check A, check B, uncheck A leaves [B].
     */
    private fun updateMultiSelectAnswer(options: Options, quizAnswers: QuizAnswers, answersList: MutableList<String>, i1: Int, buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            options.id?.let { answersList.add(it) }
            quizAnswers.answers = answersList
            viewModel.answers[i1] = quizAnswers
        } else {
            answersList.remove(options.id)
            quizAnswers.answers = answersList
            viewModel.answers[i1] = quizAnswers
        }
    }

    private val viewModel by viewModels<TrainingQuizViewModel> { defaultViewModelProviderFactory }
    private lateinit var binding: TrainingQuizBinding

    companion object {

        fun createIntent(context: Context, trainingModule: TrainingModule, trainingApplication: TrainingApplication): Intent {
            return Intent(context, TrainingQuizActivity::class.java).apply {
                putExtra("training_module", Parcels.wrap(trainingModule))
                putExtra("training_application", Parcels.wrap(trainingApplication))
            }
        }
    }
}
