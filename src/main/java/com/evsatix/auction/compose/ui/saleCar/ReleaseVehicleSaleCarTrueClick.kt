/*
 * Gives a modifier whose taps call viewModel.addSaleCar(true), with no ripple. A tap is ignored
 * unless at least time milliseconds have passed since the last tap that went through.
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
 * 发布车辆（addSaleCar(true)），带防抖效果
 * 避免重复操作
 */
class ReleaseVehicleSaleCarTrueClick(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: ReleaseVehicleViewModel
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The remembered start of 0 lets the first tap through. It is rewritten only for accepted
        // taps.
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
            // Example with time 1000: after a tap at 8000, a tap at 8999 is ignored and a tap at
            // 9000 calls addSaleCar(true).
            if (dbTime - time >= lastClickTime.longValue) {
                viewModel.addSaleCar(true)
                // 更新点击时间
                lastClickTime.longValue = dbTime
            }
        }
    }
}
