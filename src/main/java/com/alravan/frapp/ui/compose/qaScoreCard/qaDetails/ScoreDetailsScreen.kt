/*
 * Renders a ScoreDetailsUiState read-only. The heading is picked from defectType, the two figures
 * are printed as given, and defectMap becomes one row per entry. Going back is the only action,
 * sent as NavigateBack for the caller to handle.
 */
package com.alravan.frapp.ui.compose.qaScoreCard.qaDetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The details of one defect group: the audited calls, the total and the count per defect. Back
 * sends NavigateBack.
 */
@Composable
fun ScreenContent(state: ScoreDetailsUiState, onEvents: (ScoreDetailsEvents) -> Unit) {
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = { onEvents(ScoreDetailsEvents.NavigateBack) }) { Text("Back") }
                    // The when has no else, so a new DefectType constant will not compile until it
                    // gets a heading here.
                    Text(
                        when (state.defectType) {
                            DefectType.NORMAL_DEFECT -> "Defects"
                            DefectType.CRITICAL_DEFECT -> "Critical defects"
                            DefectType.NON_COMPLIANT_DEFECT -> "Non-compliant calls"
                        },
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                Text("Audited calls: ${state.auditedCallsCount}")
                // The total is shown as stored in the state and is not summed from the rows below.
                Text("Total: ${state.totalDefects}")
                HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // Rows follow the map's own iteration order, since nothing here sorts them; an
                    // empty map shows no rows under the totals.
                    items(state.defectMap.entries.toList()) { (behaviour, count) ->
                        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                            Text(behaviour, modifier = Modifier.weight(1f))
                            Text(count.toString())
                        }
                    }
                }
            }
        }
    }
}
