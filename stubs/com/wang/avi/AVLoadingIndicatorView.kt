// Stands in for AVLoadingIndicatorView (com.wang.avi:library, not served here): a loading indicator, three dots that
// pulse one after another while the view is shown.
package com.wang.avi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import kotlin.math.min
import kotlin.math.sin

open class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (40 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val radius = min(contentWidth / 6f, contentHeight / 2f)
        val now = SystemClock.uptimeMillis()
        for (i in 0 until 3) {
            // each dot grows and shrinks every 750 ms, 120 ms after the one before
            val phase = ((now - i * 120) % 750) / 750.0 * 2 * Math.PI
            val scale = 0.5f + 0.5f * ((sin(phase) + 1) / 2).toFloat()
            canvas.drawCircle(paddingLeft + radius * (1 + 2 * i), paddingTop + contentHeight / 2f, radius * scale, paint)
        }
        if (isShown) postInvalidateOnAnimation()
    }
}
