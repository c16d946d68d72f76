/*
 * Builds a clickable Modifier with no visual indication whose click handler is a
 * ClickDelayDismissAction. The last accepted click time is remembered per call site, so it
 * persists across recompositions and throttles every click on that element.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * 点击的最小事件修饰
 */
class ClickDelayModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onDismiss: (Boolean, Int) -> Unit
) {

    @Composable
    operator fun invoke(composed: Modifier): Modifier {

        // Starting at 0 lets the first click pass, since the current time minus time is normally
        // far above 0.
        val clickTimeLong = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }

        return composed.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = ClickDelayDismissAction(time, clickTimeLong,onDismiss),
        )
    }
}
