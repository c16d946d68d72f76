/*
 * Builds a click modifier that turns a pair into a HOUSEHOLD_REGISTRATION_PLACE criterion and
 * removes it from the view model. The modifier applies a time-window debounce: a tap counts only
 * if at least `time` milliseconds have passed since the last accepted tap.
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

class HouseholdRegistrationOnClick(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: ScrapCarTotalFilterViewModel,
    private val placeBean: Pair<String, String>
) {
    /**
     * lastClickTime is remembered inside composed, so each element that uses this modifier
     * debounces on its own. It starts at 0, so the first tap goes through.
     */
    operator fun invoke(): Modifier.() -> Modifier = {
        composed {
            // 用于存储上次点击时间
            var lastClickTime by remember { mutableLongStateOf(0L) }
            val interactionSource = remember { MutableInteractionSource() }
            // Because indication = null, taps draw no ripple. The interaction source is remembered
            // so the same instance survives recomposition.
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
                        // A new FilterCriteriaBean is built for each accepted click. For example,
                        // ("A", "B") gives "A-B" for both string arguments.
                        viewModel.removeFilterOneItem(
                            FilterCriteriaBean(
                                FilterCriteriaTypeEnum.HOUSEHOLD_REGISTRATION_PLACE,
                                "${placeBean.first}-${placeBean.second}",
                                "${placeBean.first}-${placeBean.second}"
                            )
                        )
                        // This is set after the removal, so the next tap must come at least `time`
                        // ms later. Rejected taps leave it unchanged.
                        lastClickTime = currentTime
                    }
                }
            )
        }
    }
}
