/*
 * Builds the ripple-free clickable modifier for the preference button; throttling and the
 * page-state check live in PhaseSalePreferenceClickDelayAction, which reads and writes the
 * timestamp remembered here.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.runtime.State
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.PhaseSaleCarDetailV3Response
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
/**
 * The auction page's preference (喜好) button: throttled, ripple-free; adds or removes the preference once the page has loaded.
 */
internal class PhaseSalePreferenceClickDelay(
    private val enable: Boolean = true,
    private val onClickLabel: String? = null,
    private val role: Role? = null,
    private val time: Long = 1000L,
    private val pageViewState: State<ViewState<PhaseSaleCarDetailV3Response>>,
    private val viewModel: PhaseSaleAuctionV3ViewModel
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the last accepted click time survives recomposition; starting at 0 lets a
        // first click through.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        // indication = null removes the press ripple; the null onClickLabel and role defaults
        // leave those accessibility values unset.
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enable,
            onClickLabel,
            role,
            PhaseSalePreferenceClickDelayAction(time, lastClickTime, pageViewState, viewModel),
        )
    }
}
