/*
 * Gates a click callback by time. apply wraps a base Modifier in a composed clickable with no
 * press indication. It remembers the last accepted tap and ignores any tap less than time
 * milliseconds after it, so each place the Modifier is applied keeps its own cooldown.
 */
package com.evsatix.auction.compose.ui.mine.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

internal class ThrottledClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onBackClick: () -> Unit,
) {
    fun apply(base: Modifier): Modifier {
        return base.composed {
            var lastClickTime by remember {
                mutableLongStateOf(0L)
            }
            val interactionSource = remember {
                MutableInteractionSource()
            }
            clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = role,
                onClick = {
                    // 获取当前时间并判断是否在允许的冷却期之外
                    val currentTime = System.currentTimeMillis()
                    if ((currentTime - time) >= lastClickTime) {
                        // 点击事件执行后，更新lastClickTime为当前时间
                        onBackClick()
                        // Updated only after onBackClick returns. With time 800, a tap 799ms after
                        // the last accepted one fails the check and is dropped, while one at 800ms
                        // runs.
                        lastClickTime = currentTime
                    }
                }
            )
        }
    }


}
