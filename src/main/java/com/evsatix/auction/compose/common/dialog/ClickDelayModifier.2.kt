package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * 实现防止连续点击对应事件：拦截快速点击事件
 */

fun Modifier.onThrottleClick(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    throttleTime: Long = 500L,
    onDismiss: () -> Unit
) = composed(
    factory = {
        val lastTime = remember{ mutableLongStateOf(0L) }

        this.clickable(
            interactionSource = remember{ MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role
        ){
            val time = System.currentTimeMillis()
            // Fires only if at least throttleTime ms passed since the last accepted click. With
            // 500 ms, clicks at 1000 and 1400 fire once. lastTime starts at 0, so the first click
            // passes.
            if (time-throttleTime>=lastTime.longValue){
                onDismiss()
                // Updated only on accepted clicks, so ignored taps don't extend the window.
                lastTime.longValue = time
            }

        }
    }
)
