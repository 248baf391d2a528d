/*
 * Turns the toolbar that a screen's layout includes into its support action bar, with the title,
 * up arrow and colours each screen style calls for. Every public setup runs findToolbar, then
 * attachToolbar, then the title and colour steps. Colouring must come after attachToolbar, because
 * the up arrow's icon only exists once the action bar has enabled it. The title lives either in
 * the action bar or in a separate toolbarTitle view, and setToolbarTitle decides which one is
 * shown.
 */
package com.alravan.frapp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

/**
 * The screens include their toolbar under the id "toolbar": either the Toolbar itself or a bar
 * layout holding one. A "toolbarTitle" text view, when the layout has one, shows the title instead
 * of the Toolbar's own title. Up navigation is left to the screen's onSupportNavigateUp.
 */
private fun AppCompatActivity.findToolbar(): Toolbar =
    findViewById<View>(R.id.toolbar).let {
        // Only the direct children of a bar layout are searched. If the view is neither a Toolbar
        // nor a ViewGroup, the cast fails. If a bar has no Toolbar child, first() throws
        // NoSuchElementException.
        it as? Toolbar ?: (it as ViewGroup).let { bar -> (0 until bar.childCount).map(bar::getChildAt) }
            .filterIsInstance<Toolbar>().first()
    }

private fun AppCompatActivity.attachToolbar(
    toolbar: Toolbar,
    showBackButton: Boolean,
    configure: (ActionBar) -> Unit
) {
    setSupportActionBar(toolbar)
    // The action bar exists once setSupportActionBar has run. The caller's configure runs after
    // the up arrow is set, so it can override that choice.
    supportActionBar?.let { actionBar ->
        actionBar.setDisplayHomeAsUpEnabled(showBackButton)
        configure(actionBar)
    }
}

private fun AppCompatActivity.setToolbarTitle(title: String?) {
    val titleView = findViewById<TextView>(R.id.toolbarTitle)
    // With a custom title view the built-in title is hidden, so the title never appears twice. The
    // title is still given to both places, and a null title clears both.
    supportActionBar?.setDisplayShowTitleEnabled(titleView == null)
    supportActionBar?.title = title
    titleView?.text = title
}

/**
 * Makes the layout's toolbar the action bar with [title] and, when [showBackButton], the up arrow;
 * [configure] then gets the action bar for anything else.
 */
fun setUpToolbar(
    activity: AppCompatActivity,
    title: String?,
    showBackButton: Boolean = false,
    configure: (ActionBar) -> Unit
) {
    // No colours are applied here, so the bar keeps the ones from the layout.
    activity.attachToolbar(activity.findToolbar(), showBackButton, configure)
    activity.setToolbarTitle(title)
}

/**
 * setUpToolbar on a green bar with a white title and up arrow.
 */
fun setUpGreenToolbar(
    activity: AppCompatActivity,
    title: String?,
    showBackButton: Boolean = false,
    configure: (ActionBar) -> Unit
) {
    val toolbar = activity.findToolbar()
    activity.attachToolbar(toolbar, showBackButton, configure)
    activity.setToolbarTitle(title)
    // Coloured after attachToolbar, so the up arrow's icon exists to be tinted.
    activity.colorToolbar(toolbar, R.color.primary_green, R.color.pure_white)
}

/**
 * The light toolbar: a white bar with a dark title and the up arrow. [showBottomBar] gives the bar
 * its shadow line at the bottom edge.
 */
fun AppCompatActivity.setupTertiaryToolbar(
    title: String?,
    showBottomBar: Boolean,
    configure: (ActionBar) -> Unit
) {
    val toolbar = findToolbar()
    attachToolbar(toolbar, true, configure)
    setToolbarTitle(title)
    colorToolbar(toolbar, R.color.pure_white, R.color.fontTitleColor)
    // dpToPx converts using the device density, so 4 dp is 8 px at density 2.0; zero removes the
    // shadow.
    toolbar.elevation = if (showBottomBar) dpToPx(4f) else 0f
}

/**
 * The layout's toolbar as the action bar, keeping the title the layout gives it.
 */
fun AppCompatActivity.setupPrimaryToolbar(withHomeButton: Boolean, configure: (ActionBar) -> Unit) {
    // No title is set, so the action bar keeps whatever the layout or theme gives it, and the
    // toolbarTitle view is left alone.
    attachToolbar(findToolbar(), withHomeButton, configure)
}

/**
 * Sets up the given [toolbar] in the given colours: [backgroundColor] for the bar, [titleColor] for
 * the title and up arrow. [showElevation] adds the bar's shadow.
 */
fun AppCompatActivity.setUpBasicToolbar(
    toolbar: Toolbar,
    @ColorRes backgroundColor: Int,
    title: String?,
    @ColorRes titleColor: Int,
    showBackButton: Boolean,
    showElevation: Boolean,
    configure: (ActionBar) -> Unit
) {
    attachToolbar(toolbar, showBackButton, configure)
    // Unlike setToolbarTitle, this always shows the built-in title, whether or not the layout has
    // a toolbarTitle view; colorToolbar still recolours that view if it is present.
    supportActionBar?.setDisplayShowTitleEnabled(true)
    supportActionBar?.title = title
    colorToolbar(toolbar, backgroundColor, titleColor)
    toolbar.elevation = if (showElevation) dpToPx(4f) else 0f
}

fun AppCompatActivity.setupToolbar(
    toolbar: Toolbar,
    @ColorRes backgroundColor: Int,
    title: String?,
    @ColorRes titleColor: Int,
    showBackButton: Boolean,
    showElevation: Boolean,
    configure: (ActionBar) -> Unit
) = setUpBasicToolbar(toolbar, backgroundColor, title, titleColor, showBackButton, showElevation, configure)

private fun AppCompatActivity.colorToolbar(toolbar: Toolbar, @ColorRes backgroundColor: Int, @ColorRes titleColor: Int) {
    val textColor = ContextCompat.getColor(this, titleColor)
    toolbar.setBackgroundColor(ContextCompat.getColor(this, backgroundColor))
    toolbar.setTitleTextColor(textColor)
    // navigationIcon is null when the up arrow is off, and then nothing is tinted.
    toolbar.navigationIcon?.setTint(textColor)
    findViewById<TextView>(R.id.toolbarTitle)?.setTextColor(textColor)
}
