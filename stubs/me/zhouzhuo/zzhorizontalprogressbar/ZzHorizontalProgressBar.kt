// Stands in for ZzHorizontalProgressBar (me.zhouzhuo.zzhorizontalprogressbar, not served here): a rounded horizontal
// bar filled to progress out of max.
package me.zhouzhuo.zzhorizontalprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

open class ZzHorizontalProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var max = 100
    private var progress = 0
    private var innerPadding = 0

    /** The gap between the bar's background and its fill, in px. */
    fun setPadding(padding: Int) {
        innerPadding = padding
        invalidate()
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val radius = (bottom - top) / 2
        // The two colours are fixed in this stub and the attrs are never read, unlike the library,
        // whose background and progress colours can be set from layout XML.
        paint.color = Color.parseColor("#EEEEEE")
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint)
        if (max > 0 && progress > 0) {
            paint.color = Color.parseColor("#E33342")
            val p = innerPadding.toFloat()
            val end = left + p + (right - left - 2 * p) * progress.coerceAtMost(max) / max
            canvas.drawRoundRect(left + p, top + p, end, bottom - p, radius - p, radius - p, paint)
        }
    }
}
