/*
 * Builds rectangular background drawables for accessory, order and seller-contact screens. Each
 * method configures a new ShapeBuilder with shape, fill, corner and stroke settings and returns
 * what build() gives. The methods share no state, so each call stands alone and they can be called
 * in any order.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object AccessoriesDrawable {

    // 下一步 / 发布 按钮(带 bgColor)
    fun nextWithPublishBg(bgColor: Int): Drawable = let {
        // The fill comes from the caller, while every other method here passes a fixed R.color id
        // to solid() or stroke().
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(bgColor)
        builder.corner(4f)
        builder.build()
    }

    //联系卖家
    fun consultationMessageBg(): Drawable = let {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(8f)
        builder.stroke(R.color.color_D5D5D5,0.5f)
        builder.build()
    }

    //确认订单数量
    fun confirmOrderCountBg(): Drawable = let {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(3.5f)
        builder.solid(R.color.color_F5F5F5)
        builder.build()
    }

    //信息卖家电话 备注
    fun saleServiceEditBg(): Drawable = let {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(8f)
        builder.solid(R.color.color_F8F8F8)
        builder.build()
    }

    //信息卖家电话 上部分背景
    fun postMessageBg(): Drawable = let {
        // Uses the same shape, corner and fill settings as saleServiceEditBg, but each keeps its
        // own copy, so changing one leaves the other as it is.
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(8f)
        builder.solid(R.color.color_F8F8F8)
        builder.build()
    }

    fun brandBg(): Drawable =
        let {
            // Unlike the other methods here, there is no corner() call, and stroke() takes a third
            // 0f argument.
            val builder = ShapeBuilder()
            builder.shape(Shape.RECTANGLE)
            builder.solid(R.color.color_FFFFFF)
            builder.stroke(R.color.color_F1F1F1, 1f, 0f)
            builder.build()
        }
}
