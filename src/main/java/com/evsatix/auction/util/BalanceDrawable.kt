/*
 * Backgrounds for the available balance screen: each call starts a new ShapeBuilder, sets a
 * rectangle with a colour resource fill and a corner value, and returns what build gives.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

/**
 * 可用余额页面的背景
 */
object BalanceDrawable {

    /**
     * 时间区间筛选框
     */
    fun timeRangeBg(): Drawable {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_F6F7F8)
        builder.corner(4f)
        return builder.build()
    }

    /**
     * 资金记录条目
     */
    fun itemBg(): Drawable {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_FFFFFF)
        builder.corner(5f)
        return builder.build()
    }
}
