/*
 * Builds a clickable modifier for one city with no indication. It calls onCityClick(cityName) only
 * when at least `time` milliseconds have passed since the last accepted click, and keeps the
 * timestamp and interaction source across recompositions.
 */
package com.evsatix.auction.compose.ui.auction.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Compose modifier 的节流点击扩展 */
internal class ThrottleClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onCityClick: (cityName: String) -> Unit,
    private val cityName: String,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role
        ) {
            val currentTime = System.currentTimeMillis()
            // With time 500 and the last accepted click at 1000, a click at 1400 gives 900, which
            // is below 1000, so it is dropped; a click at 1500 passes.
            if (currentTime - time >= lastClickTime.longValue) {
                onCityClick(cityName)
                // Only accepted clicks move the timestamp, so dropped clicks do not restart the
                // wait.
                lastClickTime.longValue = currentTime
            }
        }
    }
}
