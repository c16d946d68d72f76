/*
 * Builds four rounded-rectangle backgrounds, each from a new ShapeBuilder with a color resource
 * fill and a corner radius. The two that also draw a border both use the fill resource
 * color_00FFFFFF, one with a 1f border in color_E33342 and the other with a 0.5f border in
 * color_F2F2F2.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object MineServiceDrawable {

    fun mineServiceLayoutBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_FFFFFF)
        shapeBuilder.corner(20f)
        return shapeBuilder.build()
    }

    fun mineServiceChangeBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_00FFFFFF)
        shapeBuilder.corner(3f)
        shapeBuilder.stroke(R.color.color_E33342, 1f)
        return shapeBuilder.build()
    }

    fun mineServiceChangeDialogBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_FFFFFF)
        shapeBuilder.corner(10f)
        return shapeBuilder.build()
    }


    /**
     * Shares radius 20f with mineServiceLayoutBg, so both round their corners alike. It differs in
     * fill resource and in the added 0.5f border.
     */
    fun mineServiceChangeDialogChildBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_00FFFFFF)
        shapeBuilder.corner(20f)
        shapeBuilder.stroke(R.color.color_F2F2F2, 0.5f)
        return shapeBuilder.build()
    }
}
