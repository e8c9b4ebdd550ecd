// Stand-in for the colorwheel library's ColorWheel: a View that draws a hue (angle) and saturation
// (distance from the centre) wheel; a touch reports the colour under the finger to the change
// listener, and setRgb moves the selection to a colour without reporting it.
package com.github.antonpopoff.colorwheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

class ColorWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var hue = 0f
    private var saturation = 0f
    private var listener: ((Int) -> Unit)? = null
    private val huePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val saturationPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.BLACK
    }

    private val radius get() = min(width, height) / 2f

    fun setColorChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun setRgb(rgb: Int) {
        val hsv = FloatArray(3)
        Color.colorToHSV(rgb, hsv)
        hue = hsv[0]
        saturation = hsv[1]
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f % 360f, 1f, 1f)) }
        huePaint.shader = SweepGradient(w / 2f, h / 2f, hues, null)
        if (radius > 0) {
            saturationPaint.shader =
                RadialGradient(w / 2f, h / 2f, radius, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawCircle(cx, cy, radius, huePaint)
        canvas.drawCircle(cx, cy, radius, saturationPaint)
        val angle = Math.toRadians(hue.toDouble())
        val distance = saturation * radius
        canvas.drawCircle(
            cx + distance * cos(angle).toFloat(), cy + distance * sin(angle).toFloat(),
            thumbPaint.strokeWidth * 3, thumbPaint
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            val dx = event.x - width / 2f
            val dy = event.y - height / 2f
            hue = ((Math.toDegrees(atan2(dy, dx).toDouble()) + 360) % 360).toFloat()
            saturation = if (radius > 0) min(hypot(dx, dy) / radius, 1f) else 0f
            invalidate()
            listener?.invoke(Color.HSVToColor(floatArrayOf(hue, saturation, 1f)))
        }
        return true
    }
}
