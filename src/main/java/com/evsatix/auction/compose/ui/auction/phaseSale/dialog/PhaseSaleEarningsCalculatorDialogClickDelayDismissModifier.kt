/*
 * Builds a dismiss modifier with the same remembered timestamp, interaction source and ripple-free
 * clickable as the bid modifier. Its click goes to PhaseSaleEarningsCalculatorClickDismiss with
 * the onDismiss callback instead of bid validation.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class PhaseSaleEarningsCalculatorDialogClickDelayDismissModifier constructor(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onDismiss:() -> Unit
) {
    @Composable
    operator fun invoke(thisComposed: Modifier): Modifier {
        // Remembered per call site, so each place this modifier is applied keeps its own
        // last-click time, starting at 0.
        val lastClickTime: MutableLongState = remember {
            mutableLongStateOf(0L)
        }
        val source: MutableInteractionSource = remember {
            MutableInteractionSource()
        }
        return thisComposed.clickable(
            interactionSource = source,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = PhaseSaleEarningsCalculatorClickDismiss(
                time,
                lastClickTime,
                onDismiss,
            ),
        )
    }
}
