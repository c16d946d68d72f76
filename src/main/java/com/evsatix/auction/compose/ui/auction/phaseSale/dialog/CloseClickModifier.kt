/*
 * Hides the car level dialog on click by setting the view model's mCarLevelDialogShow to false,
 * but ignores clicks that come within `time` milliseconds of the last accepted one. The throttle
 * state is remembered inside composed, so each element using the modifier keeps its own last click
 * time.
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

class CloseClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: MinePreferenceFilterViewModel
) {

    fun Modifier.onThrottleClick(): Modifier = composed {
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }

        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role
        ) {
            val currentTime = System.currentTimeMillis()
            // Because the start value is 0, the first click passes; after that, a click needs at
            // least `time` ms since the last accepted one.
            if (currentTime - time >= lastClickTime.longValue) {
                //设置弹框关闭
                viewModel.mCarLevelDialogShow.value = false
                // Only accepted clicks move the window forward, so ignored clicks never extend the
                // wait.
                lastClickTime.longValue = currentTime
            }
        }
    }
}
