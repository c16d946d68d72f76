package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object DesignCommonDrawable {

    /**
     * 默认按钮背景：填充色、描边色、描边宽度、圆角
     */
    fun defaultDrawable(
        solidColor: Int = R.color.color_E33342,
        strokeColor: Int = R.color.color_00FFFFFF,
        strokeWidth: Float = 0f,
        cornerRadius: Float = 4f
    ): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(solidColor)
            corner(cornerRadius)
            stroke(strokeColor, strokeWidth)
        }.build()
    }

    /**
     * 无背景
     */
    fun noBackgroundDrawable(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_00FFFFFF)
        }.build()
    }

    /**
     * 列表页底部按钮
     */
    fun defaultRecyclerDrawerBottomBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_E33342)
            corner(20f)
        }.build()
    }

    /**
     * 弹窗内搜索输入框
     */
    fun commonDialogEditBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_F8F8F8)
            corner(15f)
        }.build()
    }

    /**
     * 输入框
     */
    fun commonEditBg(solidColor: Int = R.color.color_F8F8F8, radius: Float = 4f): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(solidColor)
            corner(radius)
        }.build()
    }

    /**
     * 弹窗背景
     */
    fun commonDefaultDialogBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFFFFF)
            corner(8f)
        }.build()
    }
}
