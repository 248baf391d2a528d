/*
 * A function object that returns the given activity's ViewModelStore, looked up again on each
 * invoke.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.practice

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
