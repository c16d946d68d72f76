package com.renmetor.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView drawn on the ShapeView background (app:shapeView* attributes); its fill and stroke
 * colours can be changed by colour resource.
 */
class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val shape = ShapeBackground(context, attrs)

    init {
        background = shape.drawable
    }

    fun setNormalBackgroundResColor(colorRes: Int) {
        shape.setBackgroundResColor(colorRes)
        invalidate()
    }

    fun setNormalStrokeResColor(colorRes: Int) {
        shape.setStrokeResColor(colorRes)
        invalidate()
    }
}
