/*
 * Supplies a ViewModel factory lazily: each invoke returns the given activity's default factory,
 * read at call time.
 */
package com.alravan.frapp.ui.tring.tringApplicationProjectDetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
