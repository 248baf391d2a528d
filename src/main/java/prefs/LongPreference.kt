/*
 * Takes a SharedPreferences, a key and a Long default.
 */
package prefs

import android.content.SharedPreferences

class LongPreference(
    preferences: SharedPreferences,
    name: String,
    default: Long
)
