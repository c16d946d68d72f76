/*
 * Background for the other-reason input on the cancellation screen, built as a filled rectangle
 * with a corner value on each call.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object CancellationDrawable {

    /**
     * 注销原因 其他原因输入框
     */
    fun reasonEditBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_F8F8F8)
            corner(8f)
        }.build()
    }
}
