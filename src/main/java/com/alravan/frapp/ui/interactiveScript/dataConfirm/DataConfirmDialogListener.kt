/*
 * Relays a dialog's outcome to a GenericUIModel. Confirm and cancel each call
 * UiUtils.handleDialogAction on the activity first, then run the model's positive or negative
 * callback. Dismiss only runs the interface's default behaviour.
 */
package com.alravan.frapp.ui.interactiveScript.dataConfirm

import com.alravan.frapp.DialogActionListener
import com.alravan.frapp.UiUtils
import com.alravan.frapp.models.GenericUIModel

class DataConfirmDialogListener constructor(
    private val activity: DataConfirmActivity,
    private val model: GenericUIModel
) : DialogActionListener {
    override fun onConfirm() {
        super.onConfirm()
        UiUtils.handleDialogAction(activity)
        model.callback.invoke()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onCancel() {
        super.onCancel()
        UiUtils.handleDialogAction(activity)
        model.callbackNegative.invoke()
    }
}
