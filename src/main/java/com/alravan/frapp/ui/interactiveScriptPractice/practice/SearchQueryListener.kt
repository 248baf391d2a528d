/*
 * Filters a StringListAdapter as the search text changes. Submitting adds nothing, and both
 * callbacks return false, so SearchView keeps its default handling.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.practice

import androidx.appcompat.widget.SearchView
import com.alravan.frapp.ui.tring.tringCall.StringListAdapter

class SearchQueryListener(private val adapter: StringListAdapter) :
    SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        adapter.filter.filter(newText)
        return false
    }
}
