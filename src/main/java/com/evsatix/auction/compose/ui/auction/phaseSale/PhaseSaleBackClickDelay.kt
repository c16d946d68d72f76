/*
 * Wraps a back handler in a clickable Modifier that shows no ripple. invoke must run inside
 * composition, because it remembers the last-click time and the interaction source across
 * recompositions. It hands both, with time and onBackClick, to PhaseSaleBackClickDelayAction.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

internal class PhaseSaleBackClickDelay(
    private val enable: Boolean = true,
    private val onClickLabel: String? = null,
    private val role: Role? = null,
    private val time: Long = 1000L,
    private val onBackClick: () -> Unit
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // This is remembered so the stored click time survives recomposition. Without remember,
        // each recomposition would start a fresh state at 0.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enable,
            onClickLabel,
            role,
            PhaseSaleBackClickDelayAction(time, lastClickTime, onBackClick),
        )
    }
}
