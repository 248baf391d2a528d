/*
 * A callable that smooth-scrolls the activity's scroll view vertically to a y equal to that view's
 * bottom coordinate, read from the binding just before scrolling.
 */
package com.alravan.frapp.ui.tring.tringApplicationProjectDetails

import zg.ProjectDetailsBinding

internal class ScrollToBottom(private val activity: ProjectDetailsActivity) :
    () -> Unit {
    override fun invoke() {
        scrollToBottom()
    }

    fun scrollToBottom() {
        activity.apply {
            var height = 0
            (getBinding() as ProjectDetailsBinding).apply {
                // getBottom is the view's bottom edge in its parent's coordinates, not the height
                // of its content.
                height = scrollView.getBottom()
            }
            (getBinding() as ProjectDetailsBinding).scrollView.apply { smoothScrollTo(0, height) }
        }
    }
}
