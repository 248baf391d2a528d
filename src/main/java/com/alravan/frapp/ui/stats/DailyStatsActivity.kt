/*
 * Opens with today's minutes carried in the intent, then asks the view model for today's count and
 * for a seven-day range. The view model's stats fill the row list, and its navigation event closes
 * the screen. The view model survives rotation, but onCreate runs both loads again each time it
 * runs.
 */
package com.alravan.frapp.ui.stats

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DailyStatsBinding
import app.view.EventObserver
import com.alravan.frapp.R
import com.alravan.frapp.models.MinutesResponse
import com.alravan.frapp.utils.DateUtils2
import java.util.concurrent.TimeUnit

/**
 * Minutes spoken today and on each of the last seven days, opened from the home feed's minutes.
 */
class DailyStatsActivity : DailyStatsActivityBase() {

    companion object {
        private const val EXTRA_MINUTES = "minutes"

        /**
         * Today's minutes as the home feed has them, shown until the fresh count arrives.
         */
        fun createIntent(context: Context, minutes: MinutesResponse?): Intent =
            Intent(context, DailyStatsActivity::class.java).putExtra(EXTRA_MINUTES, minutes?.minutes ?: 0)
    }

    private val viewModel: DailyStatsViewModel by viewModels()
    private lateinit var binding: DailyStatsBinding
    /**
     * The adapter reads this same list, so the list is refilled in place and never replaced.
     */
    private val days = ArrayList<MinutesResponse>()
    private val adapter = MinutesAdapter(days)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_stats)
        binding.setViewModel(viewModel)
        // With the activity as lifecycle owner, LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        binding.header.iconImage.setOnClickListener { viewModel.navigateBack() }
        binding.statsList.layoutManager = LinearLayoutManager(this)
        binding.statsList.adapter = adapter

        viewModel.stats.observe(this) {
            days.clear()
            days.addAll(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.navigationEvent.observe(this, EventObserver { finish() })

        // This is set before the loads, so the screen has a number while they run; an intent
        // without the extra gives 0.
        viewModel.totalMinutes.value = intent.getIntExtra(EXTRA_MINUTES, 0)
        viewModel.loadStats(today = true)
        // The last seven days, today included.
        val now = System.currentTimeMillis()
        // Six days back plus today: if today is day 10 of the month, the range runs from day 4 to
        // day 10.
        viewModel.loadStats(
            from = DateUtils2.formatIsoDate(now - TimeUnit.DAYS.toMillis(6)),
            to = DateUtils2.formatIsoDate(now)
        )
    }
}
