/*
 * Hosts a Compose search screen that hands a picked value back to its caller. The create method
 * builds the launching Intent with the API address. onCreate passes that address to the view model
 * before rendering the view model's state, and screen events go back to the view model. Each new
 * query value is returned under SearchResultKey with RESULT_OK and finishes the activity; a close
 * event finishes it without setting a result.
 */
package com.alravan.frapp.ui.compose.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.alravan.frapp.ui.compose.onboarding.newForm.ComposeBaseActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : ComposeBaseActivity() {

    private val viewModel: SearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The address must be set before any search runs, because search reads it with a non-null
        // assertion.
        viewModel.apiUrl.value = intent.getStringExtra(SearchUrlKey) ?: ""

        setContent {
            val state by viewModel.state.collectAsState()

            SearchScreen(
                state = state, onEvents = viewModel::onEvents
            )
        }
        observeEvents()
    }

    private fun observeEvents() {
        viewModel.query.observe(this) { item ->
            val intent = Intent()
            intent.putExtra(SearchResultKey, item)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        viewModel.closeEvent.observe(this) { finish() }
    }

    companion object {
        const val SearchResultKey = "selected_item"

        private const val SearchUrlKey = "api_url"

        fun create(context: Context, apiUrl: String): Intent {
            return Intent(context, SearchActivity::class.java).putExtra(
                SearchUrlKey, apiUrl
            )
        }
    }
}
