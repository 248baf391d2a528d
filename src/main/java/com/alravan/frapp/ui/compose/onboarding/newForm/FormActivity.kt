/*
 * Shows the onboarding form for the OnboardingQuestions set passed in the intent, drawing
 * FormScreen from the view model's uiStateFlow and sending its events and answers back to the view
 * model. On first creation it loads the questions from the extra and jumps to the first unanswered
 * one. After recreation the view model already holds them, so that step is skipped. Text changes
 * come back through selectedAnswers and open SearchActivity, whose chosen item returns through
 * searchLauncher into selectAnswer; a finish event from the view model closes the activity.
 */
package com.alravan.frapp.ui.compose.onboarding.newForm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.core.view.WindowCompat
import com.alravan.frapp.models.OnboardingQuestions
import com.alravan.frapp.ui.compose.search.SearchActivity

class FormActivity : ComposeBaseActivity() {

    private val viewModel: FormViewModel by viewModels()

    /**
     * True when onCreate received a saved bundle; observeState uses it to ignore the replayed
     * search text.
     */
    private var restored = false

    /**
     * Registered while the property initialises, before the activity starts, as the activity
     * result API requires.
     */
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleSearchResult(result)
    }

    companion object {
        fun createIntent(
            context: Context,
            category: OnboardingQuestions
        ): Intent {
            return Intent(context, FormActivity::class.java).apply {
                putExtra("onboarding_category", category)
            }
        }
    }

    private fun observeState() {

        viewModel.finishEvents.observe(this) {
            finish()
        }

        // Every change to selectedAnswers, which the text-change event sets, opens the search
        // screen for that text.
        // The value that LiveData replays to a recreated activity is not a new change.
        var skipReplay = restored && viewModel.selectedAnswers.value != null
        viewModel.selectedAnswers.observe(this) { answer ->
            if (skipReplay) {
                skipReplay = false
                return@observe
            }
            val intent = SearchActivity.create(this, answer)
            searchLauncher.launch(intent)
        }
    }

    private fun handleSearchResult(result: ActivityResult) {
        // A cancelled search, or one with no data, leaves the answer unchanged; a missing
        // "selected_item" extra selects an empty string.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            viewModel.selectAnswer(
                result.data?.getStringExtra(
                    "selected_item"
                ) ?: ""
            )
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        restored = bundle != null

        // The view model survives recreation, so a non-null value means the questions were already
        // loaded and the current position must be kept.
        val firstLoad = viewModel.questions.value == null
        if (firstLoad) {
            viewModel.questions.value =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("onboarding_category", OnboardingQuestions::class.java)
                } else {
                    intent.getParcelableExtra("onboarding_category")
                }
        }

        // The back handler is only installed when questions exist; otherwise back keeps its
        // default behaviour.
        if (viewModel.questions.value != null) {
            if (firstLoad) viewModel.moveToFirstUnanswered()
            onBackPressedDispatcher.addCallback {
                viewModel.moveBack()
            }
        }

        setContent {

            val uiState = viewModel.uiStateFlow.collectAsState()

            WindowCompat.setDecorFitsSystemWindows(window, true)

            FormScreen(
                uiState = uiState.value,
                onEvent = viewModel::onEvents,
                onAnswer = viewModel::selectAnswer
            )
        }

        observeState()
    }
}
