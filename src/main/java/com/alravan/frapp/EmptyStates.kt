/*
 * Shows and hides the screens' empty states and turns a GenericUIModel into a message popup or a
 * snackbar. The View functions look the state's parts up by id under the receiver; the
 * EmptyStateBinding functions set them through the binding's variables instead. Popups go through
 * openPopup, so they replace the activity's remembered popup.
 */
package com.alravan.frapp

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.databinding.EmptyStateBinding
import com.alravan.frapp.models.GenericUIModel
import com.google.android.material.snackbar.Snackbar

/**
 * The screens' empty states: a group holding an image (empty_image), a title (empty_title) and a
 * subtitle (empty_subtitle), shown with a model's image and texts.
 */
fun View.showState(model: GenericUIModel?) {
    // A null model only makes the view visible, keeping whatever it showed before.
    if (model != null) showEmptyState(model) else visibility = View.VISIBLE
}

fun View.hideState() {
    visibility = View.GONE
}

fun View.showEmptyState(model: GenericUIModel) {
    visibility = View.VISIBLE
    // Each part is looked up with a safe call, so a state view lacking one of the ids skips that
    // part.
    findViewById<ImageView>(R.id.empty_image)?.setImageResource(model.imageId)
    findViewById<TextView>(R.id.empty_title)?.text = model.title
    findViewById<TextView>(R.id.empty_subtitle)?.text = model.subtitle
}

fun View.hideEmptyState() = hideState()

/**
 * A popup with the model's title and subtitle under [imageId] (the model's own image when 0), whose
 * button only closes it.
 */
fun Activity.showMessageDialog(model: GenericUIModel, imageId: Int) {
    // An imageId of 0 falls back to the model's image, and a null button label to the OK string.
    // Both actions are empty, so the buttons only close the popup.
    openPopup(if (imageId != 0) imageId else model.imageId, model.title, model.subtitle,
        model.button ?: getString(R.string.ok), model.buttonNegative, true, {}, {})
}

/**
 * A snackbar with the model's title and subtitle in its title colour on its background colour.
 */
fun Activity.showModelSnackbar(model: GenericUIModel, duration: Int): Snackbar {
    // A null title or subtitle is dropped rather than printed; with both null the text is empty.
    val text = listOfNotNull(model.title, model.subtitle).joinToString("\n")
    // The snackbar is anchored to the activity's content frame; background and titleColor are
    // colour resources resolved here.
    return Snackbar.make(ActivityCompat.requireViewById<View>(this, android.R.id.content), text, duration).apply {
        setBackgroundTint(ContextCompat.getColor(this@showModelSnackbar, model.background))
        setTextColor(ContextCompat.getColor(this@showModelSnackbar, model.titleColor))
        show()
    }
}

/**
 * Shows the empty-state view with the model's illustration, title and subtitle.
 */
fun EmptyStateBinding.showEmptyState(model: GenericUIModel) {
    setIcon(ContextCompat.getDrawable(root.context, model.imageId))
    setTitle(model.title)
    setSubtitle(model.subtitle)
    setActionText(model.button)
    root.show()
}

/**
 * Takes the empty-state view out of the layout.
 */
fun EmptyStateBinding.hideEmptyState() {
    root.hide()
}
