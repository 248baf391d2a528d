/*
 * Function object returning the activity's viewModelStore each time it is invoked, so the lookup
 * waits until the call.
 */
package com.alravan.frapp.ui.interactiveScript.dataConfirm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
