package com.alravan.frapp

/**
 * The confirm/cancel callback of the popup dialogs. It is the same interface as PopupListener
 * (onPrimaryAction and onSecondaryAction, both no-ops by default), so either name can be passed to
 * the dialog helpers.
 */
typealias ConfirmationListener = PopupListener
