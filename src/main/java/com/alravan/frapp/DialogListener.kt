/*
 * Dialog confirm and dismiss callbacks, both empty defaults to override as needed.
 */
package com.alravan.frapp

interface DialogListener {
    fun onConfirm(){}
    fun onDismiss(){}
}
