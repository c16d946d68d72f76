// Stand-in for ZXUtils' ZXFloatViewUtil (com.zx.zxutils, not served): lets a floating button be
// dragged around inside its parent; a touch that doesn't drag is still a click.
package com.zx.zxutils.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class ZXFloatViewUtil private constructor() {

    companion object {
        private val instance = ZXFloatViewUtil()

        fun getInstance(): ZXFloatViewUtil = instance
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setViewFloat(view: View) {
        val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
        var downX = 0f
        var downY = 0f
        var startTranslationX = 0f
        var startTranslationY = 0f
        var dragging = false
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startTranslationX = v.translationX
                    startTranslationY = v.translationY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    if (!dragging && Math.hypot(dx.toDouble(), dy.toDouble()) > touchSlop) dragging = true
                    if (dragging) {
                        val parent = v.parent as? View
                        var tx = startTranslationX + dx
                        var ty = startTranslationY + dy
                        if (parent != null) {
                            // Keep the whole view inside its parent.
                            tx = tx.coerceIn(-v.left.toFloat(), (parent.width - v.right).toFloat())
                            ty = ty.coerceIn(-v.top.toFloat(), (parent.height - v.bottom).toFloat())
                        }
                        v.translationX = tx
                        v.translationY = ty
                    }
                }
                MotionEvent.ACTION_UP -> if (!dragging) v.performClick()
            }
            true
        }
    }
}
