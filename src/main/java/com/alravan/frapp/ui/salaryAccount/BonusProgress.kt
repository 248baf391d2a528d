/*
 * Computes the bonus card strings and minute totals from one Calendar day, all at construction.
 * The week and month bounds are clones of today shifted in place. The week's minutes are read from
 * the bonus day list by index. Each period's remaining text compares the minutes spoken in that
 * period with its target.
 */
package com.alravan.frapp.ui.salaryAccount

import com.alravan.frapp.models.BonusDay
import com.alravan.frapp.models.SystemBonus
import com.alravan.frapp.utils.DateUtils2
import com.alravan.frapp.utils.getShortDayName
import java.util.Calendar

/**
 * This month's, week's and day's bonus progress, as the salary tab and home's bonus card show it:
 * the week's bonus days (Monday first, as the bonus endpoint lists them), the three system bonuses
 * and the minutes spoken this month.
 */
class BonusProgress(days: List<BonusDay>?, monthly: SystemBonus?, weekly: SystemBonus?, daily: SystemBonus?,
                    val monthMinutes: Int, today: Calendar = Calendar.getInstance()) {

    // Monday of this week; DAY_OF_WEEK counts from Sunday = 1, so Monday is index 0 below.
    private val dayIndex = (today.get(Calendar.DAY_OF_WEEK) + 5) % 7
    /**
     * Wednesday gives dayIndex (4 + 5) % 7 = 2, so this steps back two days; Sunday gives 6 and
     * steps back six. Cloning leaves today unchanged.
     */
    private val weekStart = (today.clone() as Calendar).apply { add(Calendar.DATE, -dayIndex) }
    private val weekEnd = (weekStart.clone() as Calendar).apply { add(Calendar.DATE, 6) }
    private val monthStart = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
    /**
     * Uses the month's real length, so the end falls on the 30th, the 31st, or the 28th or 29th in
     * February.
     */
    private val monthEnd = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }

    val monthRange = "${DateUtils2.formatDayMonth(monthStart.timeInMillis)} - ${DateUtils2.formatDayMonth(monthEnd.timeInMillis)}"
    val weekRange = "${DateUtils2.formatDayMonth(weekStart.timeInMillis)} - ${DateUtils2.formatDayMonth(weekEnd.timeInMillis)}"
    val dayRange: String = DateUtils2.formatDayMonth(today.timeInMillis)

    // The minutes spoken on each day of this week, Monday first.
    val dayMinutes = (0..6).map { days?.getOrNull(it)?.minutesSpoken ?: 0 }
    /**
     * Missing days count as 0 minutes, and entries past the seventh are ignored.
     */
    val weekMinutes = dayMinutes.sum()
    val todayMinutes = dayMinutes[dayIndex]

    /**
     * The month uses the minutes passed in, while the week and the day use the bonus day list.
     */
    val monthRemaining = remainingText(monthly, monthMinutes)
    val weekRemaining = remainingText(weekly, weekMinutes)
    val dayRemaining = remainingText(daily, todayMinutes)

    val dayLabels = dayMinutes.mapIndexed { index, minutes ->
        val date = (weekStart.clone() as Calendar).apply { add(Calendar.DATE, index) }
        "${getShortDayName(date.timeInMillis)} ${minutes}m"
    }

    // Minutes still to speak for the bonus of a period; empty when there is no such bonus.
    private fun remainingText(bonus: SystemBonus?, spoken: Int): String {
        if (bonus == null || bonus.totalMinutesSpoken <= 0) return ""
        // For a target of 600 with 450 spoken, left is 150 and the text reports 150 minutes still
        // to go; at 600 or more spoken, it reports the bonus as earned.
        val left = bonus.totalMinutesSpoken - spoken
        return if (left > 0) "$left min left for \u20b9${bonus.bonusAmount}" else "\u20b9${bonus.bonusAmount} bonus earned"
    }
}
