/*
 * Shows a quiz for the project passed in the launching intent, and builds the question views in
 * code whenever the view model publishes visibleQuestions. Each question gets a numbered title,
 * followed by a RadioGroup for "singleselect" or a run of checkboxes for "multiselect"; any other
 * type gets only its title. Option listeners write the chosen option ids into a QuizAnswers object
 * kept at the question's index in quizViewModel.answers. The rest is driven by observed LiveData:
 * messages go to showMessage, a completion event opens the application details screen, and dialog
 * events show a non-cancelable popup whose button runs the event's callback.
 */
package com.alravan.frapp.ui.tring.tringQuiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil

import com.alravan.frapp.PopupListener
import com.alravan.frapp.R
import app.databinding.TringQuizBinding
import com.alravan.frapp.models.QuizAnswers
import com.alravan.frapp.models.QuizQuestions
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showDialog
import com.alravan.frapp.showMessage
import com.alravan.frapp.ui.tring.tringApplicationProjectDetails.TringApplicationProjectDetailsActivity

import dagger.hilt.android.AndroidEntryPoint

import app.view.EventObserver

import org.parceler.Parcels

@AndroidEntryPoint
class TringQuizActivity : HiltTringQuizActivity() {

    private val quizViewModel: TringQuizViewModel by viewModels()
    private lateinit var binding: TringQuizBinding

    companion object Launcher {
        /**
         * The project is wrapped with Parceler under the "teleProject" key, and onCreate unwraps
         * it with the same key.
         */
        fun createIntent(context: Context, teleProject: TeleProject?): Intent {
            return Intent(context, TringQuizActivity::class.java).apply {
                putExtra("teleProject", Parcels.wrap(teleProject))
            }
        }
    }

    /**
     * Up in the toolbar behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tring_quiz)

        setUpToolbar(this, getString(R.string.quiz), true) {}

        binding.contentLayout.isSelected = true

        val project = Parcels.unwrap<TeleProject>(intent.getParcelableExtra("teleProject"))

        quizViewModel.selectedProject.value = project

        quizViewModel.loadQuestions()

        binding.viewModel = quizViewModel
        // Setting the lifecycle owner lets the layout's binding expressions observe the view
        // model's LiveData.
        binding.lifecycleOwner = this

        with(quizViewModel) {
            visibleQuestions.observe(this@TringQuizActivity) {
                onQuestionsLoaded(it)
            }

            message.observe(this@TringQuizActivity) {
                onMessage(it)
            }

            completionEventsView.observe(
                    this@TringQuizActivity,
                    EventObserver { application ->
                        val intent =
                                TringApplicationProjectDetailsActivity.createIntent(this@TringQuizActivity, application as TeleApplication)
                        // With CLEAR_TOP, if the details screen is already in the task, everything
                        // above it is cleared instead of stacking another copy on top of the quiz.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
            )

            // The popup can't be dismissed by the user, so its button, which runs the callback
            // supplied with the event, is the way out.
            dialog.observe(
                    this@TringQuizActivity,
                    EventObserver { dialog ->
                        showDialog(dialog.imageId, dialog.title,
                                dialog.subtitle, dialog.button, listener = object : PopupListener {
                            override fun onPrimaryAction() {
                                dialog.callback.invoke()
                            }

                        }, cancelable = false)
                    }
            )
        }

    }

    /**
     * A null or empty list renders nothing, and views added earlier stay in place.
     */
    private fun onQuestionsLoaded(questions: List<QuizQuestions>?) {
        if (!questions.isNullOrEmpty()) {
            renderQuestions(questions)
        }
    }

    private fun onMessage(message: String) {
        showMessage(message)
    }

    private fun renderQuestions(questions: List<QuizQuestions>) {
        questions.forEachIndexed { index, question ->
            val questionNumber = index + 1
            val answers = QuizAnswers(question.id).apply {
                // Inserted at the question's index so that answers[i] lines up with question i;
                // the listeners below replace that slot rather than adding a new one.
                quizViewModel.answers.add(index, this)
            }
            // Shared by all options of one question and assigned as the same object on every
            // change, so answers.answers always reflects that question's current selection.
            val answersList = mutableListOf<String>()
            val title = AppCompatTextView(this).apply {
                val title = "$questionNumber. ${question.questionText}"
                text = title
                TextViewCompat.setTextAppearance(this, R.style.NunitoSansBold)
                textSize = 16f
                // Padding is in pixels: 64 above separates one question from the previous one, and
                // 8 below sits before the options.
                setPadding(0, 64, 0, 8)
                setTextColor(ContextCompat.getColor(this@TringQuizActivity, R.color.fontTitleColor))
            }
            binding.optionsLayout.addView(title)
            when (question.questionType) {
                "singleselect" -> RadioGroup(this).apply {
                    var i = 0
                    question.options?.forEach { option ->
                        val v = i++
                        AppCompatRadioButton(this@TringQuizActivity).apply {
                            text = option.optionText
                            // Button ids are the option's position (0, 1, 2…) within this group,
                            // while the option's own id goes in the tag that the listener reads
                            // back.
                            id = v
                            tag = option.id

                            addView(this)
                        }
                    }
                    // Clears the list before adding so a single-select answer holds exactly one
                    // option id; a button whose tag is null leaves the list empty.
                    setOnCheckedChangeListener { group, checkedId ->
                        answersList.clear()
                        // Looked up in this question's own group: every group numbers its
                        // options from 0.
                        group.findViewById<AppCompatRadioButton>(checkedId)!!.tag?.let {
                            answersList.add(it.toString())
                        }
                        answers.answers = answersList
                        quizViewModel.answers[index] = answers
                    }
                    binding.optionsLayout.addView(this)
                }
                "multiselect" -> {
                    // The checkboxes are added straight into optionsLayout, with no group around
                    // them, so any number of them can be checked at once.
                    question.options?.forEach { option ->
                        AppCompatCheckBox(this).apply {
                            tag = option.id
                            text = option.optionText
                            setOnCheckedChangeListener { _, isChecked ->
                                if (isChecked) {
                                    option.id?.let { answersList.add(it) }
                                    answers.answers = answersList
                                    quizViewModel.answers[index] = answers
                                } else {
                                    // Unchecking removes that option's id, so checking A, checking
                                    // B and then unchecking A leaves [B].
                                    answersList.remove(option.id)
                                    answers.answers = answersList
                                    quizViewModel.answers[index] = answers
                                }
                            }
                            binding.optionsLayout.addView(this)
                        }
                    }
                }
            }
        }
    }
}
