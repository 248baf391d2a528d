/*
 * Backs an Int property with one SharedPreferences key; getValue falls back to the default when
 * the key is unset, and setValue applies the write in the background.
 */
package prefs

import android.content.SharedPreferences

import androidx.core.content.edit

import kotlin.reflect.KProperty

class IntPreferenceDelegate(private val preferences: SharedPreferences, private val name: String, private val defaultValue: Int) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): Int {
        return preferences.getInt(name, defaultValue)
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        preferences.edit {
            putInt(name, value)
        }
    }
}
