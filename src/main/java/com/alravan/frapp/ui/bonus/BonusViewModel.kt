/*
 * Works out how far the user has come through the daily, weekly and monthly bonus tiers.
 * loadBonuses fetches attendance, system bonus tiers and per-day user records in parallel, with
 * each source falling back to an empty value, and on the main thread hands the combined BonusData
 * to the three calculations. Each calculation fixes its period, adds up productiveTime of the
 * user's records inside it and passes the tiers, sorted by workingHoursInSeconds, to generateList,
 * which labels each tier completed, active or pending. Results are posted as a bracketed period
 * label paired with the item list.
 */
package com.alravan.frapp.ui.bonus

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bk.BonusItem
import bk.BonusListItem
import bk.parseToMillis
import bk.toDateOnly
import bk.toDateOnlyText
import bk.toDisplayDate
import com.alravan.frapp.models.Attendance
import com.alravan.frapp.models.BonusDay
import com.alravan.frapp.models.SystemBonus
import com.alravan.frapp.resetToStartOfDay
import data.BonusRepository
import ih.BonusData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar

class BonusViewModel(
    private val repository: BonusRepository
) : ViewModel() {

    /**
     * Holds the load subscription so onCleared can dispose of it.
     */
    private val disposables = CompositeDisposable()
    private val errorLiveData = MutableLiveData<Throwable>()

    private val attendanceState = MutableLiveData<Attendance>(Attendance())
    val attendance: LiveData<Attendance> = attendanceState
    /**
     * Each pair holds the period text, such as "(start - end)", and the tier items; a calculation
     * that returns early leaves its previous value in place.
     */
    val dailyBonuses = MutableLiveData<Pair<String, List<BonusListItem>>>()
    val weeklyBonuses = MutableLiveData<Pair<String, List<BonusListItem>>>()
    val monthlyBonuses = MutableLiveData<Pair<String, List<BonusListItem>>>()

    /**
     * True from the start of loadBonuses until the zipped result or error arrives.
     */
    val loadingState = MutableLiveData<Boolean>()

    private fun calculateMonthlyBonuses(bonusData: BonusData) {
        val calendar = Calendar.getInstance()
        calendar.resetToStartOfDay()
        val systemBonus = bonusData.systemBonuses
        val userBonus = bonusData.userBonuses

        val monthStartDay =
            1
        // The calendar is still on today, so this is the length of the current month.
        val monthEndDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        val monthlyBonusList = systemBonus?.filter { it.bonusCategory == "monthly" }
            ?.sortedWith(MonthlyBonusComparator())

        // No monthly tier means no monthly result is posted.
        val monthlyBonus = monthlyBonusList?.firstOrNull() ?: return

        // Steps back to the 1st of this month at midnight, e.g. 16 steps from the 17th.
        while (calendar.get(Calendar.DATE) > monthStartDay) {
            calendar.add(Calendar.DATE, -1)
        }
        val weekStartDate = calendar.time
        val startDateText = calendar.timeInMillis.toDisplayDate()
        // The window ends at midnight on the last day; since record dates are also cut to midnight
        // and the range is inclusive, that day still counts.
        calendar.set(Calendar.DATE, monthEndDay)

        val weekEndDate = calendar.time
        val endDateText = calendar.timeInMillis.toDisplayDate()

        val weeklyData = userBonus?.filter {
            // The calendar is reused for each record; a null date becomes 0 millis, which lies
            // outside the window.
            calendar.timeInMillis = it.date?.parseToMillis() ?: 0L
            calendar.resetToStartOfDay()
            (weekStartDate..weekEndDate).contains(calendar.time)
        }
        Log.d("MONTH", weeklyData.toString())
        var weeklyProductiveHours = 0L
        weeklyData?.forEach {

            weeklyProductiveHours += it.productiveTime
        }
        // The lowest tier's own working time serves as the threshold, so the first tier's span is
        // zero and it counts as completed once the period total reaches that value.
        val items = generateList(
            monthlyBonusList,
            weeklyProductiveHours,
            monthlyBonus.workingHoursInSeconds
        )
        monthlyBonuses.value = Pair("(${startDateText} - ${endDateText})", items)
    }

    private fun calculateWeeklyBonuses(bonusData: BonusData) {
        val calendar = Calendar.getInstance()
        calendar.resetToStartOfDay()
        val systemBonus = bonusData.systemBonuses
        val userBonus = bonusData.userBonuses

        val weekStartDay =
            bonusData.weekStartDay.toCalendarDayOfWeek()
        // Without a known week start day the week boundaries cannot be found
        if (weekStartDay == -1) {
            return
        }
        // The week ends the day before it starts, wrapping at the ends of the Calendar range:
        // MONDAY (2) gives SUNDAY (1), and SUNDAY gives SATURDAY (7).
        val weekEndDay = if (weekStartDay == Calendar.SUNDAY) Calendar.SATURDAY else weekStartDay - 1

        val weeklyBonusList = systemBonus?.filter { it.bonusCategory == "weekly" }
            ?.sortedWith(WeeklyBonusComparator())


        val weeklyBonus = weeklyBonusList?.firstOrNull() ?: return

        // Walks back at most six days to the most recent week start day, today included.
        while (calendar.get(Calendar.DAY_OF_WEEK) != weekStartDay) {
            calendar.add(Calendar.DATE, -1)
        }
        val weekStartDate = calendar.time
        calendar.time = weekStartDate
        val startDateText = calendar.timeInMillis.toDisplayDate()
        // Walks forward to the end day, e.g. a Wednesday start on a Friday gives Wednesday to the
        // following Tuesday.
        while (calendar.get(Calendar.DAY_OF_WEEK) != weekEndDay) {
            calendar.add(Calendar.DATE, 1)
        }

        val weekEndDate = calendar.time
        val endDateText = calendar.timeInMillis.toDisplayDate()
        val weeklyData = userBonus?.filter {
            calendar.timeInMillis = it.date?.parseToMillis() ?: 0L
            calendar.resetToStartOfDay()
            (weekStartDate..weekEndDate).contains(calendar.time)
        }
        var weeklyProductiveHours = 0L
        weeklyData?.forEach {

            weeklyProductiveHours += it.productiveTime
        }

        val items = generateList(
            weeklyBonusList,
            weeklyProductiveHours,
            weeklyBonus.workingHoursInSeconds
        )
        weeklyBonuses.value = Pair("(${startDateText} - ${endDateText})", items)
    }

    private fun calculateDailyBonuses(bonusData: BonusData) {
        val attendance = bonusData.attendance

        val systemBonus = bonusData.systemBonuses
        val userBonus = bonusData.userBonuses

        // Daily tiers are measured above the attendance threshold, taken as 0 when attendance is
        // null.
        val productiveHoursThreshold = attendance?.productiveTimeThreshold ?: 0L

        // Only this calculation stops on an empty tier list; with tiers but none marked "daily" it
        // still posts an empty list.
        if (systemBonus.isNullOrEmpty()) {
            return
        }

        val dailyBonusList = systemBonus.filter { it.bonusCategory == "daily" }
            .sortedWith(DailyBonusComparator())

        // Today's records are those whose date-only text equals today's date-only text.
        val todayBonus = userBonus?.filter { bonusDay ->

            val date = bonusDay.date?.toDateOnly()
            val currentTime = System.currentTimeMillis().toDateOnlyText()
            date.equals(currentTime, ignoreCase = false)
        }

        var currentDateProductiveHours = 0L
        todayBonus?.forEach {
            currentDateProductiveHours += it.productiveTime
        }

        val items: List<BonusListItem> = (generateList(
            dailyBonusList,
            currentDateProductiveHours,
            productiveHoursThreshold
        ))
        dailyBonuses.value = Pair(
            "(${
                System.currentTimeMillis().toDisplayDate()
            })", items
        )
    }

    // Spreads the productive time above the threshold over the bonus tiers, in order
    private fun generateList(
        bonusList: List<SystemBonus>,
        currentDateProductiveHours: Long,
        systemBonusProductiveTimeThreshold: Long
    ): List<BonusListItem> {

        // Negative while the total is still below the threshold.
        val productiveHoursAfterThreshold =
            (currentDateProductiveHours - systemBonusProductiveTimeThreshold)

        val items = mutableListOf<BonusListItem>()
        var cumulativeSystemBonusHours = 0L
        // Both counters grow by the same span on each tier, so the threshold plus either equals
        // the previous tier's workingHoursInSeconds.
        var lastBonusThreshold = 0L
        // Each tier's span is the gap between its working time and the previous tier's (the
        // threshold for the first), which holds only because the list arrives sorted ascending.
        bonusList.forEachIndexed { index, systemBonus ->

            val systemBonusHours =
                systemBonus.workingHoursInSeconds - systemBonusProductiveTimeThreshold - lastBonusThreshold
            val remainingBonusHours =
                (productiveHoursAfterThreshold - cumulativeSystemBonusHours)

            // Example with threshold 3600 and tiers 7200 and 10800: a total of 9000 leaves 5400,
            // completing the first tier (span 3600) and leaving 1800 for the second, which is
            // active; a total of 2000 leaves -1600, so the first tier is active and the second
            // pending.
            val dailyStage = when {
                // Below zero, only the first tier reads as active; later ones wait.
                remainingBonusHours < 0 -> {
                    if (index == 0) "bonusActive" else "bonusPending"
                }
                remainingBonusHours >= systemBonusHours -> {
                    "bonusCompleted"
                }
                remainingBonusHours == 0L || remainingBonusHours < systemBonusHours -> {
                    "bonusActive"
                }
                else -> null
            }

            if (dailyStage != null) {
                items.add(
                    BonusItem(
                        bonusTitle = systemBonus.bonusTitle,
                        productiveSince = currentDateProductiveHours,
                        sinceTimeStamp = systemBonus.workingHoursInSeconds,
                        bonusCategory = systemBonus.bonusCategory,
                        bonusAmount = systemBonus.bonusAmount,
                        stage = dailyStage
                    )
                )
            }

            lastBonusThreshold += systemBonusHours
            cumulativeSystemBonusHours += systemBonusHours
        }
        return items
    }

    /**
     * Matches lowercase English day names exactly; null, blank, other casing or any other text
     * gives -1.
     */
    private fun String?.toCalendarDayOfWeek(): Int {
        return when {
            this.isNullOrEmpty() -> {
                -1
            }
            this == "sunday" -> {
                Calendar.SUNDAY
            }
            this == "monday" -> {
                Calendar.MONDAY
            }
            this == "tuesday" -> {
                Calendar.TUESDAY
            }
            this == "wednesday" -> {
                Calendar.WEDNESDAY
            }
            this == "thursday" -> {
                Calendar.THURSDAY
            }
            this == "friday" -> {
                Calendar.FRIDAY
            }
            this == "saturday" -> {
                Calendar.SATURDAY
            }
            else -> -1
        }
    }


    fun loadBonuses() {
        loadingState.value = true
        // Each source turns its failure into an empty value (a blank attendance, an empty list) so
        // one failed request does not fail the zip; the calculations then treat it as absent.
        val attendanceObservable =
            repository.getAttendance()
                .onErrorResumeNext {
                    it.printStackTrace()

                    Single.just(Attendance())
                }

        val systemBonusesObservable =
            repository.getSystemBonuses()
                .onErrorResumeNext {
                    it.printStackTrace()

                    Single.just(emptyList<SystemBonus>())
                }

        val userBonusesObservable =
            repository.getUserBonuses()
                .onErrorResumeNext {
                    it.printStackTrace()

                    Single.just(emptyList<BonusDay>())
                }

        // zip emits once all three sources have; getWeekStartDay is read at that moment, not when
        // loadBonuses is called.
        val refreshBonusesDisposable =
            Single.zip(
                attendanceObservable, systemBonusesObservable, userBonusesObservable,
                { attendance: Attendance, systemBonusList: List<SystemBonus>, userBonusList: List<BonusDay> ->
                    BonusData(
                        attendance = attendance,
                        systemBonuses = systemBonusList,
                        weekStartDay = repository.getWeekStartDay(),
                        userBonuses = userBonusList
                    )
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bonusData: BonusData?, throwable: Throwable? ->
                    loadingState.value = false

                    // Attendance is published first, then the three calculations post their own
                    // LiveData in turn; setting values directly needs the main thread chosen by
                    // observeOn.
                    bonusData?.let {
                        attendanceState.value = bonusData.attendance

                        calculateDailyBonuses(it)
                        calculateWeeklyBonuses(it)
                        calculateMonthlyBonuses(it)
                    }

                    // Failures the fallbacks do not absorb, such as one thrown while building
                    // BonusData, arrive here instead of a result.
                    throwable?.let {
                        errorLiveData.value = throwable
                    }
                }

        // Each call adds another subscription, and all of them stay until onCleared.
        disposables.add(refreshBonusesDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * All three comparators order tiers ascending by workingHoursInSeconds, the order that
     * generateList's span arithmetic needs.
     */
    private class DailyBonusComparator : Comparator<SystemBonus> {
        override fun compare(p0: SystemBonus, p1: SystemBonus): Int {
            return compareValues(p0.workingHoursInSeconds, p1.workingHoursInSeconds)
        }
    }

    private class WeeklyBonusComparator : Comparator<SystemBonus> {
        override fun compare(p0: SystemBonus, p1: SystemBonus): Int {
            return compareValues(p0.workingHoursInSeconds, p1.workingHoursInSeconds)
        }
    }

    private class MonthlyBonusComparator : Comparator<SystemBonus> {
        override fun compare(p0: SystemBonus, p1: SystemBonus): Int {
            return compareValues(p0.workingHoursInSeconds, p1.workingHoursInSeconds)
        }
    }
}
