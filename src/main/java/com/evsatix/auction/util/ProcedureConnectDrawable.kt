/*
 * Builds two 10f-radius rectangle Drawables that share shape and radius, so switching between
 * agreement and noAgreement changes only the fill color.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object ProcedureConnectDrawable {
    fun agreement(): Drawable {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_E33342)
        builder.corner(10f)
        return builder.build()
    }

    fun noAgreement(): Drawable {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_1AFF6600)
        builder.corner(10f)
        return builder.build()
    }
}
