/*
 * Shows today's attendance and three lists of bonus tiers from the activity-scoped BonusViewModel.
 * Each tier source is a LiveData of a date label and its items. showTiers attaches one observer
 * per section, and that observer rebuilds the section on every emission. loadBonuses is requested
 * after all observers are in place, each time the view is created.
 */
package com.alravan.frapp.ui.bonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import bk.BonusItem
import bk.BonusListItem
import com.alravan.frapp.R
import com.alravan.frapp.utils.DateUtils2

/**
 * The Productivity tab: today's attendance and the daily, weekly and monthly bonus tiers with how
 * far each has got.
 */
class ProductivityFragment : Fragment() {

    private val viewModel: BonusViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_bonus_productivity, container, false)
        val progress = view.findViewById<View>(R.id.productivity_progress)!!
        val attendanceText = view.findViewById<TextView>(R.id.attendance_text)!!

        viewModel.loadingState.observe(viewLifecycleOwner) {
            progress.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.attendance.observe(viewLifecycleOwner) {
            attendanceText.text = "Productive time today: ${DateUtils2.formatDuration(it.productiveTime.toInt())}\n" +
                "Minutes spoken: ${it.spokenMin}\nConnected calls: ${it.connectedAttempts}\nEarnings: \u20b9${it.earnings}"
        }
        // The three sections share showTiers and differ only in their container, heading and
        // source.
        showTiers(view.findViewById(R.id.daily_bonuses)!!, "Daily bonus", viewModel.dailyBonuses)
        showTiers(view.findViewById(R.id.weekly_bonuses)!!, "Weekly bonus", viewModel.weeklyBonuses)
        showTiers(view.findViewById(R.id.monthly_bonuses)!!, "Monthly bonus", viewModel.monthlyBonuses)

        viewModel.loadBonuses()
        return view
    }

    private fun showTiers(
        section: LinearLayout,
        title: String,
        tiers: androidx.lifecycle.LiveData<Pair<String, List<BonusListItem>>>
    ) {
        // The pair is destructured into the heading's date text and the items, and the section is
        // cleared first so each emission replaces the earlier rows.
        tiers.observe(viewLifecycleOwner) { (dateText, items) ->
            section.removeAllViews()
            section.addView(TextView(section.context).apply {
                text = "$title $dateText"
                // In this form textSize is in sp.
                textSize = 16f
            })
            // Only BonusItem entries are shown, and other BonusListItem kinds are dropped. Any
            // stage besides the two listed, null included, reads "pending"; for example,
            // "bonusActive" gives "in progress".
            items.filterIsInstance<BonusItem>().forEach { item ->
                val stage = when (item.stage) {
                    "bonusCompleted" -> "completed"
                    "bonusActive" -> "in progress"
                    else -> "pending"
                }
                section.addView(TextView(section.context).apply {
                    // A missing bonusTitle leaves the line starting with the colon.
                    text = "${item.bonusTitle ?: ""}: \u20b9${item.bonusAmount} after " +
                        "${DateUtils2.formatDuration(item.sinceTimeStamp.toInt())} ($stage)"
                })
            }
        }
    }
}
