/*
 * Turns the ShapeView attributes of one view into a single GradientDrawable, which the Shape*
 * views set as their background. The constructor reads every attribute once and applies fill,
 * corners, stroke and an optional gradient. The setters resolve a colour resource and reapply only
 * the fill or only the stroke. The three colour and width fields mirror what was last applied to
 * the drawable, so a stroke colour change can keep the stroke width read from XML.
 */
package com.renmetor.base.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.renmetor.base.R

/**
 * The background of the Shape* views, read from the ShapeView attributes (fill or left-to-right
 * gradient, stroke, shared or per-corner radius), with setters that redraw it.
 */
internal class ShapeBackground(private val context: Context, attrs: AttributeSet?) {

    val drawable = GradientDrawable()
    private var backgroundColor: Int
    private var strokeWidth: Int
    private var strokeColor: Int

    init {
        // All reads must come before recycle(), since the TypedArray is handed back to the system
        // there.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        backgroundColor = array.getColor(R.styleable.ShapeView_shapeViewBackgroundColor, Color.TRANSPARENT)
        strokeColor = array.getColor(R.styleable.ShapeView_shapeViewStrokeColor, Color.TRANSPARENT)
        strokeWidth = array.getDimensionPixelSize(R.styleable.ShapeView_shapeViewStrokeWidth, 0)
        val startColor = array.getColor(R.styleable.ShapeView_shapeViewStartColor, Color.TRANSPARENT)
        val endColor = array.getColor(R.styleable.ShapeView_shapeViewEndColor, Color.TRANSPARENT)
        val radius = array.getDimensionPixelSize(R.styleable.ShapeView_shapeViewRadius, 0).toFloat()
        // Each corner falls back to the shared radius: with shapeViewRadius 8px and only
        // shapeViewTopLeftRadius 4px set, the corners become 4, 8, 8, 8.
        val topLeft = array.getDimensionPixelSize(R.styleable.ShapeView_shapeViewTopLeftRadius, radius.toInt()).toFloat()
        val topRight = array.getDimensionPixelSize(R.styleable.ShapeView_shapeViewTopRightRadius, radius.toInt()).toFloat()
        val bottomLeft = array.getDimensionPixelSize(R.styleable.ShapeView_shapeViewBottomLeftRadius, radius.toInt()).toFloat()
        val bottomRight = array.getDimensionPixelSize(R.styleable.ShapeView_shapeViewBottomRightRadius, radius.toInt()).toFloat()
        array.recycle()

        drawable.setColor(backgroundColor)
        // GradientDrawable takes eight values, an x and y radius per corner, in the order
        // top-left, top-right, bottom-right, bottom-left, so bottom-right comes before bottom-left
        // here.
        drawable.cornerRadii = floatArrayOf(
            topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
        )
        drawable.setStroke(strokeWidth, strokeColor)
        // Color.TRANSPARENT is 0, so the gradient is used only when both end colours are set to a
        // non-zero colour; the colors then take over from the solid fill set above.
        if (startColor != 0 && endColor != 0) {
            drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            drawable.colors = intArrayOf(startColor, endColor)
        }
    }

    /**
     * setColor gives a solid fill, so after this call a gradient from XML is no longer drawn.
     */
    fun setBackgroundResColor(colorRes: Int) {
        backgroundColor = ContextCompat.getColor(context, colorRes)
        drawable.setColor(backgroundColor)
    }

    fun setStrokeResColor(colorRes: Int) {
        strokeColor = ContextCompat.getColor(context, colorRes)
        // setStroke needs the width as well as the colour, so the width kept from the attributes
        // is passed again.
        drawable.setStroke(strokeWidth, strokeColor)
    }
}
