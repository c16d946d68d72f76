/*
 * Creates three rounded-rectangle backgrounds, each from its own new ShapeBuilder with a color
 * resource fill and a corner radius. marginRefundBg also adds a 0.5f border in color_FEEACA, which
 * is the same resource marginPaymentBg uses as its fill, and both use radius 15f.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object MineCashPledgeDrawable {
    fun commonBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_FEFEFE)
        shapeBuilder.corner(10f)
        return shapeBuilder.build()
    }

    fun marginRefundBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_00FFFFFF)
        shapeBuilder.corner(15f)
        shapeBuilder.stroke(R.color.color_FEEACA, 0.5f)
        return shapeBuilder.build()
    }

    fun marginPaymentBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_FEEACA)
        shapeBuilder.corner(15f)
        return shapeBuilder.build()
    }
}
