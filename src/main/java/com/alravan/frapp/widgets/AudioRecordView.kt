/*
 * Keeps a list of amplitudes, trimmed on each update() to as many bars as fit across the width.
 * onDraw walks the list from newest to oldest, drawing from right to left.
 */
package com.alravan.frapp.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.alravan.frapp.R

/**
 * Shows the recording level as bars: each update() adds one bar for the amplitude it is given, the
 * newest on the right; recreate() empties it.
 */
class AudioRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val amplitudes = ArrayList<Int>()
    private val barWidth = 3 * resources.displayMetrics.density
    private val barSpace = 2 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
        strokeWidth = barWidth
        strokeCap = Paint.Cap.ROUND
    }

    fun update(amplitude: Int) {
        amplitudes.add(amplitude)
        // Each bar takes barWidth plus barSpace: at density 2 that is 6 + 4 = 10 px, so a 300 px
        // view keeps 30 bars. Before layout the width is 0, so maxBars is 0 and no bars are
        // dropped.
        val maxBars = (width / (barWidth + barSpace)).toInt()
        while (maxBars > 0 && amplitudes.size > maxBars) {
            amplitudes.removeAt(0)
        }
        invalidate()
    }

    fun recreate() {
        amplitudes.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val middle = height / 2f
        // Starts half a bar in from the right edge, so the stroke, centred on x, ends at the right
        // edge.
        var x = width - barWidth / 2
        for (i in amplitudes.indices.reversed()) {
            // MediaRecorder amplitudes run from 0 to 32767.
            val half = (amplitudes[i].coerceIn(0, MAX_AMPLITUDE) / MAX_AMPLITUDE.toFloat()) * middle
            // The extra pixel each way keeps a silent sample visible as a short dot.
            canvas.drawLine(x, middle - half - 1, x, middle + half + 1, paint)
            x -= barWidth + barSpace
            if (x < 0) break
        }
    }

    private companion object {
        const val MAX_AMPLITUDE = 32767
    }
}
