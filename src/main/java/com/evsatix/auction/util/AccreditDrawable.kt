/*
 * Supplies three button backgrounds: two identical gradient pills and an outlined cancel button.
 * Each is built by a new ShapeBuilder on every call, with no shared state.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object AccreditDrawable {

    fun accreditLoginBtnDrawable(): Drawable =
        let {
            val builder = ShapeBuilder()
            builder.shape(Shape.RECTANGLE)
            builder.gradient(0, R.color.color_FFAA56, R.color.color_E33342)
            builder.corner(22f)
            builder.build()
    }

    /**
     * Uses exactly the same settings as accreditLoginBtnDrawable, so edit both if the two buttons
     * should stay matched.
     */
    fun accreditBtnDrawable(): Drawable =
        let {
            val builder = ShapeBuilder()
            builder.shape(Shape.RECTANGLE)
            builder.gradient(0, R.color.color_FFAA56, R.color.color_E33342)
            builder.corner(22f)
            builder.build()
    }

    fun accreditCancelBtnDrawable(): Drawable =
        let {
            val builder = ShapeBuilder()
            builder.shape(Shape.RECTANGLE)
            // The cancel button is a white fill under a 0.5f stroke in the second gradient colour
            // of the other two buttons.
            builder.solid(R.color.color_FFFFFF)
            builder.corner(22f)
            builder.stroke(R.color.color_E33342, 0.5f)
            builder.build()
        }
}
