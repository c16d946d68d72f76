/*
 * Returns a Modifier that runs a caller-supplied onClick, dropping clicks within time milliseconds
 * (default 1000) of the last accepted one. Each use site keeps its own remembered timestamp
 * through composed, and the click has no visual indication.
 */
package com.evsatix.auction.compose.ui.auction.scrap.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

fun Modifier.dismissThrottleClick(
    enable: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Long = 1000,
    onClick: () -> Unit
): Modifier = composed(
    factory = {
        val lastClickTime = remember {
            mutableLongStateOf(0)
        }
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            //多重防抖
            onClick = {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - time >= lastClickTime.longValue) {
                    // If onClick throws, the next line is skipped and the timestamp keeps its old
                    // value.
                    onClick()
                    // With the last click at 5000, a click at 5800 gives 4800, which is below 5000
                    // and is dropped; a click at 6000 passes.
                    lastClickTime.longValue = currentTimeMillis
                }
            }
        )
    }
)
