package com.alravan.frapp.ui.interactiveScript.dataConfirm

import androidx.appcompat.app.a_2

internal object BasicToolbarSetup : (a_2) -> Unit {

    private fun configure(toolbar: a_2) {}

    override fun invoke(toolbar: a_2) {
        configure(toolbar)
    }
}
