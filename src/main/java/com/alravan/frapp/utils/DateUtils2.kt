/*
 * Converts between epoch milliseconds, ISO-8601 instant strings and display strings. Parsers
 * rewrite a trailing Z as +0000 so the Z zone pattern of SimpleDateFormat accepts it. All display
 * formats use the device time zone, while formatUtcIso8601 writes in UTC. The variants named safe
 * or returning a string catch errors and return 0L or an empty string, while parseIsoMillis and
 * parseIsoDate let ParseException escape. The DateUtils2 object forwards to these top-level
 * functions under several names, and every call builds its own SimpleDateFormat.
 */
package com.alravan.frapp.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The milliseconds field is the literal 000, so any sub-second part of the input is dropped; for
 * example, 1500L prints as ...T00:00:01.000Z.
 */
fun Long.formatUtcIso8601(): String {
    val utc = TimeZone.getTimeZone("UTC")
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'", Locale.US)
    sdf.timeZone = utc
    val date = Date(this)
    return sdf.format(date)
}

/**
 * Returns 0L when the text does not parse, so callers cannot tell a failure from the epoch itself.
 */
fun parseIsoMillisSafe(iso: String?): Long {
    val cal = Calendar.getInstance()
    try {
        // Only a Z at the very end is replaced; for example, ...T10:00:00.000Z becomes
        // ...T10:00:00.000+0000, which the Z pattern reads as UTC.
        val dt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .parse(iso?.replace("Z$".toRegex(), "+0000"))
        cal.time = dt
        return cal.timeInMillis
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return 0L
}

/**
 * Same parse as parseIsoMillisSafe, but a ParseException reaches the caller.
 */
fun String.parseIsoMillis(): Long {
    val cal = Calendar.getInstance()
    val dt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        .parse(this.replace("Z$".toRegex(), "+0000"))
    cal.time = dt
    return cal.timeInMillis
}

@Throws(ParseException::class)
fun isFuture(dateIso: String?): Boolean {
    val now = System.currentTimeMillis()
    // Null or empty input is never in the future, a failed parse yields 0L and so false, and a
    // time equal to now counts as future.
    val future = !dateIso.isNullOrEmpty() && (now <= parseIsoMillisSafe(dateIso))
    return future
}

/**
 * Gives the calendar day in the device zone, with US locale so digits are always ASCII.
 */
fun formatIsoDate(timeInMillis: Long): String{
    val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    dayFormat.timeZone = TimeZone.getDefault()
    return dayFormat.format(Date(timeInMillis))
}

fun formatDayOfMonth(timeInMillis: Long): String{
    val dayFormat = SimpleDateFormat("dd", Locale.getDefault())
    dayFormat.timeZone = TimeZone.getDefault()
    return dayFormat.format(Date(timeInMillis))
}

fun formatDayMonth(timeInMillis: Long): String{
    val dayFormat = SimpleDateFormat("dd MMM", Locale.getDefault())
    dayFormat.timeZone = TimeZone.getDefault()
    return dayFormat.format(Date(timeInMillis))
}

fun formatDayMonthYear(timeInMillis: Long): String{
    val dayFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    dayFormat.timeZone = TimeZone.getDefault()
    return dayFormat.format(Date(timeInMillis))
}

/**
 * The backtick is not a pattern letter, so it is printed as is before the two-digit year.
 */
fun formatShortYear(timeInMillis: Long): String{
    val dayFormat = SimpleDateFormat("dd MMM `yy", Locale.getDefault())
    dayFormat.timeZone = TimeZone.getDefault()
    return dayFormat.format(Date(timeInMillis))
}

/**
 * Uses a 12-hour clock with an AM/PM marker; any failure leaves the result as an empty string.
 */
fun String.isoToDateTime(): String{
    val desiredFormat = SimpleDateFormat("dd MMM yyyy | hh:mm a", Locale.getDefault())
    desiredFormat.timeZone = TimeZone.getDefault()
    var formattedDay = ""
    try {
        val formattedIsoDate = this.replace("Z$".toRegex(), "+0000")
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val date = sdf.parse(formattedIsoDate)
        formattedDay = desiredFormat.format(date)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedDay
}

fun String.isoToDayMonthYear(): String{
    val desiredFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    desiredFormat.timeZone = TimeZone.getDefault()
    var formattedDay = ""
    try {
        val formattedIsoDate = this.replace("Z$".toRegex(), "+0000")
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val date = sdf.parse(formattedIsoDate)
        formattedDay = desiredFormat.format(date)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedDay
}

fun String.toShortYearDate(): String{
    val desiredFormat = SimpleDateFormat("dd MMM `yy", Locale.getDefault())
    desiredFormat.timeZone = TimeZone.getDefault()
    var formattedDay = ""
    try {
        val formattedIsoDate = this.replace("Z$".toRegex(), "+0000")
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val date = sdf.parse(formattedIsoDate)
        formattedDay = desiredFormat.format(date)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedDay
}

/**
 * Weekday names are fixed English text while the month name follows the device locale.
 */
fun String.isoToDayAndDate(): String{
    val days = arrayOf( "Sunday", "Monday", "Tuesday" , "Wednesday","Thursday",
                        "Friday","Saturday")

    val desiredFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    desiredFormat.timeZone = TimeZone.getDefault()
    var formattedDay = ""
    try {
        val formattedIsoDate = this.replace("Z$".toRegex(), "+0000")
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
        val date = sdf.parse(formattedIsoDate)
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar numbers Sunday as 1, so subtracting 1 indexes the array from Sunday at 0 to
        // Saturday at 6, in the device time zone.
        formattedDay = days[cal.get(Calendar.DAY_OF_WEEK) - 1] + " | " + desiredFormat.format(date)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedDay
}

fun String.isoToLongDate(): String{

    val desiredFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    desiredFormat.timeZone = TimeZone.getDefault()
    var formattedDay = ""
    try {
        val formattedIsoDate = this.replace("Z$".toRegex(), "+0000")
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val date = sdf.parse(formattedIsoDate)
        formattedDay = desiredFormat.format(date)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedDay
}

@Throws(ParseException::class)
fun String.parseIsoDate(): Date {
    val dt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        .parse(this.replace("Z$".toRegex(), "+0000"))
    return dt
}



/**
 * Takes a plain yyyy-MM-dd day rather than an ISO instant and returns an empty string on failure.
 */
fun String.reformatDate(): String{
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val desiredFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    var formattedDate = ""
    try {
        val date1 = dateFormat.parse(this)
        val cal = Calendar.getInstance()
        cal.time = date1!!
        formattedDate = desiredFormat.format(date1)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedDate
}

/**
 * Same input as reformatDate, with the English weekday name added in front in the form "Weekday |
 * dd MMM yyyy".
 */
fun String.toDayAndDate(): String{
    val days = arrayOf( "Sunday", "Monday", "Tuesday" , "Wednesday","Thursday",
            "Friday","Saturday")

    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val desiredFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    var formattedDay = ""
    try {
        val date1 = dateFormat.parse(this)
        val cal = Calendar.getInstance()
        cal.time = date1!!
        formattedDay = days[cal.get(Calendar.DAY_OF_WEEK) - 1] + " | " + desiredFormat.format(date1)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedDay
}

/**
 * Splits seconds into fields; for example, 3725 gives hours 1, minutes 62-60=2 and seconds
 * 3725-3720=5, so "01:02:05", while 125 has no hours and gives "02:05".
 */
fun formatDuration(duration : Int) : String{

    val hh = TimeUnit.SECONDS.toDays(duration.toLong()).toInt()

    val hours = TimeUnit.SECONDS.toHours(duration.toLong()) - hh * 24
    val mins = TimeUnit.SECONDS.toMinutes(duration.toLong()) - TimeUnit.SECONDS.toHours(duration.toLong()) * 60
    val secs = TimeUnit.SECONDS.toSeconds(duration.toLong()) - TimeUnit.SECONDS.toMinutes(duration.toLong()) * 60

    return if(hours > 0){ String.format("%02d:%02d:%02d", hours, mins, secs) }else{
        String.format("%02d:%02d", mins, secs)
    }
}

/**
 * Calendar.add rolls over month and year boundaries, and a negative i moves back in time.
 */
@Throws(ParseException::class)
fun addDays(date: Date?, i: Int): Date {
    val cal = Calendar.getInstance()
    try {
        cal.time = date
    } catch (e: ParseException) {
    }
    cal.add(Calendar.DATE, i)
    return cal.time
}

/**
 * Weekday in the device zone, as a fixed English abbreviation indexed from Sunday.
 */
fun getShortDayName(timeInMillis : Long): String{
        val days = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeInMillis
        return days[cal.get(Calendar.DAY_OF_WEEK) - 1]

}

/**
 * The helpers above as callers name them, DateUtils2.x(...). Dates from the server are ISO-8601
 * instants; formatDate writes one for a query bound.
 */
object DateUtils2 {
    fun formatUtcIso8601(timeInMillis: Long): String = timeInMillis.formatUtcIso8601()
    /**
     * Same output as formatUtcIso8601, kept as a second name for callers.
     */
    fun formatDate(timeInMillis: Long): String = timeInMillis.formatUtcIso8601()
    fun parseIsoMillis(iso: String): Long = iso.parseIsoMillis()
    fun toMillis(iso: String): Long = iso.parseIsoMillis()
    fun parseToMillis(iso: String): Long = iso.parseIsoMillis()
    fun parseIsoDate(iso: String): Date = iso.parseIsoDate()
    fun parseDate(iso: String): Date = iso.parseIsoDate()
    fun isFuture(dateIso: String?): Boolean = com.alravan.frapp.utils.isFuture(dateIso)
    fun formatIsoDate(timeInMillis: Long): String = com.alravan.frapp.utils.formatIsoDate(timeInMillis)
    fun formatDayMonth(timeInMillis: Long): String = com.alravan.frapp.utils.formatDayMonth(timeInMillis)
    fun formatDayMonthYear(timeInMillis: Long): String = com.alravan.frapp.utils.formatDayMonthYear(timeInMillis)
    fun isoToDateTime(iso: String): String = iso.isoToDateTime()
    fun isoToDayAndDate(iso: String): String = iso.isoToDayAndDate()
    fun toShortYearDate(date: String): String = date.toShortYearDate()
    fun reformatDate(date: String): String = date.reformatDate()
    fun toDayAndDate(date: String): String = date.toDayAndDate()
    fun formatDuration(seconds: Int): String = com.alravan.frapp.utils.formatDuration(seconds)
    fun addDays(date: Date?, days: Int): Date = com.alravan.frapp.utils.addDays(date, days)
    /**
     * Millisecond form of addDays; the shift uses the device calendar, so across a daylight-saving
     * change the difference need not be exactly 24 hours per day.
     */
    fun addDays(timeInMillis: Long, days: Int): Long = addDays(Date(timeInMillis), days).time
    fun plusDays(date: Date?, days: Int): Date = addDays(date, days)
    /**
     * Uses the device zone and a 12-hour clock with an AM/PM marker.
     */
    fun formatTime(timeInMillis: Long): String =
        SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(timeInMillis))

    /**
     * Whole years from a dd/MM/yyyy date of birth to today; a birthday later this year does not
     * count yet.
     */
    fun getAge(dob: String): Int {
        val birth = Calendar.getInstance()
        // Parse failure throws, and the date is read in the device zone.
        birth.time = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(dob)!!
        val today = Calendar.getInstance()
        // For example, with a birthday on day 20 of a month and today on day 10 of that same month
        // thirty years later, month is 0 and 10 < 20, so age drops from 30 to 29.
        var age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH) - birth.get(Calendar.MONTH)
        if (month < 0 || (month == 0 && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) age--
        return age
    }
}
