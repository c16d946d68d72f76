/*
 * Produces a clickable Modifier for the service button that must be built during composition. The
 * Modifier holds a remembered last-click timestamp and interaction source. These, with time and
 * context, are passed to ServiceClickAction as the click handler.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import android.content.Context
/**
 * The auction page's service (客服) button: throttled, ripple-free; opens the member's service page.
 */
internal class PhaseSaleServiceClickDelay(
    private val enable: Boolean = true,
    private val onClickLabel: String? = null,
    private val role: Role? = null,
    private val time: Long = 1000L,
    private val context: Context
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps the timestamp across recompositions. Without it, every recomposition
        // would reset the value to 0.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        // indication = null suppresses press feedback. enable, onClickLabel and role are passed
        // positionally in clickable's parameter order.
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enable,
            onClickLabel,
            role,
            ServiceClickAction(time, lastClickTime, context),
        )
    }
}
