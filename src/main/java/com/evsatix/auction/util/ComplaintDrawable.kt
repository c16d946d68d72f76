/*
 * Backgrounds for the complaint screens, rebuilt on each call: the submit button is a plain fill
 * with corner 20, and the evaluation button a white-resource fill with corner 14 and a 0.5 outline
 * in the submit button's colour.
 */
package com.evsatix.auction.util

import android.graphics.drawable.Drawable
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder
import com.evsatix.auction.R

object ComplaintDrawable {

    /**
     * 投诉建议 提交按钮
     */
    fun submitBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_E33342)
            corner(20f)
        }.build()
    }

    /**
     * 投诉列表 服务评价/查看评价按钮
     */
    fun complaintEvaluationBg(): Drawable {
        return ShapeBuilder().apply {
            shape(Shape.RECTANGLE)
            solid(R.color.color_FFFFFF)
            corner(14f)
            stroke(R.color.color_E33342, 0.5f)
        }.build()
    }
}
