// Stands in for NiceRatingBar (com.kaelli.niceratingbar, not served here): five stars, as many filled as the rating;
// while enabled, a touch on a star sets the rating to that star's number and tells the listener.
package com.kaelli.niceratingbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Reads none of the library's XML attributes, so it always shows five stars drawn as paths in
 * fixed colours, 24dp each when unconstrained; the library takes the star count and the star
 * images from XML.
 */
open class NiceRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val star = Path()
    private var rating = 0f
    private var status = RatingStatus.Disable
    private var listener: OnRatingChangedListener? = null

    fun setRating(rating: Float) {
        this.rating = rating.coerceIn(0f, STARS.toFloat())
        invalidate()
    }

    fun setRatingStatus(status: RatingStatus) {
        this.status = status
    }

    fun setOnRatingChangedListener(listener: OnRatingChangedListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val starSize = (24 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(
            resolveSize(starSize * STARS + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(starSize + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (status != RatingStatus.Enable) return false
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE ||
            event.actionMasked == MotionEvent.ACTION_UP
        ) {
            val starWidth = (width - paddingLeft - paddingRight) / STARS.toFloat()
            val touched = ceil((event.x - paddingLeft) / starWidth).coerceIn(1f, STARS.toFloat())
            if (touched != rating) {
                setRating(touched)
                listener?.onRatingChanged(touched)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val starWidth = (width - paddingLeft - paddingRight) / STARS.toFloat()
        val radius = min(starWidth, (height - paddingTop - paddingBottom).toFloat()) / 2 * 0.9f
        for (i in 0 until STARS) {
            // A part rating fills the whole next star here (a rating of 3.5 fills four stars),
            // where the library shows a half star.
            paint.color = if (i < rating) Color.parseColor("#FFB400") else Color.parseColor("#DDDDDD")
            starPath(paddingLeft + starWidth * (i + 0.5f), height / 2f, radius)
            canvas.drawPath(star, paint)
        }
    }

    private fun starPath(cx: Float, cy: Float, radius: Float) {
        star.reset()
        for (point in 0 until 10) {
            val r = if (point % 2 == 0) radius else radius * 0.45f
            val angle = Math.PI / 5 * point - Math.PI / 2
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (point == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
    }

    private companion object {
        const val STARS = 5
    }
}
