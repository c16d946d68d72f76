/*
 * Builds a clickable Modifier with no visual indication that ignores clicks arriving within time
 * milliseconds of the last accepted one. invoke must run in composition, since remembered state
 * keeps the last accepted click time across recompositions.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * 手写防抖点击
 * @param enable 是否可以点击
 * @param onClickLabel 点击标签
 * @param role 角色
 * @param time 防抖间隔时间
 * @param onDismiss 点击回调
 */
class ThrottleClickComposed(
    val enable: Boolean,
    val onClickLabel: String?,
    val role: Role?,
    val time: Long,
    val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Starts at 0, so the first click passes because the elapsed time is far larger than time.
        var currentTime by remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            indication = null, interactionSource = interactionSource,
            enabled = enable, onClickLabel = onClickLabel, role = role
        ) {
            //当前时间-上次点击时间<防抖间隔 .就不响应点击
            if (System.currentTimeMillis() - currentTime < time) {
                // Ignored clicks leave currentTime unchanged, so the interval counts from the last
                // accepted click. With time 500 and the last click at 1000, a click at 1300 is
                // dropped and one at 1500 passes.
                return@clickable
            }
            //否则把当前时间记录下来，并赋值给上一次点击时间
            currentTime = System.currentTimeMillis()
            //响应点击回调
            onDismiss()

        }
    }
}
