/*
 * Clickable span that calls a supplied handler on tap and paints its text one fixed colour.
 */
package com.alravan.frapp

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableTextSpan(
    private val handler: () -> Unit,
    private val underlined: Boolean,
    private val color: Int
) :
    ClickableSpan() {
    override fun onClick(widget: View) = handler()

    override fun updateDrawState(ds: TextPaint) {
        // Default styling adds the underline; the colour set next overrides it either way.
        if (underlined) super.updateDrawState(ds) else ds.isUnderlineText = false
        ds.color = color
    }
}
