/*
 * Builds a clickable modifier whose clicks are filtered through ThrottleClickAction, so taps
 * arriving less than time milliseconds after the last accepted one never reach onDismiss. invoke
 * must run in composition: it remembers the last-click state and the interaction source, so both
 * survive recomposition at the same call site, while a fresh action wrapping them is created on
 * each composition.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

// 防止短时间内重复点击的修饰符实现类
class ThrottleClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onDismiss: (isConfirm: Boolean, index: Int) -> Unit
) {
    // 使用Composable来响应式地管理点击事件
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // 保存上一次点击时间的状态变量，用于判断点击间隔是否超过设定的时间
        val lastClickTime = remember { mutableLongStateOf(0L) }
        // 点击交互状态，不显示点击指示效果
        val interactionSource = remember { MutableInteractionSource() }
        // When enable is false the element ignores clicks, so onDismiss is never reached.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = ThrottleClickAction(time, lastClickTime, onDismiss)
        )
    }
}
