/*
 * Finishes SwipeButton's deferred setup once the background has a size: it makes the slider a
 * square as tall as the laid-out view, pads it by 4 dp, adds it to the button and only then
 * attaches the drag listener.
 */
package com.alravan.frapp.widgets

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alravan.frapp.dpToPx

class SwipeButtonLayoutListener(
    private val sliderImage: ImageView,
    private val swipeButton: SwipeButton
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first keeps the slider from being added twice.
        v.removeOnLayoutChangeListener(this)
        val layoutParams = RelativeLayout.LayoutParams(v.measuredHeight,
            v.measuredHeight)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        val padding = dpToPx(4f).toInt()
        sliderImage.setPadding(padding, padding, padding, padding)
        swipeButton.addView(sliderImage, layoutParams)
        swipeButton.setOnTouchListener(swipeButton.buttonTouchListener)
    }
}
