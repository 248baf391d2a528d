/*
 * Shows a QA score card for the tele application passed in the launching intent. onCreate puts the
 * unwrapped application into the view model and asks it for stats from the first of the current
 * month to today. It then renders ScoreCardScreen from the uiState flow and sends UI events back
 * to handleEvent. Two LiveData streams drive navigation: one closes the screen, the other opens
 * the defect details screen.
 */
package com.alravan.frapp.ui.compose.qaScoreCard.qaHome

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.alravan.frapp.models.QaDefects
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.ui.compose.qaScoreCard.qaDetails.ScoreDetailsActivity
import com.alravan.frapp.utils.DateUtils2
import java.util.Calendar
import org.parceler.Parcels

class ScoreCardActivity : CallStatusAdapter() {

    private val viewModel: ScoreCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the fetch so the application is already in the view model when stats are
        // requested.
        viewModel.application.value = extractTeleApplication()

        // Range from the first day of the current month up to today
        val calendar = Calendar.getInstance()
        val endDate = DateUtils2.formatDate(calendar.timeInMillis)
        // Only the day changes, so the time of day stays; on the 17th the range runs from the 1st
        // to the 17th.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val startDate = DateUtils2.formatDate(calendar.timeInMillis)

        viewModel.fetchScoreStats(startDate, endDate)

        setContent {
            val uiState by viewModel.uiState.collectAsState()
            ScoreCardScreen(
                uiState = uiState,
                onEvent = { event -> viewModel.handleEvent(event) }
            )
        }

        observeNavigation()
    }

    private fun extractTeleApplication(): TeleApplication? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The extra is a Parceler wrapper, so it is read as a plain Parcelable and then
            // unwrapped.
            Parcels.unwrap<TeleApplication>(intent.getParcelableExtra("teleApplication", Parcelable::class.java))
        } else {
            @Suppress("DEPRECATION")
            Parcels.unwrap<TeleApplication>(intent.getParcelableExtra("teleApplication"))
        }
    }

    private fun observeNavigation() {
        // Any emitted value closes the screen; its content is ignored.
        viewModel.navigationEvent.observe(this) { event ->
            onBackPressedDispatcher.onBackPressed()
        }

        // A null defect set becomes an empty QaDefects, and the audit total is read from uiState
        // when the event arrives.
        viewModel.defectDetails.observe(this) { (category, qaDefects) ->
            val defects = qaDefects ?: QaDefects()
            val intent = ScoreDetailsActivity.createIntent(
                this,
                category.name,
                defects,
                viewModel.uiState.value.totalAuditCount
            )
            startActivity(intent)
        }
    }

    companion object {
        fun create(context: Context, teleApplication: TeleApplication?): Intent {
            return Intent(context, ScoreCardActivity::class.java).apply {
                // The key must match the one read in extractTeleApplication.
                putExtra("teleApplication", Parcels.wrap(teleApplication))
            }
        }
    }
}
