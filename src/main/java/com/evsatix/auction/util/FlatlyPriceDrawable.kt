/*
 * Builds the rounded-rectangle backgrounds for the flatly-price screen: a red or light-grey shape
 * for whether a bid is allowed, the countdown boxes, and a card for the rule area. Each function
 * runs ShapeBuilder when called, with color resource IDs and corner radii.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object FlatlyPriceDrawable {

    //切价能出价状态
    fun canBid(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_E33342)
            corner(22f)
        }
    }

    //切价不能出价状态
    fun canNotBid(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_F2F2F2)
            corner(22f)
        }
    }

    //倒计时尚未开始背景
    fun countDownNotStartBg(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_00FFFFFF)
            stroke(R.color.color_999999, 1f)
            corner(4f)
        }
    }

    /**
     * Pairs with countDownStartRightBg. This half is filled red with no stroke, and the two corner
     * lists complement each other, so each half rounds the corners the other leaves square.
     */
    fun countDownStartLeftBg(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_E33342)
            corner(4f, 0f, 4f, 0f)
        }
    }

    /**
     * A transparent fill with a red 1f stroke, so this half reads as an outline beside the filled
     * left half.
     */
    fun countDownStartRightBg(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_00FFFFFF)
            stroke(R.color.color_E33342, 1f)
            corner(0f, 4f, 0f, 4f)
        }
    }

    //规则底部背景
    fun ruleBottomBlockBg(): Drawable {
        return ShapeBuilder {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFFFFF)
            corner(10f, 10f, 0f, 0f)
        }
    }
}
