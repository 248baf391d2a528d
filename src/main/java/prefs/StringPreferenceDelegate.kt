/*
 * Backs a nullable String property with one SharedPreferences key, returning the default when the
 * key is absent.
 */
package prefs

import android.content.SharedPreferences

import androidx.core.content.edit

import kotlin.reflect.KProperty

class StringPreferenceDelegate(
    private val preferences: SharedPreferences,
    private val name: String,
    private val defaultValue: String?
) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): String? {
        return preferences.getString(name, defaultValue)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        preferences.edit {
            // Storing null removes the key, so the next read returns defaultValue.
            putString(name, value)
        }
    }
}
