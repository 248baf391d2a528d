package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads a time slot as the slots sheet shows it, such as "04:30 PM", back into a Date; only its
 * hour and minute carry meaning.
 */
fun String.toDateObj(): Date? = SimpleDateFormat("hh:mm a", Locale.getDefault()).parse(this)
