/*
 * Wraps a reset-type filter click in a throttled Compose clickable modifier. The class holds the
 * enable flag, interval, accessibility label, role, view model and record bean. throttleClick,
 * called inside composition on a Modifier, remembers a click timestamp and an interaction source.
 * It hands the timestamp, interval, view model and bean to a FilterCriteriaResetAction, which
 * serves as the onClick.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

/**
 * 重置
 *
 * @param enable enabled-是否可用
 * @param time 时间-间隔多少毫秒响应一次
 * @param onClickLabel 点击标签
 * @param role 角色
 * @param viewModel 视图模型
 * @param recordBean 记录BEAN
 */
class FilterCriteriaResetClick (private val enable: Boolean,
                                private val time: Long,
                                private val onClickLabel: String?,
                                private val role: Role?,
                                private val viewModel: PhaseSaleTotalFilterViewModel,
                                private val recordBean: FilterCriteriaBean) {

    /**
     * 用于扩展来自Modifier.
     *
     * @return 返回一个设置Modifier
     */
    @Composable
    fun Modifier.throttleClick() : Modifier{
        // Remembered per call site, so the same state object survives recomposition even though a
        // new action instance is built each time.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        // With indication null no ripple is drawn, and when enable is false clicks are never
        // delivered to the action.
        return clickable(
            interactionSource = interactionSource,
            indication = null, // Optional: This removes the default ripple effect
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = FilterCriteriaResetAction(time,lastClickTime, viewModel =viewModel , recordBean = recordBean)
        )
    }
}
