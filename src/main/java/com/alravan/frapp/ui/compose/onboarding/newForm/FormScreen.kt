/*
 * Draws one OnboardingForm question from FormUiState and keeps none of the answer locally. Every
 * click or keystroke goes out through onAnswer as the complete new answer plus the current "Other"
 * text, and the screen changes only when the view model publishes a new state. The input is chosen
 * by questionType: radio rows, checkbox rows, a search tap target when remoteUrl is set, or a free
 * text field. Next is enabled from the state's isValid and the question's isOptional flag, and
 * sends the question as the last state held it.
 */
package com.alravan.frapp.ui.compose.onboarding.newForm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alravan.frapp.UiUtils
import com.alravan.frapp.models.OnboardingForm

/**
 * One onboarding question at a time, with the group title and the progress. Options are chosen
 * here and sent with AnswerSubmitted; a text question with a remote list sends its URL with
 * TextAnswerChanged, which opens the search screen, and the picked value comes back in the state.
 * Each question shown is validated once with ValidateRequested; each answer given or typed, and
 * the text of an "Other" choice, goes to the view model with onAnswer, which validates it again.
 * Next takes a valid answer, or an empty one only where the question is optional.
 */
@Composable
fun FormScreen(uiState: FormUiState, onEvent: (FormEvents) -> Unit, onAnswer: (String, String?) -> Unit) {
    val question = uiState.question
    // A null answer is treated as an empty string everywhere below, so an unanswered question and
    // an empty answer look the same to the Next button.
    val answer = question.answer ?: ""
    val otherAnswer = question.otherAnswer ?: ""

    // Keyed on both index and quesId, so validation is requested when the shown question changes
    // but not on each recomposition or keystroke.
    LaunchedEffect(uiState.index, question.quesId) {
        onEvent(FormEvents.ValidateRequested)
    }

    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(uiState.title, style = MaterialTheme.typography.titleLarge)
                LinearProgressIndicator(
                    progress = { uiState.progress },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
                )
                Text(uiState.progressText)
                Text(
                    question.question ?: "",
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(vertical = 16.dp)
                )
                // A missing options list leaves a select question with no choices, only the Next
                // button, which is enabled just when the question is optional.
                val options = question.options ?: emptyList()
                when (question.questionType) {
                    // Tapping the row or its radio sends the same answer, so picking the chosen
                    // option again resends it unchanged; the current Other text is passed along so
                    // switching options does not drop it.
                    OnboardingForm.TYPE_SINGLE_SELECT -> options.forEach { option ->
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth().clickable { onAnswer(option, question.otherAnswer) }
                        ) {
                            RadioButton(selected = answer == option, onClick = { onAnswer(option, question.otherAnswer) })
                            Text(option)
                        }
                    }
                    OnboardingForm.TYPE_MULTI_SELECT -> {
                        // Several options are kept in one answer, separated by ';'.
                        val chosen = answer.split(";").filter { it.isNotEmpty() }
                        options.forEach { option ->
                            val toggle = {
                                onAnswer((if (option in chosen) chosen - option else chosen + option)
                                    .joinToString(";"), question.otherAnswer)
                            }
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier.fillMaxWidth().clickable { toggle() }
                            ) {
                                Checkbox(checked = option in chosen, onCheckedChange = { toggle() })
                                Text(option)
                            }
                        }
                    }
                    else -> if (!question.remoteUrl.isNullOrEmpty()) {
                        Text(
                            answer.ifEmpty { "Tap to search" },
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onEvent(FormEvents.TextAnswerChanged(question.remoteUrl)) }
                                .padding(vertical = 12.dp)
                        )
                    } else {
                        // The field shows the state's answer, so if the view model does not store
                        // the text sent by onAnswer the typed characters will not appear.
                        OutlinedTextField(
                            value = answer,
                            onValueChange = { onAnswer(it, question.otherAnswer) },
                            placeholder = {
                                Text(if (question.questionType == OnboardingForm.TYPE_DATE) "dd/mm/yyyy" else "")
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
                // For multi-select the whole joined answer is passed to UiUtils.isOtherOption, not
                // each option on its own.
                if (answer.isNotEmpty() && UiUtils.isOtherOption(answer)) {
                    OutlinedTextField(
                        value = otherAnswer,
                        onValueChange = { onAnswer(answer, it) },
                        label = { Text("Other") },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                if (uiState.errorMessage.isNotEmpty()) {
                    Text(uiState.errorMessage, color = MaterialTheme.colorScheme.error)
                }
                Button(
                    enabled = if (answer.isEmpty()) question.isOptional else uiState.isValid,
                    onClick = { onEvent(FormEvents.AnswerSubmitted(uiState.index, question)) },
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                ) { Text("Next") }
            }
        }
    }
}
