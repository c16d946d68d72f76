/*
 * Turns a parking-area pair into a click modifier that removes the matching PARKING_AREA criterion
 * from the view model. invoke returns a Modifier extension. When it is applied, composed remembers
 * a last-click time and an interaction source for that element. The clickable handler then checks
 * each tap against that time before it calls removeFilterOneItem.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaTypeEnum
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel

/**
 * ParkingAreaOnClick
 *
 * 该类封装了一个在Compose中使用的修饰符（Modifier）的点击事件处理逻辑。
 * 主要用于实现带防抖机制的点击操作，防止在短时间内多次触发点击事件。
 *
 * @param enable 表示当前点击事件是否启用。
 * @param onClickLabel 点击事件的标签，用于辅助无障碍服务。
 * @param role 点击事件的角色，用于辅助无障碍服务。
 * @param time 防抖时间阈值，用于控制点击事件的触发频率。
 * @param viewModel 用于过滤筛选条件的ViewModel。
 * @param placeBean 停放区域，first 与 second 以 "-" 拼接作为筛选值。
 */
class ParkingAreaOnClick(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: ScrapCarTotalFilterViewModel,
    private val placeBean: Pair<String, String>
) {
    /**
     * Apply the result to a Modifier receiver. composed attaches to that receiver rather than
     * replacing it.
     */
    operator fun invoke(): Modifier.() -> Modifier = {
        composed {
            // 用于存储上次点击时间
            var lastClickTime by remember { mutableLongStateOf(0L) }
            // Remembered so the same source is reused across recompositions. It is passed with
            // indication = null, so taps show no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // When enable is false, clickable ignores taps, so the debounce check is never
            // reached.
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enable,
                onClickLabel = onClickLabel,
                role = role,
                onClick = {
                    val currentTime = System.currentTimeMillis()
                    // 距上次点击超过 time 毫秒才响应
                    if (currentTime - time >= lastClickTime) {
                        // With time = 300 and a last accepted click at 2000, a tap at 2200 fails
                        // (1900 < 2000) and a tap at 2300 passes. Both strings get the same joined
                        // value, for example ("X", "Y") gives "X-Y".
                        viewModel.removeFilterOneItem(
                            FilterCriteriaBean(
                                FilterCriteriaTypeEnum.PARKING_AREA,
                                "${placeBean.first}-${placeBean.second}",
                                "${placeBean.first}-${placeBean.second}"
                            )
                        )
                        // This is updated only in the accepted branch, so many quick taps cannot
                        // push the window forward.
                        lastClickTime = currentTime
                    }
                }
            )
        }
    }
}
