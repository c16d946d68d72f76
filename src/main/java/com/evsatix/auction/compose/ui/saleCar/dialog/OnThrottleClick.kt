/*
 * Adds a click handler without a ripple (indication = null) that sets selectedItem to data. Clicks
 * are ignored when they come within time milliseconds of the last accepted click. Through
 * composed, each place this modifier is used remembers its own last-click time and interaction
 * source.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/***
 * 限制连续点击
 * @param enable 是否可以点击
 * @param onClickLabel 点击标签
 * @param role 角色
 * @param time 可以连续点击的间隔，单位：ms
 * @param data 绑定的真实数据
 * @param selectedItem 被选中的真实数据
 */
inline fun Modifier.onThrottleClick(
    enable: Boolean = true, onClickLabel: String? = null, role: Role? = null, time: Long,
    data: Pair<String, String>, selectedItem: MutableState<Pair<String, String>>
) = composed {
    // Starting at 0 lets the first click through whenever the clock is at least time.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    clickable(interactionSource = interactionSource,
        indication = null, enabled = enable, onClickLabel = onClickLabel, role = role, onClick = {
            System.currentTimeMillis().let {
                // Example: with time = 500 and the last accepted click at 1000, a click at 1400 is
                // dropped (900 < 1000). A click at 1500 is accepted.
                if (it - time >= lastClickTime.longValue) {
                    selectedItem.value = data
                    // Only accepted clicks move this mark, so dropped clicks do not extend the
                    // wait.
                    lastClickTime.longValue = it
                }
            }
        })
}
