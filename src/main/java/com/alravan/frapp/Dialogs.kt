/*
 * Builds the app's popups through one builder, openPopup, which inflates the popup layout into an
 * AlertDialog, wires both buttons and records the dialog per activity. The public show functions
 * only adapt a listener to openPopup's three lambdas. They also choose whether a secondary button
 * appears and whether Back or an outside tap may close the dialog. Plain alerts, the loading
 * dialog, the rating prompt and the permission prompt use AlertDialog.Builder directly. All of it
 * touches windows, so it must run on the main thread with a live activity.
 */
package com.alravan.frapp

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import dialog.LoadingDialog
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The popup dialog last opened on each activity, so dismissGenericDialog can close it. Weak keys
 * and weakly held dialogs let finished activities go.
 */
private val shownDialogs = WeakHashMap<Activity, WeakReference<Dialog>>()

/**
 * The app's popup: an image, a title, a subtitle, a primary button and an optional secondary one.
 * Each button closes the dialog and then runs its action; [onCancel] runs when the dialog is closed
 * with Back or a tap outside instead.
 */
internal fun Activity.openPopup(
    imageId: Int,
    title: String?,
    subtitle: String?,
    button: String?,
    buttonNegative: String?,
    cancelable: Boolean,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onCancel: () -> Unit = {}
): AlertDialog {
    // With no parent, the root's layout parameters are dropped and the dialog decides the popup's
    // size.
    val view = layoutInflater.inflate(R.layout.dialog_popup, null, false)
    val dialog = AlertDialog.Builder(this)
        .setView(view)
        .setCancelable(cancelable)
        .setOnCancelListener { onCancel() }
        .create()
    // requireViewById throws IllegalArgumentException if the popup layout lacks one of these ids.
    ViewCompat.requireViewById<ImageView>(view, R.id.dialog_image).setImageResource(imageId)
    ViewCompat.requireViewById<TextView>(view, R.id.dialog_title).text = title
    ViewCompat.requireViewById<TextView>(view, R.id.dialog_subtitle).text = subtitle
    ViewCompat.requireViewById<Button>(view, R.id.dialog_button).apply {
        text = button
        setOnClickListener {
            // Dismissing first means the action runs with this popup already closing, and it may
            // open another popup, which then replaces this one in shownDialogs.
            dialog.dismiss()
            onPrimary()
        }
    }
    ViewCompat.requireViewById<Button>(view, R.id.dialog_button_negative).apply {
        // A null or empty label hides the secondary button via hideView; its click listener is
        // still set below.
        if (buttonNegative.isNullOrEmpty()) hideView() else text = buttonNegative
        setOnClickListener {
            dialog.dismiss()
            onSecondary()
        }
    }
    shownDialogs[this] = WeakReference(dialog)
    dialog.show()
    return dialog
}

/**
 * Closes the popup this activity opened last, if it is still showing.
 */
fun Activity.dismissGenericDialog() {
    // remove() clears the entry even if the dialog has been collected, in which case get() returns
    // null and nothing is dismissed; a second call finds no entry.
    shownDialogs.remove(this)?.get()?.dismiss()
}

/**
 * Popups whose buttons report to a [ConfirmationListener]: the primary button calls
 * onPrimaryAction, the secondary one onSecondaryAction.
 */
fun showGenericDialog(
    activity: Activity,
    imageId: Int,
    title: String?,
    subtitle: String?,
    button: String?,
    buttonNegative: String? = null,
    callback: ConfirmationListener? = null
) {
    // A null callback leaves both buttons merely closing the popup; buttonNegative defaults to
    // null, giving one button.
    activity.openPopup(
        imageId, title, subtitle, button, buttonNegative, true,
        { callback?.onPrimaryAction() }, { callback?.onSecondaryAction() }
    )
}

/**
 * Always one button and always cancelable; a cancel reaches no listener method.
 */
fun Activity.showConfirmDialog(
    imageId: Int,
    title: String?,
    subtitle: String?,
    button: String?,
    listener: ConfirmationListener
) {
    openPopup(imageId, title, subtitle, button, null, true, listener::onPrimaryAction, listener::onSecondaryAction)
}

/**
 * The one variant whose secondary label, listener and cancelable flag are all optional.
 */
fun Activity.showConfirmationDialog(
    icon: Int,
    title: String?,
    message: String?,
    primaryActionText: String?,
    secondaryActionText: String? = null,
    listener: ConfirmationListener? = null,
    cancelable: Boolean = true
) {
    openPopup(
        icon, title, message, primaryActionText, secondaryActionText, cancelable,
        { listener?.onPrimaryAction() }, { listener?.onSecondaryAction() }
    )
}

/**
 * One button; listener and cancelable are optional.
 */
fun Activity.showDialog(
    imageId: Int,
    title: String?,
    subtitle: String?,
    button: String?,
    listener: ConfirmationListener? = null,
    cancelable: Boolean = true
) {
    openPopup(
        imageId, title, subtitle, button, null, cancelable,
        { listener?.onPrimaryAction() }, { listener?.onSecondaryAction() }
    )
}

/**
 * Same popup as showConfirmDialog: one button, cancelable, and a required listener.
 */
fun Activity.showPopupDialog(
    imageId: Int,
    title: String?,
    subtitle: String?,
    button: String?,
    listener: ConfirmationListener
) {
    openPopup(imageId, title, subtitle, button, null, true, listener::onPrimaryAction, listener::onSecondaryAction)
}

/**
 * Not cancelable unless isCancellable is passed true, so the user has to press the button.
 */
fun Activity.showInfoDialog(
    imageId: Int,
    title: String?,
    subtitle: String?,
    button: String?,
    listener: ConfirmationListener,
    isCancellable: Boolean = false
) {
    openPopup(imageId, title, subtitle, button, null, isCancellable, listener::onPrimaryAction, listener::onSecondaryAction)
}

fun Activity.showIconDialog(
    imageId: Int,
    title: String?,
    subtitle: String?,
    button: String?,
    callback: ConfirmationListener,
    cancelable: Boolean = true
) {
    openPopup(imageId, title, subtitle, button, null, cancelable, callback::onPrimaryAction, callback::onSecondaryAction)
}

/**
 * Both the secondary label and cancelable must be given; an empty label still hides the second
 * button.
 */
fun Activity.showSuccessDialog(
    imageId: Int,
    title: String?,
    subtitle: String?,
    button: String?,
    buttonNegative: String?,
    listener: ConfirmationListener,
    cancelable: Boolean
) {
    openPopup(imageId, title, subtitle, button, buttonNegative, cancelable, listener::onPrimaryAction, listener::onSecondaryAction)
}

/**
 * Shows two buttons when buttonNegative is non-empty, and is always cancelable.
 */
fun Activity.showTwoButtonDialog(
    imageId: Int,
    title: String?,
    subtitle: String?,
    button: String?,
    buttonNegative: String?,
    listener: ConfirmationListener
) {
    openPopup(imageId, title, subtitle, button, buttonNegative, true, listener::onPrimaryAction, listener::onSecondaryAction)
}

/**
 * A popup reporting to a [DialogActionListener]: the button calls onConfirm, closing the dialog
 * without it calls onDismiss.
 */
fun Activity.showActionDialog(
    imageId: Int,
    title: String?,
    subtitle: String?,
    button: String?,
    listener: DialogActionListener
) {
    // listener::onDismiss fills openPopup's onCancel, so Back or an outside tap calls onDismiss.
    // onCancel is bound to the secondary button, which a null label hides.
    openPopup(imageId, title, subtitle, button, null, true, listener::onConfirm, listener::onCancel, listener::onDismiss)
}

/**
 * A plain alert with one button that only closes it. It is returned unshown.
 */
fun Activity.createConfirmDialog(
    title: String?,
    message: String?,
    button: String?,
    cancelable: Boolean = false
): AlertDialog =
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(button, null)
        .setCancelable(cancelable)
        .create()

/**
 * Same alert as createConfirmDialog with its default, so the result is not cancelable and is still
 * unshown.
 */
fun Activity.buildAlertDialog(title: String?, message: String?, button: String?): AlertDialog =
    createConfirmDialog(title, message, button)

/**
 * Shows a cancelable LoadingDialog with [message] and returns it.
 */
fun showProgressDialog(activity: Activity, message: String): LoadingDialog =
    LoadingDialog(activity, message).also { it.show() }

/**
 * Asks for a Play Store rating. "Rate now" opens the app's store page; either answer then runs
 * [onClose].
 */
fun showRateUsDialog(activity: Activity, onClose: () -> Unit) {
    // Not cancelable, so Back and outside taps do nothing and onClose runs only after one of the
    // two buttons.
    AlertDialog.Builder(activity)
        .setTitle(R.string.rate_us)
        .setMessage(R.string.rate_us_message)
        .setPositiveButton(R.string.rate_now) { _, _ ->
            val storeUri = Uri.parse("market://details?id=${activity.packageName}")
            // The market: uri opens the store app. When no app handles it, startActivity throws
            // ActivityNotFoundException and the web page is opened instead.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, storeUri))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                    )
                )
            }
            // Runs once a launch has been started, after either the store app or the web fallback.
            onClose()
        }
        .setNegativeButton(R.string.later) { _, _ -> onClose() }
        .setCancelable(false)
        .show()
}

/**
 * Explains that the denied entries of [permissions] are needed. "Open settings" opens the app's
 * settings page, where they can be granted; "Not now" runs [onNotNow].
 */
internal fun Activity.openPermissionRationale(permissions: Map<String, Boolean>, onNotNow: () -> Unit) {
    // Keeps only the denied entries and turns each into words:
    // "android.permission.READ_PHONE_STATE" becomes "read phone state". With nothing denied, the
    // message gets an empty list.
    val denied = permissions.filterValues { !it }.keys
        .joinToString(", ") { it.substringAfterLast('.').replace('_', ' ').lowercase() }
    AlertDialog.Builder(this)
        .setTitle(R.string.permission_required)
        .setMessage(getString(R.string.permission_rationale_message, denied))
        .setPositiveButton(R.string.open_settings) { _, _ ->
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
        }
        .setNegativeButton(R.string.not_now) { _, _ -> onNotNow() }
        .setCancelable(false)
        .show()
}

/**
 * Same prompt, with nothing to run on Not now.
 */
fun Activity.showPermissionRationale(permissions: Map<String, Boolean>) = openPermissionRationale(permissions) {}
