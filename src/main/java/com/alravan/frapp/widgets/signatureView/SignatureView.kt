/*
 * All strokes share one Path: a finger down starts a new sub-path at that point, and the moves and
 * the lift extend it. onDraw strokes the whole path on every frame, and clear() resets the path
 * and isEmpty together.
 */
package com.alravan.frapp.widgets.signatureView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A pad the user signs on with a finger: each touch stroke is kept in one path and drawn in black.
 */
class SignatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 3 * resources.displayMetrics.density
    }

    /**
     * True until the first stroke is drawn, and again after clear().
     */
    var isEmpty = true
        private set

    fun clear() {
        path.reset()
        isEmpty = true
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true for the down event is what makes the view receive the moves that
            // follow; a touch down alone does not count as drawing.
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            // A tap without movement still adds a zero-length line at the lift point and marks the
            // pad as signed.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                isEmpty = false
            }
            else -> return false
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }
}
