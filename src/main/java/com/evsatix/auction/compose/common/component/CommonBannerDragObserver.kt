/*
 * Tracks whether the user is touching the banner by mirroring the pager's press and drag
 * interactions into underDragging, the flag autoScroll reads before each step. Starts set it true;
 * releases, stops and cancels set it false; other interaction types leave it unchanged.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean

internal suspend fun observeDragInteractions(
    pagerState: PagerState,
    photoList: List<CommonBannerBean>,
    // 是否是拖拽状态
    underDragging: MutableState<Boolean>
) {
    // collect never returns on its own, so this call suspends until the calling coroutine is
    // cancelled.
    pagerState.interactionSource.interactions.collect {
        if (photoList.isNotEmpty()) {
            when (it) {
                is PressInteraction.Press -> {
                    underDragging.value = true
                }
                is PressInteraction.Release -> {
                    underDragging.value = false
                }
                is PressInteraction.Cancel -> {
                    underDragging.value = false
                }
                is DragInteraction.Start -> {
                    underDragging.value = true
                }
                is DragInteraction.Stop -> {
                    underDragging.value = false
                }
                is DragInteraction.Cancel -> {
                    underDragging.value = false
                }
            }
        } else {
            // With no photos, any interaction sets the flag true and nothing here clears it, which
            // keeps autoScroll from moving the pager.
            underDragging.value = true
        }
    }
}
