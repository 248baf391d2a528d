/*
 * Extends DialogListener with onCancel; showActionDialog passes it as the popup's secondary-button
 * action.
 */
package com.alravan.frapp

/**
 * Callbacks of the generic dialogs: onConfirm for the positive button, onCancel for the negative
 * one and onDismiss when the dialog is cancelled without a button. All default to no-ops.
 */
interface DialogActionListener : DialogListener {
    fun onCancel(){}
}
