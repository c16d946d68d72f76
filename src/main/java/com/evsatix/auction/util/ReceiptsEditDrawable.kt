/*
 * Builds two rectangle Drawables with the same 22f radius, each from a new ShapeBuilder;
 * leftButton and rightButton differ only in fill color, so their outlines match.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object ReceiptsEditDrawable {
    fun leftButton(): Drawable {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_FDF0F1)
        builder.corner(22f)
        return builder.build()
    }

    fun rightButton(): Drawable {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_E33342)
        builder.corner(22f)
        return builder.build()
    }
}
