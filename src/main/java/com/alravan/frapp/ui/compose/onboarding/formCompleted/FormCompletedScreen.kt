/*
 * A Compose screen with fixed text and no state of its own. Its only interaction, the Continue
 * button, hands OnFinish to onEvent and leaves what follows to the caller. The layout matches the
 * matched screen: a full-size surface holding a column centered both ways, with 24dp of padding
 * and 16dp between items.
 */
package com.alravan.frapp.ui.compose.onboarding.formCompleted

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The onboarding-completed screen; its button sends OnFinish, which takes the caller home.
 */
@Composable
fun FormCompletedScreen(onEvent: (FormCompletedEvents) -> Unit) {
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("Your profile is complete", style = MaterialTheme.typography.headlineSmall)
                Text("You can now apply to calling projects.")
                // Fills the width, so the button spans the column inside its padding.
                Button(
                    onClick = { onEvent(FormCompletedEvents.OnFinish) },
                    modifier = Modifier.fillMaxWidth()
                ) { Text("Continue") }
            }
        }
    }
}
