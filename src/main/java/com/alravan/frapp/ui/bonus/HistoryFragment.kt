/*
 * Shows the attendance records held by the activity-scoped DailyPerformanceViewModel as one text
 * row each in a plain LinearLayout. A progress view and an empty message are driven by the same
 * view model. Each time the view is created, observers are attached to the view's lifecycle and a
 * load for the seven-day window is requested, so a rebuilt view reloads.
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
import com.alravan.frapp.R
import com.alravan.frapp.utils.DateUtils2

/**
 * The History tab: the attendance of each of the last seven days, today included.
 */
class HistoryFragment : Fragment() {

    /**
     * activityViewModels shares one instance with the host activity and its other fragments, so
     * loaded data outlives this fragment's view.
     */
    private val viewModel: DailyPerformanceViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_bonus_history, container, false)
        val progress = view.findViewById<View>(R.id.history_progress)!!
        val emptyText = view.findViewById<View>(R.id.history_empty)!!
        val list = view.findViewById<LinearLayout>(R.id.history_list)!!

        viewModel.loading.observe(viewLifecycleOwner) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.noData.observe(viewLifecycleOwner) { emptyText.visibility = if (it) View.VISIBLE else View.GONE }
        // Each emission replaces the whole list: old rows are removed first, so a repeated
        // delivery never duplicates rows.
        viewModel.attendanceData.observe(viewLifecycleOwner) { attendances ->
            list.removeAllViews()
            attendances.forEach { attendance ->
                list.addView(TextView(list.context).apply {
                    // A record without createdAt gets an empty first line instead of a date.
                    text = "${attendance.createdAt?.let { DateUtils2.isoToDayAndDate(it) } ?: ""}\n" +
                        "Productive time: ${DateUtils2.formatDuration(attendance.productiveTime.toInt())}, " +
                        "minutes spoken: ${attendance.spokenMin}, earnings: \u20b9${attendance.earnings}"
                    // setPadding takes pixels, not dp.
                    setPadding(0, 16, 0, 16)
                })
            }
        }

        val endDate = System.currentTimeMillis()
        viewModel.loadAttendances(DateUtils2.addDays(endDate, -6), endDate)
        return view
    }
}
