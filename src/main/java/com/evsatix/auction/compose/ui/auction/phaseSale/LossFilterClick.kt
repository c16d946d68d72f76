/*
 * Builds a throttled clickable modifier that applies one loss filter criterion. throttleClick
 * remembers a timestamp and an interaction source, then passes them with the interval and
 * criteriaBean to a LossFilterAction. That action calls setFilterItem and records the time only
 * when currentTime - time is at least the last accepted time.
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
 * 损失筛选点击
 *
 * @param enable enabled-是否可用
 * @param time 时间-间隔多少毫秒响应一次
 * @param onClickLabel 点击标签
 * @param role 角色
 * @param viewModel 视图模型
 * @param criteriaBean 条件bean
 */
class LossFilterClick (private val enable: Boolean,
                       private val time: Long,
                       private val onClickLabel: String?,
                       private val role: Role?,
                       private val viewModel: PhaseSaleTotalFilterViewModel,
                       private val criteriaBean: FilterCriteriaBean) {

    /**
     * 用于扩展来自Modifier.
     *
     * @return 返回一个设置Modifier
     */
    @Composable
    fun Modifier.throttleClick() : Modifier{
        // Starting at 0 lets the first click through; remembering keeps the timestamp across
        // recompositions, and every new LossFilterAction shares it.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        // Kept across recompositions so the clickable reuses one source. Passing it with
        // indication null suppresses the ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // When enable is false no click reaches LossFilterAction, so setFilterItem is not called
        // and the timestamp is unchanged.
        return clickable(
            interactionSource = interactionSource,
            indication = null, // Optional: This removes the default ripple effect
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = LossFilterAction(time,lastClickTime, viewModel =viewModel , criteriaBean = criteriaBean)
        )
    }
}
