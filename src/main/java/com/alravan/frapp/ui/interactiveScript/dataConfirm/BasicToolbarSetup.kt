/*
 * Singleton usable as an (ActionBar) -> Unit; invoking it hands the action bar to the private
 * configure method.
 */
package com.alravan.frapp.ui.interactiveScript.dataConfirm

import androidx.appcompat.app.ActionBar

internal object BasicToolbarSetup : (ActionBar) -> Unit {

    private fun configure(toolbar: ActionBar) {}

    override fun invoke(toolbar: ActionBar) {
        configure(toolbar)
    }
}
