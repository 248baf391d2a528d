/*
 * Builds a swipe-to-confirm control: the init block stacks a background holding a caption and a
 * small image, an end-aligned secondary image, and a square slider that the user drags from start
 * to end. The slider and the touch listener are attached together, either at once or after the
 * background's first layout via SwipeButtonLayoutListener, so dragging works only once the slider
 * exists. While dragging, the slider follows the finger and the caption fades; releasing with the
 * slider's right edge past 95% of the width optionally vibrates and calls the swipe listener, and
 * the slider then animates back to the start.
 */
package com.alravan.frapp.widgets

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.alravan.frapp.R
import com.alravan.frapp.dpToPx
import listeners.OnSwipeListener

class SwipeButton : RelativeLayout {
    private lateinit var secondaryImage: ImageView
    private lateinit var sliderImage: ImageView
    private lateinit var contentLayout: RelativeLayout
    private var textView: AppCompatTextView? = null
    private var swipeTextImage: ImageView? = null
    private var primaryDrawable: Drawable? = null
    private var secondaryDrawable: Drawable? = null
    private var swipeTextDrawable: Drawable? = null
    private var swipeListener: OnSwipeListener? = null
    private var vibrationEnabled = false
    private var touchStartX = 4f

    /**
     * A new listener is built on each read; it is internal so SwipeButtonLayoutListener can attach
     * it, and every instance acts on the same slider and fields.
     */
    internal val buttonTouchListener: OnTouchListener
        get() {
            return OnTouchListener { _, event ->
                when (event.action) {
                    // DOWN does nothing but still reaches the final true; consuming it is what
                    // lets the view receive the MOVE and UP events that follow.
                    MotionEvent.ACTION_DOWN -> {
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (touchStartX == 0f) {
                            touchStartX = sliderImage.x
                        }
                        // With width 1000 and slider width 100 (center 50), a finger at x 300 puts
                        // the slider at 250 and the caption alpha at 1 - 350 * 1.3 / 1000 = 0.545,
                        // so the caption fades out before the slider reaches the end.
                        val center = sliderImage.width / 2
                        val borderLimit = 4
                        if (event.x > center && event.x + center < width - borderLimit) {
                            sliderImage.x = event.x - center
                            textView!!.alpha =
                                1 - (sliderImage.x + sliderImage.width) * 1.3f / width.toFloat()
                            swipeTextImage!!.alpha = textView!!.alpha
                        }
                        // Once the finger passes the end (x 980 in the example), the slider snaps
                        // to 1000 - 4 - 100 = 896, keeping the 4 px border; alpha is not updated
                        // in this branch.
                        if (event.x + center > width - 0f && sliderImage.x + center < width - borderLimit) {
                            sliderImage.x =
                                width - borderLimit.toFloat() - sliderImage.width.toFloat()
                        }
                        // A finger left of the slider's half width pins it back at the 4 px start
                        // border.
                        if (event.x < center && sliderImage.x > 0) {
                            sliderImage.x = borderLimit.toFloat()
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        // The slider's right edge must pass 95% of the width: in the example, 896
                        // + 100 = 996 > 950 counts as a completed swipe.
                        val xStart = sliderImage.x + sliderImage.width
                        if (xStart > width * 0.95f) {
                            if (vibrationEnabled) {
                                val vibrator =
                                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                                vibrator.vibrate(300) // add vibration
                            }
                            swipeListener?.onSwipe()
                        }
                        // back to normal
                        animateSliderBack()
                    }
                    else -> return@OnTouchListener false
                }
                // return true
                true
            }
        }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    fun setOnSwipeListener(onSwipeListener: OnSwipeListener) {
        swipeListener = onSwipeListener
    }

    /**
     * Writes to sliderImage, so it relies on init having run; the slider is resized to a square as
     * tall as the background, at once if the background has a valid layout, else on its next
     * layout change.
     */
    fun setPrimaryDrawable(resId: Int) {
        primaryDrawable = ContextCompat.getDrawable(context, resId)
        sliderImage.setImageDrawable(primaryDrawable)

        // add slider again with new params (size)
        if (ViewCompat.isLaidOut(contentLayout) && !contentLayout.isLayoutRequested()) {
            val layoutParams = LayoutParams(contentLayout.measuredHeight,
                contentLayout.measuredHeight)
            layoutParams.addRule(ALIGN_PARENT_START)
            sliderImage.layoutParams = layoutParams
        } else {
            // sometimes, widget has no size and we have to wait until widget is
            // measured
            contentLayout.addOnLayoutChangeListener(object : OnLayoutChangeListener {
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
                    // Removing itself first makes this run only once per call.
                    v.removeOnLayoutChangeListener(this)
                    val layoutParams = LayoutParams(v.measuredHeight,
                        v.measuredHeight)
                    layoutParams.addRule(ALIGN_PARENT_START)
                    sliderImage.layoutParams = layoutParams
                }
            })
        }
    }

    fun setSecondaryDrawable(resId: Int) {
        secondaryDrawable = ContextCompat.getDrawable(context, resId)
        secondaryImage.setImageDrawable(secondaryDrawable)
    }

    /**
     * swipeTextImage and textView are created in init, so the non-null assertions here hold for
     * any constructed instance.
     */
    fun setSwipeTextDrawable(resId: Int) {
        swipeTextDrawable = ContextCompat.getDrawable(context, resId)
        swipeTextImage!!.setImageDrawable(swipeTextDrawable)
    }

    fun setText(title: String) {
        textView!!.text = title
    }

    fun setVibration(vibration: Boolean) {
        vibrationEnabled = vibration
    }

    /**
     * Runs after every release, swipe or not: over 500 ms the slider eases back to x 4, matching
     * the border limit, while caption and text image return to full opacity together.
     */
    private fun animateSliderBack() {
        val slideAnimator = ValueAnimator
            .ofFloat(sliderImage.x, 4f)
            .setDuration(500)

        // Adding an update listener for every feme rate of the animation
        slideAnimator.interpolator = AccelerateDecelerateInterpolator()
        slideAnimator.addUpdateListener { animation ->
            sliderImage.x = (animation.animatedValue as Float)
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(textView, "alpha", 1f),
            ObjectAnimator.ofFloat(swipeTextImage, "alpha", 1f),
            slideAnimator
        )
        animatorSet.start()
    }

    init {

        // background
        contentLayout = RelativeLayout(context)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the -1 passed to addRule is
        // RelativeLayout.TRUE.
        val contentLayoutParams = LayoutParams(-1, -1)
        contentLayoutParams.addRule(CENTER_IN_PARENT, -1)
        contentLayout.background = ContextCompat.getDrawable(context,
            R.drawable.shape_swipe_background)
        addView(contentLayout, contentLayoutParams)

        // text
        textView = AppCompatTextView(context)
        // The caption needs an id so the text image can be placed RIGHT_OF it.
        textView!!.id = R.id.text
        val textViewParams = LayoutParams(-2, -2)
        textViewParams.addRule(CENTER_IN_PARENT, -1)
        textView!!.setBackgroundColor(ContextCompat.getColor(context,
            R.color.whiteColor))
        textView!!.typeface = ResourcesCompat.getFont(context,
            R.font.nunito_sans_bold)
        textView!!.setTextColor(ContextCompat.getColor(context,
            R.color.fontTitleColor))
        contentLayout.addView(textView, textViewParams)

        // text drawable
        swipeTextImage = ImageView(context)
        // These sizes and margins are raw pixels, unlike the 4 dp slider padding, so they do not
        // scale with screen density.
        val swipeTextLayoutParams = LayoutParams(40, 40)

        // align to right of text
        swipeTextLayoutParams.addRule(RIGHT_OF, textView!!.id)
        swipeTextLayoutParams.addRule(CENTER_VERTICAL, -1)
        swipeTextLayoutParams.marginStart = 20
        contentLayout.addView(swipeTextImage, swipeTextLayoutParams)

        // secondary drawable
        secondaryImage = ImageView(context)
        val secondaryLayoutParams = LayoutParams(134, 134)
        secondaryLayoutParams.addRule(ALIGN_PARENT_END, -1)
        secondaryLayoutParams.addRule(CENTER_VERTICAL, -1)
        secondaryLayoutParams.marginEnd = 28
        addView(secondaryImage, secondaryLayoutParams)

        // slider
        sliderImage = ImageView(context)
        // A layout created just above has not been laid out yet, so the listener branch is the one
        // that runs here; in both branches the touch listener is set only together with the
        // slider.
        if (ViewCompat.isLaidOut(contentLayout) && !contentLayout.isLayoutRequested) {
            // layout is already valid, set slider right away
            val layoutParams2 = LayoutParams(contentLayout.measuredHeight,
                contentLayout.measuredHeight)
            layoutParams2.addRule(ALIGN_PARENT_START)
            val padding = dpToPx(4f).toInt()
            sliderImage.setPadding(padding, padding, padding, padding)
            addView(sliderImage, layoutParams2)
            setOnTouchListener(buttonTouchListener)
        } else {
            // sometimes, widget has no size and we have to wait until widget is measured
            contentLayout.addOnLayoutChangeListener(
                SwipeButtonLayoutListener(sliderImage,
                    this)
            )
        }
    }

    companion object
}
