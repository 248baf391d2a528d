/*
 * One callback with no arguments, so the listener learns only that the swipe finished.
 */
package listeners

/** Told when a SwipeButton's slider has been swiped to the end. */
interface OnSwipeListener {
    fun onSwipe()
}
