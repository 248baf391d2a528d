/*
 * Gathers the app's view, message, toolbar, popup, permission and form helpers behind one object,
 * so screens written against static-style calls reach the extension functions. Nearly every method
 * forwards its arguments unchanged. The ones with logic of their own are the pager fragment
 * lookup, the label formatting, the "Other" answer check and the pattern check of form input. The
 * popup methods share one shape: each forwards to openPopup, binding the listener's three
 * callbacks to the dialog's buttons and its dismissal, and the dismiss methods close what those
 * opened.
 */
package com.alravan.frapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import java.util.regex.Pattern

/**
 * The UI helpers in the call form some screens use (UiUtils.show(view), UiUtils.showToast(activity,
 * text)...). They hand on to the extension functions beside this file.
 */
object UiUtils {

    /**
     * show and visible both set VISIBLE; hide and gone both set GONE, which frees the view's space
     * in the layout.
     */
    fun show(view: View) = view.show()

    fun visible(view: View) = view.show()

    fun hide(view: View) = view.hide()

    fun gone(view: View) = view.hide()

    fun invisible(view: View) = view.invisible()

    fun showView(view: View) = view.showView()

    fun hideView(view: View) = view.hideView()

    /**
     * showToast and showMessage end in the same short toast.
     */
    fun showToast(context: Context, message: String?) = context.showToast(message)

    fun showMessage(context: Context, message: String?) = context.showMessage(message)

    /**
     * Always copies as plain text and never labels the clip as a link; a null text only shows the
     * message.
     */
    fun copyToClipboard(context: Context, text: String?, message: String?) = context.copyToClipboard(text, message)

    fun showNotification(context: Context, title: String?, message: String?, intent: Intent) =
        context.showNotification(title, message, intent)

    /**
     * This overload is chosen by the array type: an array of intents gives the back-stack
     * notification instead of the single-screen one.
     */
    fun showNotification(context: Context, title: String?, message: String?, intents: Array<Intent>) =
        context.showNotificationStack(title, message, intents)

    fun setUpBasicToolbar(
        activity: AppCompatActivity,
        toolbar: Toolbar,
        @ColorRes backgroundColor: Int,
        title: String?,
        @ColorRes titleColor: Int,
        showBackButton: Boolean,
        showElevation: Boolean,
        configure: (ActionBar) -> Unit
    ) = activity.setUpBasicToolbar(toolbar, backgroundColor, title, titleColor, showBackButton, showElevation, configure)

    /**
     * The generic popups with a [DialogActionListener]: the primary button calls onConfirm, the
     * secondary one onCancel, and closing the dialog without a button calls onDismiss.
     */
    fun showGenericDialog(
        activity: Activity,
        imageId: Int,
        title: String?,
        subtitle: String?,
        button: String?,
        listener: DialogActionListener
    ) {
        // No label is passed for the second button. The listener's three methods are passed as
        // function references bound to this listener.
        activity.openPopup(imageId, title, subtitle, button, null, true, listener::onConfirm, listener::onCancel, listener::onDismiss)
    }

    fun showInfoDialog(
        activity: Activity,
        imageId: Int,
        title: String?,
        subtitle: String?,
        button: String?,
        listener: DialogActionListener
    ) = showGenericDialog(activity, imageId, title, subtitle, button, listener)

    fun showDialog(
        activity: Activity,
        imageId: Int,
        title: String?,
        subtitle: String?,
        button: String?,
        listener: DialogActionListener
    ) = showGenericDialog(activity, imageId, title, subtitle, button, listener)

    fun showPopup(
        activity: Activity,
        imageId: Int,
        title: String?,
        subtitle: String?,
        button: String?,
        listener: DialogActionListener
    ) = showGenericDialog(activity, imageId, title, subtitle, button, listener)

    fun showRationaleDialog(
        activity: Activity,
        imageId: Int,
        title: String?,
        subtitle: String?,
        button: String?,
        buttonNegative: String?,
        listener: DialogActionListener
    ) {
        // Same call as showGenericDialog, except that buttonNegative gives the second button its
        // label.
        activity.openPopup(imageId, title, subtitle, button, buttonNegative, true, listener::onConfirm, listener::onCancel, listener::onDismiss)
    }

    /**
     * Closes the popup the activity opened last. handleDialogAction and cleanUp (from onDestroy)
     * do the same.
     */
    fun dismissDialog(activity: Activity) = activity.dismissGenericDialog()

    fun handleDialogAction(activity: Activity) = activity.dismissGenericDialog()

    fun cleanUp(activity: Activity) = activity.dismissGenericDialog()

    fun hasPermissions(context: Context, permissions: Array<String>): Boolean = hasAllPermissions(context, permissions)

    /**
     * Explains the denied permissions and offers the settings page; "Not now" runs [onNotNow].
     */
    fun handleDeniedPermissions(activity: Activity, permissions: Map<String, Boolean>, onNotNow: () -> Unit) =
        activity.openPermissionRationale(permissions, onNotNow)

    /**
     * Reads the device-wide location setting; it says nothing about whether this app holds
     * location permission.
     */
    fun isLocationEnabled(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /**
     * Cross-fades into the next screen; called around startActivity and finish.
     */
    fun applyTransition(activity: Activity) {
        // overridePendingTransition only affects the transition started by the startActivity or
        // finish call just before it, so it must follow that call.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * RESULT_OK makes the calling screen reload its data.
     */
    fun refreshOnResult(activity: Activity) = setResultOk(activity)

    /**
     * The page a FragmentStateAdapter shows now; the adapter tags each page "f" + its item id,
     * which is its position.
     */
    fun getFragment(viewPager: ViewPager2, fragmentManager: FragmentManager): Fragment? =
        fragmentManager.findFragmentByTag("f${viewPager.currentItem}")

    /**
     * A key such as "alternate_number" as a label: "Alternate number".
     */
    fun formatLabel(key: String): String = key.replace('_', ' ').capitalize()

    /**
     * True for an "Other"/"Others" answer, alone or as one entry of a ";"-separated list.
     */
    fun isOtherOption(answer: String): Boolean {
        // A single answer splits into a one-entry list, so "Other" alone and "Cricket;Other" both
        // go through the same check.
        val entries = answer.split(";")
        return entries.containsValue("Other") || entries.containsValue("Others")
    }

    fun isOtherAnswer(answer: String): Boolean = isOtherOption(answer)

    /**
     * An empty string when [input] matches the [validation] pattern in full (or there is no
     * pattern), otherwise the message to show.
     */
    fun validateInput(input: String, validation: String?): String =
        if (validation.isNullOrEmpty() || Pattern.compile(validation).matcher(input).matches()) ""
        else "Please fill information in the correct format"

    // The empty states and the model snackbar of the second-generation screens.
    fun showEmptyState(view: View, model: com.alravan.frapp.models.GenericUIModel) = view.showEmptyState(model)

    fun hideEmptyState(view: View) = view.hideEmptyState()

    /**
     * duration is passed on unchanged to showModelSnackbar.
     */
    fun showSnackbar(activity: Activity, model: com.alravan.frapp.models.GenericUIModel, duration: Int) =
        activity.showModelSnackbar(model, duration)
}
