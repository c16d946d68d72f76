/*
 * Builds two color_FFFFFF-filled rectangle Drawables, each from a new ShapeBuilder so no settings
 * are shared. They differ in radius and in whether a 0.5f stroke is drawn.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object PostponeApplyDrawable {
    fun dialogBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_FFFFFF)
        builder.corner(10f)
        return builder.build()
    }

    fun dialogEditBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_FFFFFF)
        builder.corner(5f)
        builder.stroke(R.color.color_F2F2F2, 0.5f)
        return builder.build()
    }
}
