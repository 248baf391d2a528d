/*
 * Toolbar-configuring function whose invoke forwards to configureToolbar, which leaves the bar
 * unchanged.
 */
package com.alravan.frapp.ui.tring.tringApplicationProjectDetails

import androidx.appcompat.app.ActionBar

object ToolbarConfigurer : (ActionBar) -> Unit {
    override fun invoke(toolbar: ActionBar) {
        configureToolbar(toolbar)
    }

    fun configureToolbar(toolbar: ActionBar) {}
}
