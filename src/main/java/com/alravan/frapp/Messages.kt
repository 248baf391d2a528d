/*
 * Posts user-facing feedback from a Context or Activity: toasts, a snackbar, clipboard copies,
 * system notifications, local refresh broadcasts and the share sheet. The toast and clipboard
 * helpers all end in showToast. The two notification entry points each build a PendingIntent and
 * then share postNotification, which makes sure the channel exists before posting. Every
 * notification takes its id from one process-wide counter, and that id is also the PendingIntent
 * request code. The broadcasts carry only an action string, so receivers learn that something
 * changed but not what.
 */
package com.alravan.frapp

import android.app.Activity
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.atomic.AtomicInteger

/**
 * Action strings of the local refresh broadcasts. The project details screen registers for
 * PROJECT_DETAILS_REFRESH_EVENT, spelling included.
 */
private const val TELEAPPLICATION_REFRESH_EVENT = "teleapplication_refresh_event"
private const val PROJECT_DETAILS_REFRESH_EVENT = "project_details_refersh_event"
private const val SESSION_ENDED_EVENT = "session_ended_event"

/**
 * A short toast. showToastMessage, displayMessage and showMessage show the same toast.
 */
fun Context.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToastMessage(message: String?) = showToast(message)

fun Context.displayMessage(message: String?) = showToast(message)

fun Context.showMessage(message: String?) = showToast(message)

/**
 * A long snackbar at the bottom of the activity's content.
 */
fun Activity.showSnackbar(message: String) {
    // android.R.id.content is the frame holding the activity's layout, so the snackbar anchors to
    // the layout whatever its root view is; requireViewById throws instead of returning null if
    // that frame is missing.
    Snackbar.make(ActivityCompat.requireViewById<View>(this, android.R.id.content), message, Snackbar.LENGTH_LONG).show()
}

/**
 * Puts [text] on the clipboard, labelled as a link when [isLink], and confirms with [message]. With
 * no text only the message is shown.
 */
fun Context.copyToClipboard(text: String? = null, message: String?, isLink: Boolean = false) {
    // With a null text the clipboard is not touched, so any earlier clip stays in place.
    if (text != null) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label only describes the clip; the pasted content is plain text either way.
        clipboard.setPrimaryClip(ClipData.newPlainText(if (isLink) "link" else "text", text))
    }
    showToast(message)
}

fun Context.showToastCopy(text: String, message: String?, isLink: Boolean = false) =
    copyToClipboard(text, message, isLink)

/**
 * Posts a notification on the app's channel that opens [intent] when tapped.
 */
fun Context.showNotification(title: String?, message: String?, intent: Intent) {
    // The id doubles as the request code. PendingIntents whose intents compare equal are told
    // apart by request code, so a distinct code keeps FLAG_UPDATE_CURRENT from overwriting the
    // extras of an earlier notification's intent.
    val requestCode = nextNotificationId()
    // FLAG_IMMUTABLE stops anything else from filling in the intent, and Android 12 and later
    // require a mutability flag.
    val pendingIntent = PendingIntent.getActivity(
        this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    postNotification(requestCode, title, message, pendingIntent)
}

/**
 * Same as showNotification, but a tap starts the intents in order, so Back from the last one
 * returns through the others.
 */
internal fun Context.showNotificationStack(title: String?, message: String?, intents: Array<Intent>) {
    val requestCode = nextNotificationId()
    val pendingIntent = PendingIntent.getActivities(
        this, requestCode, intents, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    postNotification(requestCode, title, message, pendingIntent)
}

// Counts on from the start time, so notifications posted in the same millisecond keep their own ids.
private val lastNotificationId = AtomicInteger((System.currentTimeMillis() % Int.MAX_VALUE).toInt())

/**
 * incrementAndGet is atomic, so two threads posting at once still get different ids. Example: a
 * start value of 1000 gives 1001 to the first notification and 1002 to the next.
 */
private fun nextNotificationId(): Int = lastNotificationId.incrementAndGet()

private fun Context.postNotification(id: Int, title: String?, message: String?, pendingIntent: PendingIntent) {
    // The channel id and name come from resources, so every post refers to the same channel.
    val channelId = getString(R.string.notification_channel_id)
    val manager = NotificationManagerCompat.from(this)
    // Creating a channel that already exists does not change its importance, so running this on
    // every post is harmless and only the first call actually creates the channel.
    manager.createNotificationChannel(
        NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_HIGH)
            .setName(getString(R.string.notification_channel_name))
            .build()
    )
    // setContentText gives the one-line collapsed text, and BigTextStyle lets the expanded
    // notification show the whole message. setAutoCancel removes the notification once it is
    // tapped.
    val notification = NotificationCompat.Builder(this, channelId)
        .setSmallIcon(R.drawable.ic_tring_popup)
        .setContentTitle(title)
        .setContentText(message)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .build()
    // Posting with an id already in use replaces that notification; the counter keeps the ids
    // apart.
    manager.notify(id, notification)
}

/**
 * Tells open screens that the user's applications changed, so they reload them.
 */
fun sendTeleapplicationRefreshBroadcast(context: Context) {
    // LocalBroadcastManager delivers only to receivers registered through it in this process,
    // matched by the action string alone.
    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(TELEAPPLICATION_REFRESH_EVENT))
}

/**
 * Makes an open project details screen reload the application's status.
 */
fun sendProjectDetailsRefreshBroadcast(context: Context) {
    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(PROJECT_DETAILS_REFRESH_EVENT))
}

fun sendSessionEndedBroadcast(context: Context) {
    // Sent with no extras; receivers react to the action alone.
    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(SESSION_ENDED_EVENT))
}

/**
 * Opens the share sheet with [text] as plain text.
 */
fun shareText(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    // createChooser shows the picker every time, even when the user has a default app for text;
    // the chooser title is fixed English text.
    context.startActivity(Intent.createChooser(intent, "Share via"))
}
