// Stand-in for Google Mobile Ads' AdView (an ad service is not rebuilt): a banner-sized grey box
// with the word "Ad"; loadAd reports onAdLoaded to the adListener on the main looper, so a
// listener set just after loadAd still hears it.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var adListener: AdListener? = null

    private val mainHandler = Handler(Looper.getMainLooper())
    private val density = resources.displayMetrics.density
    private val boxPaint = Paint().apply { color = Color.LTGRAY }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 16 * density
    }

    fun loadAd(request: AdRequest) {
        mainHandler.post { adListener?.onAdLoaded() }
    }

    // A placeholder has nothing to refresh, so pausing and resuming change nothing.
    fun pause() {}

    fun resume() {}

    fun destroy() {
        mainHandler.removeCallbacksAndMessages(null)
        adListener = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((320 * density).toInt(), widthMeasureSpec),
            resolveSize((50 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), boxPaint)
        canvas.drawText("Ad", width / 2f, (height - textPaint.ascent() - textPaint.descent()) / 2f, textPaint)
    }
}
