// Stands in for SpannableX's roundBackground, which the served release (1.0.4) lacks: a rounded background with a
// stroke behind the text the rule matches (the whole text without a rule), drawn by a ReplacementSpan.
package com.itxca.spannablex

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

fun SpanDsl.roundBackground(
    solidColor: Int,
    strokeColor: Int = solidColor,
    radius: Float = 8f,
    strokeWidth: Float = 2f,
    replaceRule: Any? = null
) = custom(RoundBackgroundSpan(solidColor, strokeColor, radius, strokeWidth), replaceRule)

/** Draws its text over a rounded rectangle filled with [solidColor] and outlined with [strokeColor]. */
class RoundBackgroundSpan(
    private val solidColor: Int,
    private val strokeColor: Int,
    private val radius: Float,
    private val strokeWidth: Float
) : ReplacementSpan() {
    private val padding get() = radius

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + padding * 2).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = paint.measureText(text, start, end) + padding * 2
        val rect = RectF(x + strokeWidth / 2, top + strokeWidth / 2, x + width - strokeWidth / 2, bottom - strokeWidth / 2)
        val color = paint.color
        val style = paint.style
        paint.style = Paint.Style.FILL
        paint.color = solidColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = strokeColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.style = style
        paint.color = color
        canvas.drawText(text ?: "", start, end, x + padding, y.toFloat(), paint)
    }
}
