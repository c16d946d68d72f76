/*
 * Shared backgrounds for forms, dialogs and buttons. The dialog and bottom-button variants are
 * one-line calls to commonEditBg or defaultDrawable with fixed arguments, so changing those two
 * base methods changes every variant.
 */
package com.evsatix.auction.util

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

/**
 * 表单、弹窗等公共背景
 */
object DesignCommonDrawable {

    /**
     * 按钮背景：填充色、描边色与宽度、圆角
     */
    fun defaultDrawable(
        solidColor: Int = R.color.color_E33342,
        strokeColor: Int = R.color.color_00FFFFFF,
        strokeWidth: Float = 0f,
        radius: Float = 4f
    ): Drawable {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(solidColor)
        // The stroke is only added when strokeWidth is above 0, so with the defaults strokeColor
        // has no effect and there is no outline.
        if (strokeWidth > 0f) builder.stroke(strokeColor, strokeWidth)
        builder.corner(radius)
        return builder.build()
    }

    /**
     * 无背景
     */
    fun noBackgroundDrawable(): Drawable = ColorDrawable(0)

    fun commonEditBg(solidColor: Int = R.color.color_F6F7F8, radius: Float = 5f): Drawable {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(solidColor)
        builder.corner(radius)
        return builder.build()
    }

    /**
     * Same fill as the commonEditBg default; only the corner value grows to 17.
     */
    fun commonDialogEditBg(): Drawable = commonEditBg(R.color.color_F6F7F8, 17f)

    fun commonDefaultDialogBg(): Drawable = commonEditBg(R.color.color_FFFFFF, 10f)

    /**
     * 底部按钮
     */
    fun defaultRecyclerDrawerBottomBg(): Drawable = defaultDrawable(R.color.color_E33342, radius = 22f)
}
