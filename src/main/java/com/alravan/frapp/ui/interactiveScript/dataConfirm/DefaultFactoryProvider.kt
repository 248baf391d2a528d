/*
 * Function object that returns the activity's defaultViewModelProviderFactory each time it is
 * invoked, reading it at call time.
 */
package com.alravan.frapp.ui.interactiveScript.dataConfirm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
