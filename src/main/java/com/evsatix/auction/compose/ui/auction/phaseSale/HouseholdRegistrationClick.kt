/*
 * Builds a throttled clickable modifier for a household-registration place item. throttleClick
 * must be called from composition. It remembers a click timestamp and an interaction source and
 * wires them, with the interval, view model and place pair, into a HouseholdRegistrationAction.
 * That action removes the place's filter only when the interval has elapsed.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

import kotlin.Pair

/**
 * 户籍地点击
 *
 * @param enable enabled-是否可用
 * @param time 时间-间隔多少毫秒响应一次
 * @param onClickLabel 点击标签
 * @param role 角色
 * @param viewModel 视图模型
 * @param placeBean 地点bean
 */
class HouseholdRegistrationClick (private val enable: Boolean,
                                  private val time: Long,
                                  private val onClickLabel: String?,
                                  private val role: Role?,
                                  private val viewModel: PhaseSaleTotalFilterViewModel,
                                  private val placeBean: Pair<Int, String>) {

    /**
     * 用于扩展来自Modifier.
     *
     * @return 返回一个设置Modifier
     */
    @Composable
    fun Modifier.throttleClick() : Modifier{
        // Starts at 0, so the first click passes for any interval not larger than the current
        // epoch millis. Remembering it keeps the timestamp across recompositions.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        // Held across recompositions so the clickable keeps one source; with indication null
        // below, no ripple is drawn.
        val interactionSource = remember { MutableInteractionSource() }
        // If enable is false, clicks are not delivered, so the action and its timestamp stay
        // untouched.
        return clickable(
            interactionSource = interactionSource,
            indication = null, // Optional: This removes the default ripple effect
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = HouseholdRegistrationAction(time,lastClickTime, viewModel =viewModel , placeBean = placeBean)
        )
    }
}
