/*
 * Builds the click modifier for the car-level confirm action. An accepted tap applies the chosen
 * car-level filter through the view model and then hides the dialog. Taps that arrive within
 * `time` ms of the last accepted one are ignored. The enabled flag, accessibility label and role
 * come from the constructor.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

internal class SureCarLevelClickDelay(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: PhaseSaleTotalFilterViewModel,
) {
    @Composable
    fun Modifier.onThrottleClick(): Modifier {
        // Kept with remember, so the last accepted time survives recomposition at this call site.
        val clickTime = remember {
            mutableLongStateOf(0L)
        }
        val interactionSource = remember {
            MutableInteractionSource()
        }
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                val currentTime = System.currentTimeMillis()
                if ((currentTime - time) >= clickTime.longValue) {
                    // The filter is applied before the show flag is cleared, so it is already set
                    // when the dialog closes.
                    viewModel.sureCarLevelFilterItem()
                    viewModel.mCarLevelDialogShow.value = false
                    clickTime.longValue = currentTime
                }
            }
        )
    }
}
