// Stands in for drake Spannable's GlideImageSpan (com.github.liangjingkanji:spannable, not served here), which
// SpannableX sets: an image that Glide loads (a GIF plays, loopCount times), centred on the text's line; the
// TextView lays its text out again once the image is there.
package com.drake.spannable.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * Loads url through Glide into a CustomTarget once, on the first getSize or draw; until the
 * drawable arrives, both of them pass null to measureCentered and drawCentered. When the drawable
 * is ready it is sized, a GifDrawable gets loopCount, and an Animatable is started with a callback
 * that redraws and schedules on the TextView. The text is then set again in a posted runnable, so
 * the line is measured anew.
 */
class GlideImageSpan(private val view: TextView, private val url: Any) : ReplacementSpan() {

    enum class Align {
        CENTER
    }

    private var drawableWidth = 0
    private var drawableHeight = 0
    private var marginLeft = 0
    private var marginRight = 0
    private var loopCount = GifDrawable.LOOP_FOREVER
    private var requestOptions: RequestOptions? = null
    private var drawable: Drawable? = null
    private var requested = false

    /** Drawable keeps its callback weakly: this holds it while the span lives. */
    private val animationCallback = object : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) = view.invalidate()
        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
            view.postDelayed(what, `when` - SystemClock.uptimeMillis())
        }
        override fun unscheduleDrawable(who: Drawable, what: Runnable) {
            view.removeCallbacks(what)
        }
    }

    /** CENTER, the one alignment, is how this span draws. */
    fun setAlign(align: Align): GlideImageSpan = this

    fun setDrawableSize(width: Int, height: Int): GlideImageSpan {
        drawableWidth = width
        drawableHeight = height
        return this
    }

    fun setMarginHorizontal(left: Int, right: Int): GlideImageSpan {
        marginLeft = left
        marginRight = right
        return this
    }

    fun setLoopCount(loopCount: Int): GlideImageSpan {
        this.loopCount = loopCount
        return this
    }

    fun setRequestOption(options: RequestOptions): GlideImageSpan {
        requestOptions = options
        return this
    }

    private fun loadedDrawable(): Drawable? {
        if (!requested) {
            requested = true
            val width = if (drawableWidth > 0) drawableWidth else Target.SIZE_ORIGINAL
            val height = if (drawableHeight > 0) drawableHeight else Target.SIZE_ORIGINAL
            var request = Glide.with(view).load(url)
            requestOptions?.let { request = request.apply(it) }
            request.into(object : CustomTarget<Drawable>(width, height) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    resource.sizeTo(drawableWidth, drawableHeight)
                    if (resource is GifDrawable) resource.setLoopCount(loopCount)
                    if (resource is Animatable) {
                        resource.callback = animationCallback
                        resource.start()
                    }
                    drawable = resource
                    // a hit in Glide's memory cache arrives here in the middle of a layout
                    view.post { view.text = view.text }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    drawable = null
                }
            })
        }
        return drawable
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        measureCentered(loadedDrawable(), marginLeft, marginRight, paint, fm)

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) = drawCentered(loadedDrawable(), marginLeft, canvas, x, y, paint)
}
