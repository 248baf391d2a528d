/*
 * Supplies CreationExtras for view model creation. It uses the optional producer's result when
 * that result is non-null, and otherwise falls back to the activity's
 * defaultViewModelCreationExtras.
 */
package com.alravan.frapp.ui.interactiveScript.dataConfirm

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()?.run { return this }
            ?: activity.defaultViewModelCreationExtras
    }
}
