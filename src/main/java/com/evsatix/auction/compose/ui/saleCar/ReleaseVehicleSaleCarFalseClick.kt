/*
 * Wraps a modifier so that a tap calls viewModel.addSaleCar(false) at most once per time
 * milliseconds and draws no ripple. The last accepted tap time is remembered, so it survives
 * recomposition but starts again at 0 if this call leaves composition.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.saleCar.viewModel.ReleaseVehicleViewModel

/**
 * 发布车辆（addSaleCar(false)），带防抖效果
 * 避免重复操作
 */
class ReleaseVehicleSaleCarFalseClick(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: ReleaseVehicleViewModel,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Starting at 0 means the first tap passes. The value changes only when a tap is accepted,
        // so dropped taps do not extend the wait.
        val lastClickTime = remember { mutableLongStateOf(0L) }

        val interactionSource = remember { MutableInteractionSource() }

        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role
        ) {
            // 防抖逻辑
            val dbTime = System.currentTimeMillis()
            if (dbTime - time >= lastClickTime.longValue) {
                viewModel.addSaleCar(false)
                // 更新点击时间
                lastClickTime.longValue = dbTime
            }
        }
    }

}
