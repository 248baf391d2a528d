/*
 * Displays SearchState and reports input as SearchEvents. The field's text comes only from
 * state.query, so each keystroke must return as a new query or the field will not change. The
 * spinner, the empty hint and the results list each follow their own flag or list, so they can
 * appear together.
 */
package com.alravan.frapp.ui.compose.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The option search: typing sends Search with the text, picking a result sends QueryChanged with
 * it, and Close sends Close.
 */
@Composable
fun SearchScreen(state: SearchState, onEvents: (SearchEvents) -> Unit) {
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = state.query ?: "",
                        onValueChange = { onEvents(SearchEvents.Search(it)) },
                        label = { Text("Search") },
                        singleLine = true,
                        modifier = Modifier.weight(1f)
                    )
                    TextButton(onClick = { onEvents(SearchEvents.Close) }) { Text("Close") }
                }
                if (state.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.padding(16.dp))
                }
                // The hint follows its flag alone, not whether results is empty, so it can show
                // above a list of results.
                if (state.showEmptyState) {
                    Text("Type to search", modifier = Modifier.padding(16.dp))
                }
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    items(state.results) { result ->
                        Text(
                            result,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onEvents(SearchEvents.QueryChanged(result)) }
                                .padding(vertical = 12.dp)
                        )
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
