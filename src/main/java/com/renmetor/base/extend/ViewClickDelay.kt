/*
 * Shared click-throttle state read and updated by clickDelay.
 */
package com.renmetor.base.extend

/**
 * clickDelay 使用的点击状态
 */
object ViewClickDelay {
    var hash: Int = 0
    var lastClickTime: Long = 0L
    var SPACE_TIME: Long = 2000L
}
