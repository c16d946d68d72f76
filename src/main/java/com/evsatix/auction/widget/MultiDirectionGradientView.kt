/*
 * Fills the whole view with a two-color gradient whose direction follows a GradientDrawable
 * orientation. Callers pass color resource ids and an orientation to setGradientColor, which
 * stores them and requests a redraw. onDraw then resolves the ids to colors and puts a new shader
 * on the one shared Paint. Only the first end color is painted, but the array length picks the
 * style for the four diagonal orientations: exactly three entries give a radial gradient from the
 * start corner, and any other length gives a linear one. The four straight orientations are always
 * linear.
 */
package com.evsatix.auction.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable.Orientation
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.evsatix.auction.R

class MultiDirectionGradientView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Shared by every draw; each onDraw branch replaces its shader before filling, so nothing from
     * an earlier orientation carries over.
     */
    private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Holds a color resource id, not an ARGB value: it goes through ContextCompat.getColor at draw
     * time, which throws Resources.NotFoundException for an id that is not a resource.
     */
    private var mStartColor = R.color.color_FFFFFF

    /**
     * Color resource ids. Only index 0 is drawn, and the length acts as a switch, where exactly
     * three entries make the diagonal orientations radial. An empty array makes onDraw throw
     * ArrayIndexOutOfBoundsException.
     */
    @ColorRes
    private var mEndColors = intArrayOf(R.color.color_FFFFFF, R.color.color_FFFFFF, R.color.color_FFFFFF)
    /**
     * All defaults use the same color id, so before any setGradientColor call the view draws a
     * uniform fill.
     */
    private var mGradientOrientation: Orientation = Orientation.TOP_BOTTOM

    /**
     * Keeps the caller's array reference as is, so later changes to it show up on the next draw.
     * invalidate schedules onDraw to repaint with the new values.
     */
    fun setGradientColor(startColor: Int, endColors: IntArray, orientation: Orientation) {
        mStartColor = startColor
        mEndColors = endColors
        mGradientOrientation = orientation
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Laid-out size in pixels; every shader coordinate and the fill rectangle below come from
        // these two values.
        val width = width
        val height = height

        // Each branch starts the gradient at the edge or corner the orientation names first and
        // fills the full bounds; CLAMP holds the end color past the gradient's end.
        when (mGradientOrientation) {
            Orientation.TOP_BOTTOM -> {
                // The linear branches switch to a software layer before drawing; the radial
                // branches leave the layer type unchanged.
                setLayerType(LAYER_TYPE_SOFTWARE, null)
                // Vertical, from (0,0) to (0,height): with height 200, the row at y=100 gets the
                // color halfway between the start color and the first end color.
                val shader = LinearGradient(
                    0f,
                    0f,
                    0f,
                    height.toFloat(),
                    ContextCompat.getColor(context, mStartColor),
                    ContextCompat.getColor(context, mEndColors[0]),
                    Shader.TileMode.CLAMP
                )
                mPaint.shader = shader
                canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
            }

            Orientation.TL_BR -> {
                if (mEndColors.size == 3) {
                    // The radius is the shorter side. For a 300x200 view it is 200, so the color
                    // reaches the end color 200px from the corner, and CLAMP fills the rest of the
                    // wider side with it. RadialGradient rejects a radius that is not positive, so
                    // this branch needs a nonzero width and height.
                    val maxLength = width.coerceAtMost(height)
                    val shader =
                        RadialGradient(
                            0f,
                            0f,
                            maxLength.toFloat(),
                            ContextCompat.getColor(context, mStartColor),
                            ContextCompat.getColor(context, mEndColors[0]),
                            Shader.TileMode.CLAMP
                        )
                    mPaint.shader = shader
                    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
                } else {
                    setLayerType(LAYER_TYPE_SOFTWARE, null)
                    // Linear along the diagonal from (0,0) to (width,height); the color bands run
                    // at right angles to that diagonal.
                    val shader = LinearGradient(
                        0f,
                        0f,
                        width.toFloat(),
                        height.toFloat(),
                        ContextCompat.getColor(context, mStartColor),
                        ContextCompat.getColor(context, mEndColors[0]),
                        Shader.TileMode.CLAMP
                    )
                    mPaint.shader = shader
                    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
                }
            }

            Orientation.BL_TR -> {
                if (mEndColors.size == 3) {
                    val maxLength = width.coerceAtMost(height)
                    // Same radius rule as TL_BR, but centered on the bottom-left corner
                    // (0,height).
                    val shader =
                        RadialGradient(
                            0f,
                            height.toFloat(),
                            maxLength.toFloat(),
                            ContextCompat.getColor(context, mStartColor),
                            ContextCompat.getColor(context, mEndColors[0]),
                            Shader.TileMode.CLAMP
                        )
                    mPaint.shader = shader
                    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
                } else {
                    setLayerType(LAYER_TYPE_SOFTWARE, null)
                    // From (0,height) to (width,0): for a 300x200 view, the point (150,100) gets
                    // the halfway color.
                    val shader = LinearGradient(
                        0f,
                        height.toFloat(),
                        width.toFloat(),
                        0f,
                        ContextCompat.getColor(context, mStartColor),
                        ContextCompat.getColor(context, mEndColors[0]),
                        Shader.TileMode.CLAMP
                    )
                    mPaint.shader = shader
                    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
                }
            }

            Orientation.TR_BL -> {
                if (mEndColors.size == 3) {
                    val maxLength = width.coerceAtMost(height)
                    // Centered on the top-right corner (width,0), with the shorter side as the
                    // radius.
                    val shader =
                        RadialGradient(
                            width.toFloat(),
                            0f,
                            maxLength.toFloat(),
                            ContextCompat.getColor(context, mStartColor),
                            ContextCompat.getColor(context, mEndColors[0]),
                            Shader.TileMode.CLAMP
                        )
                    mPaint.shader = shader
                    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
                } else {
                    setLayerType(LAYER_TYPE_SOFTWARE, null)
                    // Runs from the top-right corner to the bottom-left corner.
                    val shader = LinearGradient(
                        width.toFloat(),
                        0f,
                        0f,
                        height.toFloat(),
                        ContextCompat.getColor(context, mStartColor),
                        ContextCompat.getColor(context, mEndColors[0]),
                        Shader.TileMode.CLAMP
                    )
                    mPaint.shader = shader
                    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
                }
            }

            Orientation.BR_TL -> {
                if (mEndColors.size == 3) {
                    val maxLength = width.coerceAtMost(height)
                    // Centered on the bottom-right corner, with the same shorter-side radius.
                    val shader =
                        RadialGradient(
                            width.toFloat(),
                            height.toFloat(),
                            maxLength.toFloat(),
                            ContextCompat.getColor(context, mStartColor),
                            ContextCompat.getColor(context, mEndColors[0]),
                            Shader.TileMode.CLAMP
                        )
                    mPaint.shader = shader
                    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
                } else {
                    setLayerType(LAYER_TYPE_SOFTWARE, null)
                    // The reverse of the TL_BR linear case: it starts at (width,height) and ends
                    // at (0,0).
                    val shader = LinearGradient(
                        width.toFloat(),
                        height.toFloat(),
                        0f,
                        0f,
                        ContextCompat.getColor(context, mStartColor),
                        ContextCompat.getColor(context, mEndColors[0]),
                        Shader.TileMode.CLAMP
                    )
                    mPaint.shader = shader
                    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
                }
            }

            Orientation.LEFT_RIGHT -> {
                setLayerType(LAYER_TYPE_SOFTWARE, null)
                // Horizontal: y is 0 at both ends, so the color depends only on x, going from the
                // start color at x=0 to the end color at x=width.
                val shader = LinearGradient(
                    0f,
                    0f,
                    width.toFloat(),
                    0f,
                    ContextCompat.getColor(context, mStartColor),
                    ContextCompat.getColor(context, mEndColors[0]),
                    Shader.TileMode.CLAMP
                )
                mPaint.shader = shader
                canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
            }

            Orientation.RIGHT_LEFT -> {
                setLayerType(LAYER_TYPE_SOFTWARE, null)
                // Mirror of LEFT_RIGHT, with the start color on the right edge.
                val shader = LinearGradient(
                    width.toFloat(),
                    0f,
                    0f,
                    0f,
                    ContextCompat.getColor(context, mStartColor),
                    ContextCompat.getColor(context, mEndColors[0]),
                    Shader.TileMode.CLAMP
                )
                mPaint.shader = shader
                canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
            }

            Orientation.BOTTOM_TOP -> {
                setLayerType(LAYER_TYPE_SOFTWARE, null)
                // Mirror of TOP_BOTTOM, with the start color on the bottom edge and the end color
                // on the top.
                val shader = LinearGradient(
                    0f,
                    height.toFloat(),
                    0f,
                    0f,
                    ContextCompat.getColor(context, mStartColor),
                    ContextCompat.getColor(context, mEndColors[0]),
                    Shader.TileMode.CLAMP
                )
                mPaint.shader = shader
                canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), mPaint)
            }
        }
    }
}
