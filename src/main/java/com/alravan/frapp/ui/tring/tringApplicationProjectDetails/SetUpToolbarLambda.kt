/*
 * A callable that takes an ActionBar and delegates to setUpToolbar, whose empty body leaves the
 * bar unchanged.
 */
package com.alravan.frapp.ui.tring.tringApplicationProjectDetails

import androidx.appcompat.app.ActionBar

internal object SetUpToolbarLambda : (ActionBar) -> Unit {
    override fun invoke(actionBar: ActionBar) {
        setUpToolbar(actionBar)
    }

    fun setUpToolbar(actionBar: ActionBar) {}
}
