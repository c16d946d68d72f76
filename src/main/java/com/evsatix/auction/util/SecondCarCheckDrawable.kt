/*
 * Builds white rectangular background drawables for the second-car check screens through
 * ShapeBuilder, using a new builder on each call. When stacked in top, middle, bottom order, the
 * three list backgrounds give one block rounded only at its outer corners, each with radius 10 (20
 * × 0.5).
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object SecondCarCheckDrawable {
    fun topUpBg(): Drawable { //顶部胶囊背景
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_FFFFFF)
        // The radius is 31 × 0.5 = 15.5, so a shape 31 units tall gets fully semicircular ends.
        builder.corner(31f * 0.5f) //绘制圆角 弧度相同
        return builder.build()
    }

    fun checkRecordPayBtn(): Drawable { //查询记录-付款按钮
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_FFFFFF)
        // The outline is red and 0.5 wide over the white fill, and the radius is 12.5 (25 × 0.5).
        builder.stroke(R.color.color_E33342, 0.5f)//描边(颜色,宽度)
        builder.corner(25f * 0.5f) //绘制圆角 弧度相同
        return builder.build()
    }


    fun checkRecordTopBg(): Drawable { //查询记录-顶部列表背景
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_FFFFFF)
        builder.corner(20f * 0.5f, 20f * 0.5f, 0f, 0f) //左上，右上，左下，右下
        return builder.build()
    }


    fun checkRecordMiddleBg(): Drawable { //查询记录-中间列表背景
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_FFFFFF)
        return builder.build()
    }

    fun checkRecordBottomBg(): Drawable { //查询记录-底部列表背景
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_FFFFFF)
        builder.corner(0f, 0f, 20f * 0.5f, 20f * 0.5f) //左上，右上，左下，右下
        return builder.build()
    }

}
