/*
 * Builds a clickable Modifier with the click indication turned off that throttles repeated taps
 * before calling onRetryLoadMore. RefreshableLazyVerticalGridClickDelayAction applies the time
 * check against a timestamp that this modifier remembers.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

class RefreshableLazyVerticalGridClickDelay(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onRetryLoadMore: () -> Unit,
) {
    fun modifier(base: Modifier): Modifier = base.composed {
        // Inside composed, each element gets its own remembered timestamp, kept across
        // recompositions. The initial 0 means the first click always passes the check.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            enabled = enable,
            interactionSource = interactionSource,
            indication = null,
            onClickLabel = onClickLabel,
            role = role,
            onClick = RefreshableLazyVerticalGridClickDelayAction(
                time = time,
                lastClickTime = lastClickTime,
                onRetryLoadMore = onRetryLoadMore
            )
        )
    }
}
