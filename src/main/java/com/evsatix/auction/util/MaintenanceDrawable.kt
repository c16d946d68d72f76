/*
 * Produces rounded-rectangle Drawable backgrounds on demand: each function fills a new
 * ShapeBuilder with a color resource, an optional border and corner radii, then returns its
 * build() result. No state is kept between functions or between calls, so they can be called in
 * any order and as often as needed.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object MaintenanceDrawable {
    fun maintenanceQueryBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_E33342)
        shapeBuilder.corner(22f)
        return shapeBuilder.build()
    }

    /**
     * Same fill and radius as checkReportPayItemBg and checkReportPayResultDialogBg, but the three
     * use separate builders, so editing one leaves the other two as they are.
     */
    fun topUpBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_FFFFFF)
        shapeBuilder.corner(10f)
        return shapeBuilder.build()
    }

    fun checkReportPayItemBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_FFFFFF)
        shapeBuilder.corner(10f)
        return shapeBuilder.build()
    }

    fun topUpMoneyDefaultBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_F5F5F5)
        shapeBuilder.corner(5f)
        return shapeBuilder.build()
    }

    /**
     * Paired with topUpMoneyDefaultBg: both use radius 5f, but this one changes the fill and adds
     * a 0.5f border in color_E33342, so switching between the two adds the outline without
     * changing the corners.
     */
    fun topUpMoneySelectedBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_FDF0F1)
        shapeBuilder.stroke(R.color.color_E33342, 0.5f)
        shapeBuilder.corner(5f)
        return shapeBuilder.build()
    }

    fun checkRecordSearchBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_FFFFFF)
        shapeBuilder.corner(20f)
        return shapeBuilder.build()
    }

    fun checkRecordItemBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_FFFFFF)
        shapeBuilder.corner(5f)
        return shapeBuilder.build()
    }

    fun checkRecordItemActionBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_FFFFFF)
        shapeBuilder.stroke(R.color.color_E33342, 1f)
        shapeBuilder.corner(10f)
        return shapeBuilder.build()
    }

    fun checkRecordCancelOrder(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_FFFFFF)
        shapeBuilder.stroke(R.color.color_E33342, 0.5f)
        shapeBuilder.corner(22f)
        return shapeBuilder.build()
    }


    /**
     * leftButton and rightButton share radius 5f and differ only in fill resource, so the two keep
     * matching corners.
     */
    fun leftButton(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_1AFF6600)
        shapeBuilder.corner(5f)
        return shapeBuilder.build()
    }

    fun rightButton(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_E33342)
        shapeBuilder.corner(5f)
        return shapeBuilder.build()
    }


    fun checkReportPayResultDialogBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_FFFFFF)
        shapeBuilder.corner(10f)
        return shapeBuilder.build()
    }

    fun checkReportTypeDialogBg(): Drawable {
        val shapeBuilder = ShapeBuilder()
        shapeBuilder.shape(Shape.RECTANGLE)
        shapeBuilder.solid(R.color.color_FFFFFF)
        // Passes four radii instead of one. The first two are 10f and the last two are 0f, so only
        // two corners are rounded; which two depends on the order in which ShapeBuilder.corner
        // reads its arguments.
        shapeBuilder.corner(10f, 10f, 0f, 0f)
        return shapeBuilder.build()
    }

}
