/*
 * Builds the background drawables used by the home page, banner and auction list views. Each
 * function makes a new ShapeBuilder or SelectorBuilder, sets it up inside apply, and returns the
 * Drawable from build(). Nothing is stored in the object, so every call creates its own drawable.
 * Colors are always given as R.color resource IDs. Functions that take resId pass it to the same
 * solid or stroke call, so callers must also pass a color resource ID, not a resolved color int.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.SelectorBuilder
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object HomePageDrawable {

    /**
     * banner 底部tab
     */
    fun tabBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFFFFF)
            // A 0.5f stroke over a white fill. auctionListDoing and auctionListActivityBg use the
            // same stroke width.
            stroke(R.color.color_F2F2F2, 0.5f)
        }.build()
    }

    /**
     * 首页车辆列表
     */
    fun auctionCarClickPressed(): Drawable {
        // A selector with a white fill normally and a grey fill while pressed. Neither state sets
        // a shape or corner, so both use the builder's defaults.
        return SelectorBuilder().apply {
            normal = ShapeBuilder().apply { solid(R.color.color_FFFFFF) }.build()
            pressed = ShapeBuilder().apply { solid(R.color.color_D1D1D1) }.build()
        }.build()
    }

    /**
     * 热门车辆 标签背景
     */
    fun hotVehiclesBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FF0000)
            // Passing four radii instead of one rounds the corners separately. hotVehicleAccident
            // below uses the same radii and changes only the fill color.
            corner(10f, 0f, 0f, 10f)
        }.build()
    }

    /**
     * 热门车辆事故车背景颜色
     */
    fun hotVehicleAccident(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_E33342)
            corner(10f, 0f, 0f, 10f)
        }.build()
    }

    /**
     * banner 底部块的背景色
     */
    fun bannerBottomBlockBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFFFFF)
            // Only the first two corner positions are rounded, at 14f, and the last two stay
            // square.
            corner(14f, 14f, 0f, 0f)
        }.build()
    }

    /**
     * 午间休市
     */
    fun lunchTimeDownBg():Drawable{
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_33000000)
            // A single value gives every corner the same 15f radius.
            corner(15f)
        }.build()
    }

    /**
     * 首页中间车
     */
    fun homeRemindContentBg(): Drawable{
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            // The fill is a two-color gradient rather than a solid color. The first argument is
            // 180 here and 90 in infoLayoutBg.
            gradient(180,R.color.color_FFFAF3,R.color.color_FFF6E6)
            corner(10f)
        }.build()
    }

    /**
     * 好的，知道了
     */
    fun homeRemindSureBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFF6E6)
            corner(15f)
        }.build()
    }

    /**
     * Draws a card outline whose stroke color comes from resId, over a fixed white fill.
     */
    fun auctionListDoing(resId: Int): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFFFFF)
            corner(10f, 10f, 0f, 10f)
            stroke(resId,0.5f)
        }.build()
    }

    /**
     * Rounds the same two corner positions as bannerBottomBlockBg, but at 10f, and takes the fill
     * color from resId.
     */
    fun auctionListLeftTop(resId: Int): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(resId)
            corner(10f, 10f, 0f, 0f)
        }.build()
    }

    /**
     * Rounds only the last two corner positions, at 5f, which are the ones auctionListLeftTop
     * leaves square.
     */
    fun auctionListLeftBottom(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFFFFF)
            corner(0f, 0f, 5f, 5f)
        }.build()
    }

    /**
     * 拍卖会中车辆标签
     */
    fun auctionListActivityBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFFFFF)
            corner(4f)
            stroke(R.color.color_FF0000,0.5f)
        }.build()
    }

    /**
     * Gives every corner the same 7.5f radius over a solid fill.
     */
    fun auctionListAccidentBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FF0000)
            corner(7.5f)
        }.build()
    }

    fun infoLayoutBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            // There is no corner call, so the gradient fills a rectangle with the builder's
            // default corners.
            gradient(90,R.color.color_174B4B4B,R.color.color_00FFFFFF)
        }.build()
    }

    /**
     * infoBtnBg and infoBtnBg2 differ only in fill color, and both use radius 15f.
     */
    fun infoBtnBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_E33342)
            corner(15f)
        }.build()
    }

    fun infoBtnBg2(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFFFFF)
            corner(15f)
        }.build()
    }

    /**
     * 大额保证金左侧背景
     */
    fun auctionSpecialLeftBg(resId: Int): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(resId)
            // All four corners are rounded, but the third is 10f while the others are 11f.
            corner(11f,11f,10f,11f)
        }.build()
    }

    fun messageBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFFFFF)
            corner(11.5f)
        }.build()
    }

    //消息数量背景
    fun msgSubscriptBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            // Here corner is set before solid, the reverse of the other builders in this object.
            corner(10f)
            solid(R.color.color_E51400)
        }.build()
    }

}
