/*
 * Both setDrawable and load set the resource at once on the calling thread, which must be the main
 * thread.
 */
package di

import android.widget.ImageView

/**
 * Puts a drawable resource into an image view, as the check-in and project screens show their step
 * icons and illustrations.
 */
object ImageLoader {

    fun setDrawable(view: ImageView, drawableId: Int) {
        view.setImageResource(drawableId)
    }

    fun load(view: ImageView, drawableId: Int) {
        view.setImageResource(drawableId)
    }
}
