/*
 * Makes a click modifier for the scrap search input that ignores repeat taps inside a time window.
 * An accepted tap clears focus and asks the view model to load the first page. Because the state
 * sits inside composed, each modified element keeps its own last-click time.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapInputSearchViewModel

@Composable
fun Modifier.ScrapInputSearchThrottleClick(
    enable: Boolean,
    onClickLabel: String?,
    role: Role?,
    time: Long,
    viewModel: ScrapInputSearchViewModel,
    focusManager: FocusManager
): Modifier = composed {
    // Starting at 0 lets the first click through. For example, with time = 500, a click 300 ms
    // after an accepted one is dropped because 300 < 500.
    var clickTime by remember { mutableLongStateOf(0L) }
    // Remembered so clickable receives the same interaction source on every recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        enabled = enable,
        interactionSource = interactionSource,
        indication = null, // 去掉水波纹效果
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            // Ignore clicks arriving within `time` ms of the last accepted one
            val currentTime = System.currentTimeMillis()
            if (currentTime - clickTime >= time) {
                // Only accepted clicks move the window, so rejected taps never extend it.
                clickTime = currentTime
                // Focus is cleared before the load, so the input is no longer focused when the
                // first-page request starts.
                focusManager.clearFocus()
                viewModel.loadFirstPage()
            }
        }
    )
}
