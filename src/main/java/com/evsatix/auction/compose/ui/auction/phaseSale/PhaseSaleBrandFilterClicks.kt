/*
 * Builds two click modifiers for the brand filter screen that share one throttle: a click runs
 * only when at least `time` milliseconds have passed since the last accepted click on that
 * element. Both act on the view model's `mSelected` list: one empties it, and the other maps it to
 * `VehicleBrandEventBean` items, posts them under `eventTag` and then calls `onBackClick`.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEvent
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEventBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleBrandFilterViewModel

/**
 * 防重复点击，清空已选品牌
 */
fun Modifier.clearSelectionOnClick(
    enable: Boolean,
    onClickLabel: String?,
    role: Role?,
    time: Long,
    viewModel: PhaseSaleBrandFilterViewModel
): Modifier = composed {
    // Remembered per element, so the last accepted time survives recomposition, and the starting
    // value of 0 lets the first click through. With time = 500 and a last click at 10000, a click
    // at 10300 gives 9800 < 10000 and is dropped, while one at 10600 runs.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            val now = System.currentTimeMillis()
            if (now - time >= lastClickTime.longValue) {
                // Empties the selection that confirmSelectionOnClick reads, so a later confirm
                // sends an empty list.
                viewModel.mSelected.clear()
                lastClickTime.longValue = now
            }
        }
    )
}

/**
 * 确认选择并回调数据
 */
fun Modifier.confirmSelectionOnClick(
    enable: Boolean,
    onClickLabel: String?,
    role: Role?,
    time: Long,
    viewModel: PhaseSaleBrandFilterViewModel,
    eventTag: String,
    onBackClick: () -> Unit
): Modifier = composed {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            val now = System.currentTimeMillis()
            if (now - time >= lastClickTime.longValue) {
                // 通过EventBus传递选择结果
                val selectedEventData = viewModel.mSelected.map { brandBean ->
                    VehicleBrandEventBean(
                        brandBean.brandName,
                        brandBean.brandId,
                        brandBean.seriesId,
                        brandBean.seriesName
                    )
                }
                // Posts the mapped selection and then leaves the screen; the click time is stored
                // only after both calls return.
                viewModel.sendEventBus(eventTag, VehicleBrandEvent(selectedEventData))
                onBackClick()
                lastClickTime.longValue = now
            }
        }
    )
}
