/*
 * Supplies background Drawables built on demand. Most functions give a new ShapeBuilder a
 * rectangle shape, a fill or gradient and corner radii, while clickPressed combines two plain
 * fills through a SelectorBuilder. Nothing is cached or shared, so every call goes through its own
 * builders.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.SelectorBuilder
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object MineCommonDrawable {

    fun mineCertificationCheckBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.corner(13.5f)
        // The gradient colors are given as hex strings, not color resources, so changing the color
        // resource files does not affect them. The first argument is 0 here and 45 in
        // myLikeResetSureBg.
        shapeBuilder.gradient(0, "#FFE5CB", "#FEC995")
        return shapeBuilder.build()
    }


    fun successCarSubscriptBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.corner(10f)
        shapeBuilder.solid(R.color.color_E51400)
        return shapeBuilder.build()
    }

    fun cancelAttention(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_E33342)
        shapeBuilder.corner(15f)
        return shapeBuilder.build()
    }

    fun attentionAbortTime(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_80000000)
        // Uses four radii: the first two are 0f and the last two 10f. This is the reverse of
        // MaintenanceDrawable.checkReportTypeDialogBg, so the two round opposite pairs of corners.
        shapeBuilder.corner(0f, 0f, 10f, 10f)
        return shapeBuilder.build()
    }

    fun attentionModelBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_E33342)
        // Radii 10f, 0f, 0f, 10f round the first and fourth corners in ShapeBuilder's argument
        // order and leave the other two square.
        shapeBuilder.corner(10f, 0f, 0f, 10f)
        return shapeBuilder.build()
    }

    /**
     * Neither inner builder calls shape() or corner(), so both states keep ShapeBuilder's default
     * shape with no radius set; only the fill resource tells them apart.
     */
    fun clickPressed(): Drawable {
        val selectorBuilder = SelectorBuilder()
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.solid(R.color.color_FFFFFF)
        selectorBuilder.normal = shapeBuilder.build()
        val pressedShapeBuilder = ShapeBuilder()
        pressedShapeBuilder.solid(R.color.color_D1D1D1)
        selectorBuilder.pressed = pressedShapeBuilder.build()
        return selectorBuilder.build()
    }

    fun freezeBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_FFFFFF)
        shapeBuilder.corner(10f)
        return shapeBuilder.build()
    }

    fun myLikeResetSureBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.gradient(45, "#F5932F", "#F6392F")
        shapeBuilder.corner(15f)
        return shapeBuilder.build()
    }

    fun myLikeLetterBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.corner(5f)
        shapeBuilder.solid(R.color.color_20000000)
        return shapeBuilder.build()
    }

    fun myAddressListAddBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_E33342)
        shapeBuilder.corner(4f)
        return shapeBuilder.build()
    }

    /**
     * Has the same settings as myAddressListAddBg, but the two are built separately, so a change
     * to one does not carry over to the other.
     */
    fun myAddressAddSaveBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_E33342)
        shapeBuilder.corner(4f)
        return shapeBuilder.build()
    }
}
