/*
 * Both the class and the extension attach a click handler with no visual indication that runs the
 * callback only when enough milliseconds have passed since the last accepted click. Each keeps
 * that accepted time in remembered composition state, so the throttle holds across recompositions
 * of the same call site.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * Click modifier without indication that ignores clicks arriving less than [time] ms
 * after the last handled one.
 */
class ClickDelayModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onDismiss: () -> Unit,
) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier) : Modifier {

        // Starting at 0 lets the first click pass, since the current time minus the window is far
        // above 0.
        val lastClickTime = remember { mutableLongStateOf(0) }
        val interceptSource = remember{ MutableInteractionSource() }
        return modifier.clickable(interactionSource = interceptSource, indication = null, enabled = enable, onClickLabel = onClickLabel, role = role, onClick = {
            val currentTime = System.currentTimeMillis()
            val timeInterval = currentTime - time

            if (timeInterval >= lastClickTime.longValue) {
                onDismiss.invoke()
                // Only accepted clicks move the timestamp, so ignored clicks never extend the
                // window.
                lastClickTime.longValue = currentTime
            }
        })
    }
}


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
            // With throttleTime 500 and the last accepted click at 10000, a click at 10400 gives
            // 9900 and is dropped, while one at 10500 gives 10000 and runs.
            if (time-throttleTime>=lastTime.longValue){
                onDismiss()
                lastTime.longValue = time
            }

        }
    }
)
