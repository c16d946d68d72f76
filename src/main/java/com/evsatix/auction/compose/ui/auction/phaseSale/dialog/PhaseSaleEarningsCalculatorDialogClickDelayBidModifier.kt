/*
 * Builds the bid button's clickable modifier. It remembers a click timestamp and an interaction
 * source across recompositions and passes them, with the view model and price state, to
 * PhaseSaleEarningsCalculatorDialogClickDelayBidAction. With indication = null no press ripple is
 * drawn, and enable turns clicking off entirely.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

class PhaseSaleEarningsCalculatorDialogClickDelayBidModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: PhaseSaleAuctionV3ViewModel,
    private val jyCarPrice: MutableDoubleState

) {
    @Composable
    operator fun invoke(thisComposed: Modifier): Modifier {
        // Starting at 0 lets the first click pass whenever the current time minus time is at least
        // 0; remember keeps throttling intact across recomposition.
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
            onClick = PhaseSaleEarningsCalculatorDialogClickDelayBidAction(
                time,
                lastClickTime,
                viewModel,
                jyCarPrice
            ),
        )
    }
}
