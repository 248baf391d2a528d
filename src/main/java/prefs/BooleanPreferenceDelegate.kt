/*
 * Backs a Boolean property with one SharedPreferences key: reads return the stored value, or the
 * default when the key is absent, and writes go through an edit applied asynchronously.
 */
package prefs

import android.content.SharedPreferences

import androidx.core.content.edit

import kotlin.reflect.KProperty

class BooleanPreferenceDelegate(
    private val preferences: SharedPreferences,
    private val name: String,
    private val defaultValue: Boolean
) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return preferences.getBoolean(name, defaultValue)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        preferences.edit {
            putBoolean(name, value)
        }
    }
}
