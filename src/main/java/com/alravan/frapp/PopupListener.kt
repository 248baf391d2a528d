/*
 * Popup primary and secondary action callbacks, each an empty default.
 */
package com.alravan.frapp

interface PopupListener {
     fun onPrimaryAction(){}
     fun onSecondaryAction(){}
}
