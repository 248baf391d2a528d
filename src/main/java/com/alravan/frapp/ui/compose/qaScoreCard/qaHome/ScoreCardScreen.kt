/*
 * Shows ScoreCardState and maps each tap to a ScoreCardEvent; it fetches nothing itself. The
 * spinner is drawn above the content rather than in its place. A visible error replaces the
 * figures and the defect rows, so no group can be opened while it shows. DefectRow is the shared
 * clickable row for the three totals, each bound to its own DefectType.
 */
package com.alravan.frapp.ui.compose.qaScoreCard.qaHome

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alravan.frapp.ui.compose.qaScoreCard.qaDetails.DefectType

/**
 * The QA score card of this month: the audit figures and the three defect totals. A total sends
 * DefectSelected for its group, Back sends NavigateBack.
 */
@Composable
fun ScoreCardScreen(uiState: ScoreCardState, onEvent: (ScoreCardEvent) -> Unit) {
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = { onEvent(ScoreCardEvent.NavigateBack) }) { Text("Back") }
                    Text("QA score card", style = MaterialTheme.typography.titleLarge)
                }
                // Loading does not hide the figures, so the default zeros appear under the spinner
                // until data arrives.
                if (uiState.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.padding(16.dp))
                }
                val error = uiState.error
                // An ErrorState whose showError is false counts as no error, and the figures are
                // shown.
                if (error != null && error.showError) {
                    Text(error.title, style = MaterialTheme.typography.titleMedium)
                    Text(error.description)
                } else {
                    // The Float prints with Kotlin's default formatting, so the starting value
                    // shows as 0.0.
                    Text("Average score: ${uiState.avgScore}")
                    Text("Audited calls: ${uiState.totalAuditCount}")
                    Text("Average criteria: ${uiState.avgCriteria}")
                    HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
                    // Each row sends a fixed DefectType; the count is only displayed, so a zero
                    // count still opens its group.
                    DefectRow("Defects", uiState.defectsCount) {
                        onEvent(ScoreCardEvent.DefectSelected(DefectType.NORMAL_DEFECT))
                    }
                    DefectRow("Critical defects", uiState.criticalDefectsCount) {
                        onEvent(ScoreCardEvent.DefectSelected(DefectType.CRITICAL_DEFECT))
                    }
                    DefectRow("Non-compliant calls", uiState.nonCompliantCount) {
                        onEvent(ScoreCardEvent.DefectSelected(DefectType.NON_COMPLIANT_DEFECT))
                    }
                }
            }
        }
    }
}

/**
 * The label takes the free width through weight, pushing the count to the right edge; clickable
 * comes before padding, so the padded area also responds to taps.
 */
@Composable
private fun DefectRow(label: String, count: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)
    ) {
        Text(label, modifier = Modifier.weight(1f))
        Text(count.toString())
    }
}
