/*
 * Builds rectangle backgrounds as Drawables, one fixed look per method. Every method takes the
 * same path: a new ShapeBuilder gets a rectangle shape, then a fill from a color resource or a
 * gradient, corner radii and an optional 0.5f stroke, and build() turns those settings into the
 * returned Drawable. Each call starts from its own builder, so no settings carry over between
 * methods and the object holds no state. A single-value corner call rounds all four corners alike,
 * while a four-value call sets each corner separately.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object PhaseSaleDrawable {
    /**
     * auctionCheckMoreCarBg builds this same shape. canNotBid keeps the 22f radius and changes
     * only the fill, so swapping the two leaves the outline unchanged.
     */
    fun canBid(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_E33342)
        builder.corner(22f)
        return builder.build()
    }

    fun canNotBid(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_F2F2F2)
        builder.corner(22f)
        return builder.build()
    }

    /**
     * The V2 pair differs from canBid and canNotBid only in its corners: two set to 2f and two
     * square. screenBrandNoInputSearchBg repeats canBidV2's settings.
     */
    fun canBidV2(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_E33342)
        builder.corner(0f, 2f, 0f, 2f)
        return builder.build()
    }

    fun canNotBidV2(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_F2F2F2)
        builder.corner(0f, 2f, 0f, 2f)
        return builder.build()
    }

    fun inputPriceBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_F2F2F2)
        builder.corner(4.5f)
        return builder.build()
    }

    fun resultDownTimeBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_E33342)
        builder.corner(10f)
        return builder.build()
    }

    fun remarkNote(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_F3F3F3)
        builder.corner(8f, 8f, 0f, 0f)
        return builder.build()
    }

    /**
     * Complements remarkNote: it rounds the two corners remarkNote leaves square, and its outline
     * uses the color that remarkNote uses as its fill.
     */
    fun remarkContent(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_FFFFFF)
        builder.corner(0f, 0f, 8f, 8f)
        builder.stroke(R.color.color_F3F3F3, 0.5f)
        return builder.build()
    }

    /**
     * The only gradient here built from literal color strings rather than resource ids; the angle
     * 90 and the color pair go straight to ShapeBuilder.
     */
    fun bidShadeBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.gradient(90, "#FFFFFF", "#17000000")
        return builder.build()
    }

    /**
     * There is no solid call, so the fill is whatever ShapeBuilder uses by default; only the 0.5f
     * outline and the 15.5f radius are set. brandNoSearchBg follows the same pattern with a
     * different stroke color.
     */
    fun transactionRecordCheckBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(15.5f)
        builder.stroke(R.color.color_E33342, 0.5f)
        return builder.build()
    }

    fun auctionMoreCarAccidentBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_E33342)
        //corner(左上，右上，右下，左下)
        builder.corner(0f, 10f, 10f, 0f)
        return builder.build()
    }

    fun auctionCheckMoreCarBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_E33342)
        builder.corner(22f)
        return builder.build()
    }

    fun brandNoSearchBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(15.5f)
        builder.stroke(R.color.color_DCDCDC, 0.5f)
        return builder.build()
    }

    /**
     * Shares brandNoSearchBg's 15.5f radius but is filled instead of outlined.
     */
    fun brandNoSearchBtn(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(15.5f)
        builder.solid(R.color.color_E33342)
        return builder.build()
    }

    /**
     * isClick picks the fill: color_E33342 when true, color_F6F6F6 when false. The Good and Normal
     * variants below use the same rule and differ only in corners: Excellent rounds two corners at
     * 18f, Good rounds none, and Normal rounds the other two.
     */
    fun marketSituationExcellentBg(isClick: Boolean): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        //corner(左上，右上，右下，左下)
        builder.corner(0f, 18f, 0f, 18f)
        builder.solid(if (isClick) R.color.color_E33342 else R.color.color_F6F6F6)
        return builder.build()
    }

    fun marketSituationGoodBg(isClick: Boolean): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(0f, 0f, 0f, 0f)
        builder.solid(if (isClick) R.color.color_E33342 else R.color.color_F6F6F6)
        return builder.build()
    }

    fun marketSituationNormalBg(isClick: Boolean): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(18f, 0f, 18f, 0f)
        builder.solid(if (isClick) R.color.color_E33342 else R.color.color_F6F6F6)
        return builder.build()
    }

    fun oneClickReplayOriginalPriceDialogBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(10f)
        builder.solid(R.color.color_FFFFFF)
        return builder.build()
    }

    fun oneClickReplayOriginalPriceDialogSureBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(20f)
        builder.solid(R.color.color_E33342)
        return builder.build()
    }

    /**
     * Shares the 10f radius of oneClickReplayOriginalPriceDialogBg and
     * oneClickReplayOriginalPriceDialogNoteBg. It is the only one of the four oneClickReplay
     * methods that draws a stroke.
     */
    fun oneClickReplayOriginalPriceDialogInputBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(10f)
        builder.solid(R.color.color_00FFFFFF)
        builder.stroke(R.color.color_BFBFBF, 0.5f)
        return builder.build()
    }

    fun oneClickReplayOriginalPriceDialogNoteBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(10f)
        builder.solid(R.color.color_F9F9F9)
        return builder.build()
    }

    fun screenDefault(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(4f)
        builder.solid(R.color.color_F6F6FB)
        return builder.build()
    }

    fun screenBrandNoInputBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(2f)
        builder.solid(R.color.color_00FFFFFF)
        builder.stroke(R.color.color_CCCCCC, 0.5f)
        return builder.build()
    }

    fun screenBrandNoInputSearchBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        //corner(左上，右上，右下，左下)
        builder.corner(0f, 2f, 0f, 2f)
        builder.solid(R.color.color_E33342)
        return builder.build()
    }

    /**
     * Identical settings to screenSelectedBrandBg: 4f radius, color_FFF0E6 fill and a 0.5f
     * color_E33342 stroke. Changing one does not change the other.
     */
    fun screenSelected(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(4f)
        builder.solid(R.color.color_FFF0E6)
        builder.stroke(R.color.color_E33342, 0.5f)
        return builder.build()
    }

    fun screenItemBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(4f)
        builder.solid(R.color.color_00FFFFFF)
        builder.stroke(R.color.color_CBCBCB, 0.5f)
        return builder.build()
    }

    /**
     * Gradient built from resource ids at angle 0, unlike bidShadeBg's angle 90. There is no
     * corner call, so no radius is set here.
     */
    fun screenClearViewBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.gradient(0, R.color.color_00FFFFFF, R.color.color_FFFFFF)
        return builder.build()
    }

    /**
     * screenResetBg and screenSureBg share the 4f radius and differ only in fill.
     */
    fun screenResetBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_EEEEEE)
        builder.corner(4f)
        return builder.build()
    }

    fun screenSureBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.solid(R.color.color_E33342)
        builder.corner(4f)
        return builder.build()
    }

    fun screenSelectedBrandBg(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(4f)
        builder.solid(R.color.color_FFF0E6)
        builder.stroke(R.color.color_E33342, 0.5f)
        return builder.build()
    }

    /**
     * Same settings as screenSureBg, only set in a different order.
     */
    fun carInfoFeedback(): Drawable? {
        val builder = ShapeBuilder()
        builder.shape(Shape.RECTANGLE)
        builder.corner(4f)
        builder.solid(R.color.color_E33342)
        return builder.build()
    }
}
