/*
 * Checks DateUtils2's conversions: ISO instants both ways, day arithmetic, clock-style durations,
 * plain-date reformatting and age from a dd/MM/yyyy birthday.
 */
package com.alravan.frapp.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class DateUtils2Test {

    @Test
    fun isoInstantsRoundTrip() {
        val iso = DateUtils2.formatDate(1_600_000_000_000L)
        assertEquals("2020-09-13T12:26:40.000Z", iso)
        assertEquals(1_600_000_000_000L, DateUtils2.toMillis(iso))
        // 86,400,000 ms is one day, so adding one day adds exactly that.
        assertEquals(1_600_000_000_000L + 86_400_000L, DateUtils2.addDays(1_600_000_000_000L, 1))
    }

    @Test
    fun durationsAndPlainDates() {
        // 125 seconds gives 02:05; a full hour gains the hours field.
        assertEquals("02:05", DateUtils2.formatDuration(125))
        assertEquals("01:00:00", DateUtils2.formatDuration(3600))
        assertEquals("05 Mar 2021", DateUtils2.reformatDate("2021-03-05"))
        assertEquals("", DateUtils2.reformatDate("5th March"))
    }

    @Test
    fun ageCountsOnlyPassedBirthdays() {
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val birthday = Calendar.getInstance().apply { add(Calendar.YEAR, -16) }
        assertEquals(16, DateUtils2.getAge(format.format(birthday.time)))
        // A birthday one day later is still ahead this year, so the age drops to 15.
        birthday.add(Calendar.DAY_OF_MONTH, 1)
        assertEquals(15, DateUtils2.getAge(format.format(birthday.time)))
    }
}
