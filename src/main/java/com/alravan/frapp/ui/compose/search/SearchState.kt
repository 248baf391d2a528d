package com.alravan.frapp.ui.compose.search

/**
 * What the option search screen shows: the query, the option names found, the loading flag and
 * whether the empty state is up.
 */
data class SearchState(
    val query: String? = null,
    val results: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val showEmptyState: Boolean = false
)
