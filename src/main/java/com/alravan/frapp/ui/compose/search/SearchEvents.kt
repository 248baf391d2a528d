/*
 * The search screen's actions: new text to search, a picked result, and closing.
 */
package com.alravan.frapp.ui.compose.search

/**
 * What the option search screen reports back to its view model.
 */
sealed class SearchEvents {
    data class QueryChanged(val text: String) : SearchEvents()
    data class Search(val query: String?) : SearchEvents()
    object Close : SearchEvents()
}
