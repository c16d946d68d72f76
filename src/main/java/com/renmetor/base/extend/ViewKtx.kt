/*
 * View extensions that set and test visibility, hide empty text, supply an id and throttle clicks
 * through the shared ViewClickDelay state.
 */
package com.renmetor.base.extend

import android.view.View
import android.widget.TextView

fun View.setVisible(visible: Boolean) {
    if (visible) {
        visible()
    } else {
        gone()
    }
}

/**
 * View 显示
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * View 隐藏
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * View 隐藏且不占位
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * 有内容时显示文字，为空时隐藏且不占位
 */
fun TextView.setTextOrGone(content: CharSequence?) {
    // Null or "" hides the view and leaves its old text unchanged.
    if (content.isNullOrEmpty()) {
        gone()
    } else {
        text = content
        visible()
    }
}

/**
 * View 是否可见
 */
fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * View 是否不可见
 */
fun View.isInvisible(): Boolean {
    return visibility == View.INVISIBLE
}

/**
 * View 是否隐藏
 */
fun View.isGone(): Boolean {
    return visibility == View.GONE
}

/**
 * 获取Id
 */
fun View.getViewId(): Int {
    val currentId = id
    return if (currentId == View.NO_ID) {
        // The generated id is not assigned to the view, so each call on an id-less view returns a
        // new value.
        View.generateViewId()
    } else {
        currentId
    }
}

/**
 * view 点击延迟 默认2秒
 */
fun View.clickDelay(clickAction: () -> Unit) {
    setOnClickListener {
        // The state is global, so clicking view A and then view B runs both at once. Only repeat
        // clicks on the same view within SPACE_TIME are dropped.
        if (this.hashCode() != ViewClickDelay.hash) {
            ViewClickDelay.hash = this.hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        } else {
            //重复点击
            if ((System.currentTimeMillis() - ViewClickDelay.lastClickTime) > ViewClickDelay.SPACE_TIME) {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            }
        }
    }
}
