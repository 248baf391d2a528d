/*
 * Renders the onboarding landing list from UiState and turns taps into FormLandingEvents for the
 * caller to handle. The screen holds no state of its own, so every change must arrive as a new
 * UiState. Each question group becomes a tappable row whose status label is picked by its
 * QuestionGroup subtype. The bottom slot shows either a spinner or the Continue button, never
 * both.
 */
package com.alravan.frapp.ui.compose.onboarding.formLanding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import question.QuestionGroup

/**
 * The onboarding forms: one row per question group with its state; a row sends
 * CategoryClickListener, the button sends Continue.
 */
@Composable
fun FormLandingScreen(uiState: UiState, onEvent: (FormLandingEvents) -> Unit) {
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                Text("Complete your profile", style = MaterialTheme.typography.headlineSmall)
                // weight(1f) gives the list only the height left after the heading and the bottom
                // control, so Continue stays pinned at the bottom however many groups there are;
                // with no groups the area is simply blank.
                LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    items(uiState.questionGroups) { group ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onEvent(FormLandingEvents.CategoryClickListener(group)) }
                                .padding(vertical = 12.dp)
                        ) {
                            Text("${group.index}. ${group.title}", style = MaterialTheme.typography.titleMedium)
                            // The when has no else, so it compiles only while it covers every
                            // QuestionGroup subtype; adding a subtype forces a label here.
                            Text(
                                when (group) {
                                    is QuestionGroup.Completed -> "Completed"
                                    is QuestionGroup.Current -> "In progress"
                                    is QuestionGroup.Pending -> "Pending"
                                }
                            )
                        }
                        HorizontalDivider()
                    }
                }
                // While isLoading is true the button is removed rather than disabled, so no second
                // Continue can be sent during a load; the rows above stay tappable meanwhile.
                if (uiState.isLoading) {
                    // CenterHorizontally is available because the spinner sits directly in a
                    // Column.
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                } else {
                    Button(
                        onClick = { onEvent(FormLandingEvents.Continue) },
                        modifier = Modifier.fillMaxWidth()
                    ) { Text("Continue") }
                }
            }
        }
    }
}
