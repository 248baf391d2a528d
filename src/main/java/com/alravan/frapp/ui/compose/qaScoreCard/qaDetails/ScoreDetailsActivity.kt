/*
 * Shows the details screen for one defect category of a QA score card. createIntent packs the
 * defect type, a parcelable QaDefects and the audited call count into extras. onCreate copies
 * those extras into the view model, asks it to derive totals, then renders ScreenContent from the
 * view model's state flow. Back requests return from the view model as LiveData events that drive
 * the back dispatcher.
 */
package com.alravan.frapp.ui.compose.qaScoreCard.qaDetails

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.alravan.frapp.models.QaDefects
import com.alravan.frapp.ui.compose.qaScoreCard.qaHome.CallStatusAdapter

class ScoreDetailsActivity : CallStatusAdapter() {
    private val viewModel : ScoreDetailsViewModel by viewModels()

    companion object {
        // Extra keys must match the ones read in onCreate; a null defectType is allowed and later
        // maps to the normal defect category.
        fun createIntent(
            context: Context,
            defectType: String?,
            qaDefects: QaDefects,
            auditedCallsCount: Int
        ): Intent {
            return Intent(context, ScoreDetailsActivity::class.java).apply {
                putExtra("defect_type", defectType)
                putExtra("qa_defects", qaDefects)
                putExtra("audited_calls_count", auditedCallsCount)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize ViewModel with data from intent
        viewModel.defectType.value = intent.getStringExtra("defect_type")
        // API 33 and up use the class-typed overload, while older releases use the untyped one.
        viewModel.qaDefects.value = if(Build.VERSION.SDK_INT>=33) intent.getParcelableExtra("qa_defects", QaDefects::class.java)
            else intent.getParcelableExtra("qa_defects")
        viewModel.auditedCallsCount.value = intent.getIntExtra("audited_calls_count", 0)

        // Initialize totals
        viewModel.updateTotals()

        // updateTotals has already run after all three extras were stored, because it returns
        // early while qaDefects is null, so the first composition already sees the totals.
        setContent {
            val state by viewModel.uiStateFlow.collectAsState()
            ScreenContent(state= state,onEvents = viewModel::onEvents )
        }

        observeNavigation()
    }

    private fun observeNavigation() {
        // Reacts to every emission without reading the event payload, and delivery follows this
        // activity's lifecycle.
        viewModel.navigationEvent.observe(this) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

}
