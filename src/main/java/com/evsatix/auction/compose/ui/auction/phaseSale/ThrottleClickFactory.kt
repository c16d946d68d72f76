/*
 * Builds a clickable modifier that drops repeated clicks and draws no press indication. A click
 * runs onItemClick only when at least time milliseconds have passed since the last accepted click.
 * The last-click timestamp and the interaction source are kept in the composer's cache inside a
 * replace group, so they survive recomposition at this call site.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ThrottleClickFactory(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onItemClick: () -> Unit
) : Function3<Modifier, Composer, Int, Modifier> {

    // Invoked with an explicit composer, so remembered values are kept through the composer's cache
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-754148955)
        // cache(false) returns the stored state once it exists. Without it, each recomposition
        // would reset lastClickTime to 0 and the throttle would never hold.
        val lastClickTime = composer.cache(false) { mutableLongStateOf(0L) }
        val interactionSource = composer.cache(false) { MutableInteractionSource() }
        val result = modifier.clickable(
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            indication = null,
            interactionSource = interactionSource,
        ) {
            val currentTime = System.currentTimeMillis()
            // With time 500 and the last accepted click at 1000, a click at 1400 gives 900, below
            // 1000, and is ignored. A click at 1500 gives 1000 and fires. The first click passes
            // once the clock reads at least time, since lastClickTime starts at 0.
            if ((currentTime - time) >= lastClickTime.longValue) {
                onItemClick()
                lastClickTime.longValue = currentTime
            }
        }
        composer.endReplaceGroup()
        return result
    }
}
