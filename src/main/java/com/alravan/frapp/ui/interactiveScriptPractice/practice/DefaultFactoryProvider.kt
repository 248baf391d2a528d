/*
 * A function object that returns the given activity's default ViewModelProvider.Factory, read
 * again on each invoke.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.practice

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
