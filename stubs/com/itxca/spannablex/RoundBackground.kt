// Stands in for SpanDsl.roundBackground of the SpannableX build the app was written against (the served 1.0.4 has
// none): a text on a rounded background, as in the address list's "默认" badge.
package com.itxca.spannablex

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/** Appends [text] drawn in [textColor] on a rounded rectangle of [backgroundColor]. */
fun SpanDsl.roundBackground(text: CharSequence, backgroundColor: Int, textColor: Int) {
    text.span { custom(RoundBackgroundSpan(backgroundColor, textColor)) }
}

/** Draws its text in a rounded rectangle, half the text height as horizontal padding. */
class RoundBackgroundSpan(private val backgroundColor: Int, private val textColor: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + paint.textSize).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val color = paint.color
        val width = paint.measureText(text, start, end) + paint.textSize
        val metrics = paint.fontMetrics
        val rect = RectF(x, y + metrics.ascent, x + width, y + metrics.descent)
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint)
        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x + paint.textSize / 2, y.toFloat(), paint)
        paint.color = color
    }
}

/**
 * The form that marks text already in the span (the text the rule matches, or all of it): a rounded background of
 * [solidColor] outlined in [strokeColor].
 */
fun SpanDsl.roundBackground(
    solidColor: Int,
    strokeColor: Int = solidColor,
    radius: Float = 8f,
    strokeWidth: Float = 2f,
    replaceRule: Any? = null
) = custom(StrokedRoundBackgroundSpan(solidColor, strokeColor, radius, strokeWidth), replaceRule)

/** Draws its text over a rounded rectangle filled with [solidColor] and outlined with [strokeColor]. */
class StrokedRoundBackgroundSpan(
    private val solidColor: Int,
    private val strokeColor: Int,
    private val radius: Float,
    private val strokeWidth: Float
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + radius * 2).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val width = paint.measureText(text, start, end) + radius * 2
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
        canvas.drawText(text ?: "", start, end, x + radius, y.toFloat(), paint)
    }
}
