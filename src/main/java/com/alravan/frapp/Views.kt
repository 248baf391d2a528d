/*
 * Provides view-level helpers used across the screens: visibility setters, zoom and
 * circular-reveal animations, unit conversion from the system display metrics, a clickable
 * substring on a TextView, and range-guarded setters for a Slider. The functions are independent
 * of one another, except that the Slider aliases forward to the two guarded setters.
 */
package com.alravan.frapp

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.TextView
import com.google.android.material.slider.Slider
import kotlin.math.hypot

/**
 * Visibility shortcuts. show and showView make the view VISIBLE, hide and hideView make it GONE
 * (it takes no space), invisible and makeInvisible keep its space but do not draw it.
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Grows the view from nothing to its full size around its centre in 300 ms.
 */
fun View.zoomIn() {
    // The scale is reset to 0 first, so the animation always starts from nothing even if the view
    // was already showing; the pivot defaults to the view's centre.
    scaleX = 0f
    scaleY = 0f
    animate().scaleX(1f).scaleY(1f).setDuration(300).start()
}

/**
 * Reveals the view with a circle growing from its centre. The animator needs the view attached to
 * a window, so callers check that first.
 */
fun View.showWithCircularReveal() {
    // The radius is half the diagonal, so the circle reaches the corners: a 300 x 400 px view
    // gives hypot(150, 200) = 250. Before layout, width and height are 0, which gives a zero
    // radius.
    val radius = hypot(width / 2.0, height / 2.0).toFloat()
    val animator = ViewAnimationUtils.createCircularReveal(this, width / 2, height / 2, 0f, radius)
    // The view is made visible after the animator is created but before it starts, so the first
    // frame shows the small circle rather than the whole view.
    visibility = View.VISIBLE
    animator.start()
}

/**
 * The reverse of showWithCircularReveal: the circle shrinks to the centre, then the view becomes
 * INVISIBLE, so it keeps its place for the view revealed after it.
 */
fun View.hideWithCircularReveal() {
    val radius = hypot(width / 2.0, height / 2.0).toFloat()
    val animator = ViewAnimationUtils.createCircularReveal(this, width / 2, height / 2, radius, 0f)
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // INVISIBLE is set only when the animation ends, so the shrinking circle stays drawn
            // until then.
            visibility = View.INVISIBLE
        }
    })
    animator.start()
}

/**
 * dp and sp to pixels with the device's display metrics, so they work where no Context is at hand
 * (adapters, custom views).
 */
fun dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

/**
 * Resources.getSystem() ignores any per-app resource configuration, so results follow the device's
 * default density and font scale.
 */
fun spToPx(sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)

/**
 * Makes the first occurrence of [substring] in the current text clickable. Nothing changes when
 * the text does not contain it.
 */
fun TextView.makeSubstringClickable(substring: String, handler: () -> Unit, underlined: Boolean, color: Int) {
    // indexOf finds only the first match; any later match stays plain.
    val start = text.indexOf(substring)
    if (start < 0) return
    val spannable = SpannableString(text)
    spannable.setSpan(
        ClickableTextSpan(handler, underlined, color),
        start,
        start + substring.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = spannable
    // Without LinkMovementMethod the span is drawn but does not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * A Slider throws when its value lies outside valueFrom..valueTo. These keep the value inside the
 * range and ignore an upper bound that is not above valueFrom (e.g. a duration of 0).
 */
fun Slider.setSafeValue(newValue: Float) {
    // Example: with the range 0..100, 150 becomes 100 and -5 becomes 0.
    value = newValue.coerceIn(valueFrom, valueTo)
}

fun Slider.setSafeValueTo(newValueTo: Float) {
    if (newValueTo <= valueFrom) return
    // Lowering value before valueTo keeps the value in range at every step. With value 80,
    // shrinking the range to 0..60 first sets value to 60 and then valueTo. Raising valueTo leaves
    // value as it is.
    if (value > newValueTo) value = newValueTo
    valueTo = newValueTo
}

fun Slider.setSliderValue(newValue: Float) = setSafeValue(newValue)

fun Slider.setSliderValueTo(newValueTo: Float) = setSafeValueTo(newValueTo)
