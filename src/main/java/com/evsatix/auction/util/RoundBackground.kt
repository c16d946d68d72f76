/*
 * Puts span text on a rounded colour patch. roundBackground passes the radius through dp2px and
 * adds a RoundBackgroundSpan, which reports text plus side padding as its width and paints both
 * patch and text in draw.
 */
package com.evsatix.auction.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import com.itxca.spannablex.SpanDsl
import com.zx.zxutils.util.ZXSystemUtil

/**
 * 圆角背景：在 span { } 中使用，给该段文字画上圆角底色并换成 textColor。
 * radius 为圆角（dp），paddingRatio 为左右内边距占字号的比例。
 */
fun SpanDsl.roundBackground(@ColorInt textColor: Int, @ColorInt backgroundColor: Int, radius: Int, paddingRatio: Float) {
    custom(RoundBackgroundSpan(textColor, backgroundColor, ZXSystemUtil.dp2px(radius.toFloat()).toFloat(), paddingRatio))
}

/** Draws its text over a rounded rectangle of backgroundColor, padded left and right by paddingRatio x the text size. */
class RoundBackgroundSpan(
    @ColorInt private val textColor: Int,
    @ColorInt private val backgroundColor: Int,
    private val radius: Float,
    private val paddingRatio: Float
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Copies the paint's own font metrics so the line keeps its normal height.
        fm?.let { paint.getFontMetricsInt(it) }
        // Example: text 60 px wide at textSize 30 with paddingRatio 0.2 gives 60 + 2 x 6 = 72.
        return (paint.measureText(text, start, end) + 2 * paint.textSize * paddingRatio).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val padding = paint.textSize * paddingRatio
        val width = paint.measureText(text, start, end) + 2 * padding
        // The paint is shared with the rest of the text, so its colour is saved here and restored
        // at the end.
        val color = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x + padding, y.toFloat(), paint)
        paint.color = color
    }
}
