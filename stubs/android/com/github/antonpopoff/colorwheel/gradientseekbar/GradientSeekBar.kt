// Stand-in for the colorwheel library's GradientSeekBar: a View that draws a horizontal bar from
// its start colour (offset 0) to transparent (offset 1); dragging reports the offset and the
// colour at it to the change listener. The two extensions below read the alpha of that colour.
package com.github.antonpopoff.colorwheel.gradientseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

class GradientSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var start = Color.BLACK
    private var listener: ((Float, Int) -> Unit)? = null
    private val barPaint = Paint()
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.DKGRAY
    }

    var offset = 0f
        private set

    val currentColor: Int
        get() = ((Color.alpha(start) * (1 - offset)).roundToInt() shl 24) or (start and 0xFFFFFF)

    fun setStartColor(color: Int) {
        start = color
        invalidate()
    }

    fun setColorChangeListener(listener: (Float, Int) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        barPaint.shader = LinearGradient(0f, 0f, w, 0f, start, start and 0xFFFFFF, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, w, height.toFloat(), barPaint)
        canvas.drawLine(offset * w, 0f, offset * w, height.toFloat(), thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            offset = if (width > 0) (event.x / width).coerceIn(0f, 1f) else 0f
            invalidate()
            listener?.invoke(offset, currentColor)
        }
        return true
    }
}

fun GradientSeekBar.setAlphaChangeListener(listener: (Float, Int) -> Unit) {
    setColorChangeListener { offset, color -> listener(offset, Color.alpha(color)) }
}
