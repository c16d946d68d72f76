/*
 * Adds throttled click handling to a Modifier without ripple indication. Each composed instance
 * remembers when it last accepted a click and ignores clicks that come within time milliseconds.
 * One overload passes an accepted click to the car callback, while the other only records the
 * time.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean

/**
 * 防抖 点击扩展
 */
fun Modifier.onThrottleClick(
    enable: Boolean,
    onClickLabel: String?,
    role: Role?,
    time: Long,
    onCarClick: (ScrapCarV2Bean) -> Unit,
    carBean: ScrapCarV2Bean,
) = composed {
    // This is remembered per composed instance, so the throttle window survives recomposition, and
    // its start value of 0 lets the first click through.
    var lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role
    ) {
        // Example: with time 500 and the last accepted click at 1000, a click at 1300 gives 800 <
        // 1000 and is ignored, while a click at 1500 gives 1000 >= 1000 and is accepted.
        val nowTime = System.currentTimeMillis()
        //距上次点击至少间隔 time 毫秒才响应
        if (nowTime - time >= lastClickTime.longValue) {
            onCarClick(carBean)
            // Only accepted clicks move the timestamp, so ignored taps do not extend the window.
            lastClickTime.longValue = nowTime
        }
    }
}

fun Modifier.onThrottleClick(
    enable: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Long
) = composed {
    val last = remember {
        mutableLongStateOf(0L)
    }
    val source = remember {
        MutableInteractionSource()
    }

    clickable(
        interactionSource = source,
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            // Only accept the click once the throttle interval has passed.
            val now = System.currentTimeMillis()
            if (now - time >= last.longValue) {
                last.longValue = now
            }
        }
    )
}
