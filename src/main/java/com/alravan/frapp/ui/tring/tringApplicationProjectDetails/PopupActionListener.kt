/*
 * Passes dialog button presses to a popup model: the primary action runs the model's callback
 * after the inherited default handling.
 */
package com.alravan.frapp.ui.tring.tringApplicationProjectDetails

import com.alravan.frapp.PopupListener
import com.alravan.frapp.PopupModel

class PopupActionListener(private val popup: PopupModel) : PopupListener {
    override fun onPrimaryAction() {
        super.onPrimaryAction()
        popup.callback.invoke()
    }

    override fun onSecondaryAction() {
        super.onSecondaryAction()
    }

}
