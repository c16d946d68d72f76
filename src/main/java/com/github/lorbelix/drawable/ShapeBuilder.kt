package com.github.lorbelix.drawable

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import kotlin.math.roundToInt

/**
 * Builds a GradientDrawable in code: colours are colour resource ids (or "#RRGGBB" strings for
 * gradients), sizes are in dp. Without shape() it is a rectangle.
 */
class ShapeBuilder {

    private val drawable = GradientDrawable()

    fun shape(shape: Shape) {
        drawable.shape = shape.value
    }

    fun solid(colorRes: Int) {
        drawable.setColor(color(colorRes))
    }

    /** The same radius on all four corners. */
    fun corner(radius: Float) {
        drawable.cornerRadius = dp(radius)
    }

    /** One radius per corner: top-left, top-right, bottom-left, bottom-right. */
    fun corner(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        val tl = dp(topLeft)
        val tr = dp(topRight)
        val bl = dp(bottomLeft)
        val br = dp(bottomRight)
        drawable.cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
    }

    /** A dashed line when dashWidth is above 0. */
    fun stroke(colorRes: Int, width: Float, dashWidth: Float = 0f, dashGap: Float = 0f) {
        drawable.setStroke(dp(width).roundToInt(), color(colorRes), dp(dashWidth), dp(dashGap))
    }

    /** A linear gradient at angle degrees (0 left to right, 90 bottom to top), colours as "#AARRGGBB". */
    fun gradient(angle: Int, startColor: String, endColor: String) {
        linearGradient(angle, Color.parseColor(startColor), Color.parseColor(endColor))
    }

    /** A linear gradient at angle degrees between two colour resources. */
    fun gradient(angle: Int, startColorRes: Int, endColorRes: Int) {
        linearGradient(angle, color(startColorRes), color(endColorRes))
    }

    private fun linearGradient(angle: Int, start: Int, end: Int) {
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.orientation = when (((angle % 360) + 360) % 360) {
            45 -> GradientDrawable.Orientation.BL_TR
            90 -> GradientDrawable.Orientation.BOTTOM_TOP
            135 -> GradientDrawable.Orientation.BR_TL
            180 -> GradientDrawable.Orientation.RIGHT_LEFT
            225 -> GradientDrawable.Orientation.TR_BL
            270 -> GradientDrawable.Orientation.TOP_BOTTOM
            315 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        drawable.colors = intArrayOf(start, end)
    }

    fun build(): Drawable = drawable

    private fun color(colorRes: Int) = ContextCompat.getColor(Utils.getApp(), colorRes)

    private fun dp(value: Float) = value * Utils.getApp().resources.displayMetrics.density
}

/** ShapeBuilder().apply(block).build() */
fun ShapeBuilder(block: ShapeBuilder.() -> Unit): Drawable = ShapeBuilder().apply(block).build()
