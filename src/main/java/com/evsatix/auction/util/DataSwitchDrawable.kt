/*
 * Background for the address and token input boxes: a filled rectangle with a 0.5 outline in
 * color_999999 and a corner value, built anew on each call.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object DataSwitchDrawable {

    /**
     * 地址/Token 输入框
     */
    fun editTextBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFFFFF)
            corner(4f)
            stroke(R.color.color_999999, 0.5f)
        }.build()
    }
}
