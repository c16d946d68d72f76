/*
 * Builds a ShapeBackground from the layout's own attributes and keeps only its drawable, so this
 * layout offers no colour setters the way ShapeTextView does.
 */
package com.renmetor.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * ConstraintLayout drawn on the ShapeView background (app:shapeView* attributes).
 */
class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        background = ShapeBackground(context, attrs).drawable
    }
}
