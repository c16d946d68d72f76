/*
 * Confirms the car level filter through sureCarLevelFilterItem and then hides the car level
 * dialog, ignoring clicks that come within `time` milliseconds of the last accepted one. Each
 * element using the modifier keeps its own last click time and interaction source in remembered
 * state.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

class SureClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: MinePreferenceFilterViewModel
) {

    fun Modifier.onThrottleClick(): Modifier = composed {
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }

        // With indication null, no press ripple is drawn, and when enable is false the click
        // handler is not run.
        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role
        ) {
            val currentTime = System.currentTimeMillis()
            // With time = 500 and the last accepted click at 10000, a click at 10300 gives 9800 <
            // 10000 and is ignored, while a click at 10500 gives 10000 and runs.
            if (currentTime - time >= lastClickTime.longValue) {
                viewModel.sureCarLevelFilterItem()
                //设置弹框关闭
                viewModel.mCarLevelDialogShow.value = false
                lastClickTime.longValue = currentTime
            }
        }
    }
}
