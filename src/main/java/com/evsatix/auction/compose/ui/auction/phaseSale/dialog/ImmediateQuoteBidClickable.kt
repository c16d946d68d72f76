/*
 * Builds a click modifier that asks the view model for getCheckReportPrice with no press
 * indication, throttled through ImmediateQuoteBidClickAction. invoke must run during composition
 * because it remembers the click state there.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

class ImmediateQuoteBidClickable(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: PhaseSaleAuctionV3ViewModel
) {
    @Composable
    operator fun invoke(thisComposed: Modifier): Modifier {
        // remember keeps the last handled timestamp across recompositions; starting at 0 lets the
        // first click through, since the wall clock is far past time.
        val lastTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        val indication = null
        return thisComposed.clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enable,
                onClickLabel = onClickLabel,
                role = role,
                onClick = ImmediateQuoteBidClickAction(time, lastTime, viewModel)
            )
    }
}
