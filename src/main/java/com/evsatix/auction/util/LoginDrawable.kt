/*
 * Builds the two login button backgrounds, both with a 20f corner radius. One is a 0.5f
 * color_E33342 outline over color_00FFFFFF, and the other is filled with color_E33342.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object LoginDrawable {

    /**
     * 一键登录
     */
    fun loginOneKeyBtnDrawable(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_00FFFFFF)
            corner(20f)
            stroke(R.color.color_E33342,0.5f)
        }.build()
    }

    /**
     * 获取验证码登陆按钮
     */
    fun loginBtnDrawable(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_E33342)
            corner(20f)
        }.build()
    }
}
