// Stands in for drake Spannable's MarginSpan (com.github.liangjingkanji:spannable, not served here), which SpannableX
// sets: the text it covers gives way to a gap of width pixels, filled with color.
package com.drake.spannable.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class MarginSpan(private val width: Int, private val color: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let {
            val metrics = paint.fontMetricsInt
            it.ascent = metrics.ascent
            it.descent = metrics.descent
            it.top = metrics.top
            it.bottom = metrics.bottom
        }
        return width
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val textColor = paint.color
        paint.color = color
        canvas.drawRect(x, top.toFloat(), x + width, bottom.toFloat(), paint)
        paint.color = textColor
    }
}
