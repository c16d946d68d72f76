/*
 * Turns a modifier into one that is clickable, with no press indication, whose click handler is a
 * CommonBannerClickDelayAction. That handler receives the throttle time, a remembered last-click
 * timestamp, the pager state, the index callback, the start index and the page count. The class is
 * itself a composable Modifier-to-Modifier function, so it must be invoked during composition,
 * where its remembered state lives.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * 防抖点击
 */
class ThrottledClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val pagerState: PagerState,
    private val onClick: (Int) -> Unit,
    private val startIndex: Int,
    private val pageCount: Int
) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // 上次点击的时间
        val state: MutableLongState = remember { mutableLongStateOf(0L) }
        // Remembering the source keeps one instance across recompositions, and the timestamp state
        // above starts at 0.
        val interactionSource = remember { MutableInteractionSource() }

        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = CommonBannerClickDelayAction(time, state, pagerState, onClick, startIndex, pageCount)
        )
    }
}
