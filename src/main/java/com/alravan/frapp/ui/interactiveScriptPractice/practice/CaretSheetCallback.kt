/*
 * Swaps a caret icon as a bottom sheet changes state. It shows down when the sheet is expanded and
 * up for every other state, such as collapsed, dragging or hidden. Slide offsets are ignored, and
 * a null view makes each call a no-op.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.practice

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.alravan.frapp.R
import com.alravan.frapp.ui.home.setImageResId

class CaretSheetCallback(private val view: AppCompatImageView?) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            view?.setImageResId(R.drawable.ic_down_caret)
        } else {
            view?.setImageResId(R.drawable.ic_up_caret)
        }
    }
}
