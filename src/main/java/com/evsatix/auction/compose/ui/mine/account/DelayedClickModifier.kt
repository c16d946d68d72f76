/*
 * Drops taps that arrive too soon after the last accepted one. apply wraps a base Modifier in a
 * composed clickable with no press indication, and a remembered timestamp gates the callback, so
 * each place the returned Modifier is applied keeps its own cooldown. enabled, onClickLabel and
 * role are passed to clickable unchanged.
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

/**
 * 自定义Modifier用于添加延迟点击功能。
 *
 * @param enabled 控制点击是否处于启用状态。
 * @param onClickLabel 点击事件的标签。
 * @param role 点击事件的角色。
 * @param time 点击事件之间的延迟时间。
 * @param onRuleNoteClick 点击事件触发的回调方法。
 */
internal class DelayedClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onRuleNoteClick: () -> Unit
) {
    /**
     * 对给定的Modifier应用延迟点击功能。
     *
     * 此方法接受一个基础Modifier实例，并为其附加一个具有点击延迟功能的新Modifier。
     * 延迟由参数time指定，延迟内的点击将被忽略。
     *
     * @param base 基础Modifier，用于应用点击延迟功能。
     * @return 返回一个新的Modifier实例，它继承了base的属性，并附加了点击延迟逻辑。
     */
    fun apply(base: Modifier): Modifier {
        // composed builds the clickable only when the Modifier is applied, which lets remember
        // keep the timestamp across recompositions.
        return base.composed {
            // 使用remember记住上一次点击事件的时间戳
            var lastClickTime by remember {
                mutableLongStateOf(0L)
            }
            // 创建一个MutableInteractionSource用于监听交互事件
            val interactionSource = remember {
                MutableInteractionSource()
            }
            // 返回Modifier实例，实现点击事件的延迟处理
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
                        onRuleNoteClick()
                        // The stamp is written only after the callback returns, so a throwing
                        // callback leaves the next tap unblocked. With time 500 and a tap accepted
                        // at 10000, a tap at 10300 gives 9800 < 10000 and is dropped, while one at
                        // 10500 passes. The starting value 0 lets the first tap through.
                        lastClickTime = currentTime
                    }
                }
            )
        }
    }

}
