package bk

import com.alravan.frapp.utils.formatDayMonthYear
import com.alravan.frapp.utils.formatIsoDate
import com.alravan.frapp.utils.parseIsoMillisSafe

/**
 * An ISO instant from the server in millis; an unparsable date gives 0.
 */
fun String.parseToMillis(): Long = parseIsoMillisSafe(this)

/**
 * The local day an ISO instant falls on, as yyyy-MM-dd; comparable with Long.toDateOnlyText.
 */
fun String.toDateOnly(): String = formatIsoDate(parseIsoMillisSafe(this))

/**
 * The local day of these millis, as yyyy-MM-dd.
 */
fun Long.toDateOnlyText(): String = formatIsoDate(this)

/**
 * The local day of these millis as shown on screen, e.g. "05 Mar 2021".
 */
fun Long.toDisplayDate(): String = formatDayMonthYear(this)
