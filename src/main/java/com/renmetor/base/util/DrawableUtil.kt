/*
 * Builds a state selector drawable whose normal and pressed states are solid shapes in the common
 * pressed colors.
 */
package com.renmetor.base.util

import android.graphics.drawable.Drawable
import com.renmetor.base.R
import com.github.lorbelix.drawable.SelectorBuilder
import com.github.lorbelix.drawable.ShapeBuilder

/**
 * drawable util 工具
 */
object DrawableUtil {
    /**
     * 默认点击工具
     */
    fun commonClickPressed(): Drawable {
        // Each call builds a new drawable, so every view gets its own instance.
        return SelectorBuilder().apply {
            normal = ShapeBuilder().apply {
                solid(R.color.common_pressed_normal)
            }.build()
            pressed = ShapeBuilder().apply {
                solid(R.color.common_pressed_click)
            }.build()
        }.build()
    }
}
