/*
 * Formats text, counts, durations and dates for display, and compares answer lists. The date
 * helpers read ISO strings through parseIsoMillisSafe and format them in the device's default time
 * zone and locale, so the same instant can show a different day elsewhere.
 */
package com.alravan.frapp

import android.text.format.DateUtils
import com.alravan.frapp.utils.parseIsoMillisSafe
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Upper-cases the first character only, e.g. "male" gives "Male" and "lead ID" gives "Lead ID".
 */
fun String.capitalize(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/**
 * Splits on [delimiter] and puts each non-blank entry on its own bulleted line:
 * "Be polite;Speak clearly" gives "• Be polite\n• Speak clearly".
 */
fun String.formatBulletList(delimiter: String): String =
    split(delimiter)
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .joinToString("\n") { "\u2022 $it" }

/**
 * The word with an "s" unless the count is exactly 1: 1 day, 0 days, 2 days.
 */
fun Number.pluralize(word: String): String = if (toLong() == 1L) word else "${word}s"

/**
 * Millis left as days, hours, minutes and seconds, e.g. 2 days 5 h gives "2d 05h 00m 00s"; under a
 * day the day part is left out.
 */
fun Long.formatTimeLeft(): String {
    // Worked example: 93,784,000 ms is 1 day (86,400,000) plus 7,384,000 ms, that is 2 h, 3 min
    // and 4 s, giving "1d 02h 03m 04s". Each % keeps a unit below the size of the next one.
    val days = TimeUnit.MILLISECONDS.toDays(this)
    val hours = TimeUnit.MILLISECONDS.toHours(this) % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this) % 60
    val time = String.format(Locale.getDefault(), "%02dh %02dm %02ds", hours, minutes, seconds)
    return if (days > 0) "${days}d $time" else time
}

/**
 * An ISO date as the day it falls on, e.g. "05 Mar 2021"; used to group list rows by day.
 */
fun toDateKey(isoDate: String): String {
    val dayFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    return dayFormat.format(Date(parseIsoMillisSafe(isoDate)))
}

/**
 * "Today" and "Yesterday" for the last two days, otherwise the day as in toDateKey.
 */
fun formatRelativeDate(isoDate: String): String {
    val millis = parseIsoMillisSafe(isoDate)
    return when {
        DateUtils.isToday(millis) -> "Today"
        // Adding a day moves yesterday's instant into today, so this holds only for yesterday's
        // date; future dates fail both tests and fall through to the plain day.
        DateUtils.isToday(millis + DateUtils.DAY_IN_MILLIS) -> "Yesterday"
        else -> toDateKey(isoDate)
    }
}

/**
 * Clears the time of day, leaving midnight of the same date.
 */
fun Calendar.resetToStartOfDay() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * True when one entry equals [entry], ignoring case; used on ";"-separated answers.
 */
fun List<String>.containsEntry(entry: String): Boolean = any { it.equals(entry, ignoreCase = true) }

/**
 * Same case-insensitive test as containsEntry.
 */
fun List<String>.containsValue(value: String): Boolean = containsEntry(value)

/**
 * Builds a new Gson with default settings on every call; a null value gives the text "null".
 */
fun toJson(value: Any?): String = Gson().toJson(value)
