/*
 * Draws the matched-project screen from a CallerMatchedState and reports each tap through
 * onEvents. It holds no state of its own, so the countdown text changes only when the screen is
 * recomposed with a state that has a new timer value.
 */
package com.alravan.frapp.ui.compose.callerMatched

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alravan.frapp.formatTimeLeft

/**
 * The matched screen: the project the caller was matched to and the time left before the match
 * expires. "See project" sends Finish, which opens the project; "Later" sends OpenDetails, which
 * goes back.
 */
@Composable
fun CallerMatchedScreen(state: CallerMatchedState, onEvents: (CallerMatchedEvents) -> Unit) {
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("You have been matched to a project", style = MaterialTheme.typography.headlineSmall)
                // If the application, its project or the title is missing, an empty line is shown
                // in its place.
                Text(
                    state.teleApplication?.teleproject?.title ?: "",
                    style = MaterialTheme.typography.titleMedium
                )
                // The timer is in seconds.
                Text("Time left: " + (state.timer * 1000L).coerceAtLeast(0L).formatTimeLeft())
                // The filled button, labelled "See project", sends OpenDetails.
                Button(
                    onClick = { onEvents(CallerMatchedEvents.OpenDetails) },
                    modifier = Modifier.fillMaxWidth()
                ) { Text("See project") }
                // The text button "Later" sends Finish.
                TextButton(onClick = { onEvents(CallerMatchedEvents.Finish) }) { Text("Later") }
            }
        }
    }
}
