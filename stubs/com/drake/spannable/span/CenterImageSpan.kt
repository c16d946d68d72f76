// Stands in for drake Spannable's CenterImageSpan (com.github.liangjingkanji:spannable, not served here), which
// SpannableX sets: an image span of a set size and horizontal margins, centred on the text's line.
package com.drake.spannable.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.style.ImageSpan

class CenterImageSpan : ImageSpan {

    enum class Align {
        CENTER
    }

    private var drawableWidth = 0
    private var drawableHeight = 0
    private var marginLeft = 0
    private var marginRight = 0
    /** ImageSpan makes a new drawable on each call for a uri or a resource. */
    private var sized: Drawable? = null

    constructor(drawable: Drawable) : super(drawable)
    constructor(drawable: Drawable, source: String) : super(drawable, source)
    constructor(context: Context, bitmap: Bitmap) : super(context, bitmap)
    constructor(context: Context, uri: Uri) : super(context, uri)
    constructor(context: Context, resourceId: Int) : super(context, resourceId)

    /** CENTER, the one alignment, is how this span draws. */
    fun setAlign(align: Align): CenterImageSpan = this

    fun setDrawableSize(width: Int, height: Int): CenterImageSpan {
        drawableWidth = width
        drawableHeight = height
        sized = null
        return this
    }

    fun setMarginHorizontal(left: Int, right: Int): CenterImageSpan {
        marginLeft = left
        marginRight = right
        return this
    }

    override fun getDrawable(): Drawable =
        sized ?: super.getDrawable().also {
            if (drawableWidth > 0 || drawableHeight > 0) it.sizeTo(drawableWidth, drawableHeight)
            sized = it
        }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        measureCentered(drawable, marginLeft, marginRight, paint, fm)

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) = drawCentered(drawable, marginLeft, canvas, x, y, paint)
}
