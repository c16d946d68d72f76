// Part of the stand-in for drake Spannable's image spans (com.github.liangjingkanji:spannable, not served here): how
// CenterImageSpan and GlideImageSpan size their drawable and centre it on the text's line.
package com.drake.spannable.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import kotlin.math.max
import kotlin.math.min

/** Bounds of [width] x [height]; one of them 0 or less follows the other by the drawable's aspect; both: its own size. */
internal fun Drawable.sizeTo(width: Int, height: Int) {
    val w = intrinsicWidth.coerceAtLeast(1)
    val h = intrinsicHeight.coerceAtLeast(1)
    when {
        width > 0 && height > 0 -> setBounds(0, 0, width, height)
        width > 0 -> setBounds(0, 0, width, width * h / w)
        height > 0 -> setBounds(0, 0, height * w / h, height)
        else -> setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
}

/** The width the drawable takes with its margins; the line grows where the drawable is taller than the text. */
internal fun measureCentered(drawable: Drawable?, marginLeft: Int, marginRight: Int, paint: Paint, fm: Paint.FontMetricsInt?): Int {
    val height = drawable?.bounds?.height() ?: 0
    fm?.let {
        val metrics = paint.fontMetricsInt
        val center = (metrics.ascent + metrics.descent) / 2
        it.ascent = min(metrics.ascent, center - height / 2)
        it.descent = max(metrics.descent, center + height - height / 2)
        it.top = min(metrics.top, it.ascent)
        it.bottom = max(metrics.bottom, it.descent)
    }
    return marginLeft + (drawable?.bounds?.width() ?: 0) + marginRight
}

/** Draws the drawable after its left margin, its middle on the middle of the text. */
internal fun drawCentered(drawable: Drawable?, marginLeft: Int, canvas: Canvas, x: Float, y: Int, paint: Paint) {
    drawable ?: return
    val metrics = paint.fontMetricsInt
    val top = y + (metrics.ascent + metrics.descent) / 2 - drawable.bounds.height() / 2
    canvas.save()
    canvas.translate(x + marginLeft, top.toFloat())
    drawable.draw(canvas)
    canvas.restore()
}
