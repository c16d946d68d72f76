package com.github.lorbelix.drawable

import android.graphics.drawable.GradientDrawable

/** The outline a [ShapeBuilder] draws, as a GradientDrawable shape. */
enum class Shape(val value: Int) {
    RECTANGLE(GradientDrawable.RECTANGLE)
}
