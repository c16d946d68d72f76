/*
 * Drawables for the contract list, rebuilt on every call. The status tag takes its fill colour
 * resource from the caller, so one method serves every status.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

/**
 * 我的合同列表的背景
 */
object ContractDrawable {

    /**
     * 合同状态标签，填充色随状态而定
     */
    fun getStatusBg(colorRes: Int): Drawable {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(colorRes)
        builder.corner(2f)
        return builder.build()
    }

    /**
     * 查看合同按钮
     */
    fun getBtnBg(): Drawable {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        // Only an outline is set here, with no fill call.
        builder.stroke(R.color.color_E33342, 1f)
        builder.corner(13f)
        return builder.build()
    }
}
