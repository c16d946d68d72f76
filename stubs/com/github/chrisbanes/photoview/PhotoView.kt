// Stands in for PhotoView 2 (com.github.chrisbanes:PhotoView, not served here): an image view that fits its image,
// zooms by pinch or double tap (1x to 3x), pans the zoomed image, and reports taps on the image.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val baseMatrix = Matrix()
    private val zoomMatrix = Matrix()
    private val drawMatrix = Matrix()
    private var onPhotoTapListener: OnPhotoTapListener? = null
    /** False while the ImageView constructor sets the image from the layout, before these fields exist. */
    private var ready = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (scale() * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE) / scale()
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            apply()
            return true
        }
    })

    /**
     * There is no fling here: a swipe pans only as far as the finger moves, while PhotoView keeps
     * a flung image moving.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            apply()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // A double tap toggles between 1x and 2.5x here, while PhotoView steps from its
            // minimum to its medium scale (1.75x by default), then to 3x, then back.
            val target = if (scale() > MIN_SCALE) MIN_SCALE else DOUBLE_TAP_SCALE
            zoomMatrix.postScale(target / scale(), target / scale(), e.x, e.y)
            apply()
            return true
        }

        // A tap outside the image is dropped here, while PhotoView offers a separate listener for
        // taps outside the photo.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val rect = displayRect() ?: return false
            if (!rect.contains(e.x, e.y)) return false
            onPhotoTapListener?.onPhotoTap(this@PhotoView, (e.x - rect.left) / rect.width(), (e.y - rect.top) / rect.height())
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
        ready = true
    }

    fun setOnPhotoTapListener(listener: OnPhotoTapListener?) {
        onPhotoTapListener = listener
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (ready) reset()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        reset()
    }

    /**
     * While the image is zoomed, the parent never gets the touch, so a pager can't turn its page
     * at the image's edge, as PhotoView allows by default.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // the parent (a pager) may page while the image is not zoomed
        parent?.requestDisallowInterceptTouchEvent(scale() > MIN_SCALE)
        return true
    }

    private fun scale(): Float {
        val values = FloatArray(9)
        zoomMatrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    /** Fits the image in the centre and drops the zoom. */
    private fun reset() {
        zoomMatrix.reset()
        baseMatrix.reset()
        val d = drawable
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0 && width > 0 && height > 0) {
            baseMatrix.setRectToRect(
                RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
        }
        apply()
    }

    private fun displayRect(): RectF? {
        val d = drawable ?: return null
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        drawMatrix.mapRect(rect)
        return rect
    }

    /** Keeps the zoomed image over the view (centred where it is smaller), then shows it. */
    private fun apply() {
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(zoomMatrix)
        displayRect()?.let { rect ->
            val dx = when {
                rect.width() <= width -> (width - rect.width()) / 2 - rect.left
                rect.left > 0 -> -rect.left
                rect.right < width -> width - rect.right
                else -> 0f
            }
            val dy = when {
                rect.height() <= height -> (height - rect.height()) / 2 - rect.top
                rect.top > 0 -> -rect.top
                rect.bottom < height -> height - rect.bottom
                else -> 0f
            }
            zoomMatrix.postTranslate(dx, dy)
            drawMatrix.postTranslate(dx, dy)
        }
        imageMatrix = drawMatrix
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
        const val DOUBLE_TAP_SCALE = 2.5f
    }
}
