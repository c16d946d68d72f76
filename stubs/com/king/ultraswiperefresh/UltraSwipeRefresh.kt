// Stand-in for UltraSwipeRefresh's UltraSwipeRefresh composable (com.king.ultraswiperefresh, not
// served): pull the content down past the header to refresh, up past the footer to load more.
package com.king.ultraswiperefresh

import androidx.compose.animation.core.animate
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import com.king.ultraswiperefresh.theme.noOverscrollEffectLambda
import com.king.ultraswiperefresh.theme.swipeRefreshFooterLambda
import com.king.ultraswiperefresh.theme.swipeRefreshHeaderLambda
import kotlin.math.roundToInt

/** The share of a finger's move that moves the content while pulling. */
private const val DRAG_RATE = 0.5f

/**
 * content with headerIndicator above and footerIndicator below it. A pull past the header's
 * height calls onRefresh, past the footer's height onLoadMore; the indicator then stays open until
 * isRefreshing or isLoading turns false. onCollapseScroll hears how far the content moved up as
 * an indicator closed (the footer's height after loading), so that a list can follow it.
 */
@Composable
fun UltraSwipeRefresh(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onLoadMore: () -> Unit = {},
    refreshEnabled: Boolean = true,
    loadMoreEnabled: Boolean = true,
    onCollapseScroll: (suspend (Float) -> Unit)? = null,
    headerIndicator: @Composable (UltraSwipeRefreshState) -> Unit = swipeRefreshHeaderLambda,
    footerIndicator: @Composable (UltraSwipeRefreshState) -> Unit = swipeRefreshFooterLambda,
    content: @Composable () -> Unit,
) {
    val state = remember { UltraSwipeRefreshState() }
    val currentOnRefresh by rememberUpdatedState(onRefresh)
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)
    val currentOnCollapseScroll by rememberUpdatedState(onCollapseScroll)
    val currentRefreshEnabled by rememberUpdatedState(refreshEnabled)
    val currentLoadMoreEnabled by rememberUpdatedState(loadMoreEnabled)

    state.isRefreshing = isRefreshing
    state.isLoading = isLoading
    // Also keyed on the indicators' heights, which are known only after they are first measured.
    LaunchedEffect(isRefreshing, isLoading, state.headerHeight, state.footerHeight) {
        when {
            isRefreshing -> state.animateOffsetTo(state.headerHeight.toFloat())
            isLoading -> state.animateOffsetTo(-state.footerHeight.toFloat())
            state.indicatorOffset != 0f -> {
                val from = state.indicatorOffset
                state.animateOffsetTo(0f)
                currentOnCollapseScroll?.invoke(-from)
            }
        }
    }

    val connection = remember(state) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (source != NestedScrollSource.UserInput || state.isRefreshing || state.isLoading) return Offset.Zero
                val offset = state.indicatorOffset
                // Scrolling back while an indicator is pulled open closes it first.
                if (offset > 0f && available.y < 0f) {
                    val consumed = maxOf(available.y, -offset / DRAG_RATE)
                    state.indicatorOffset = offset + consumed * DRAG_RATE
                    return Offset(0f, consumed)
                }
                if (offset < 0f && available.y > 0f) {
                    val consumed = minOf(available.y, -offset / DRAG_RATE)
                    state.indicatorOffset = offset + consumed * DRAG_RATE
                    return Offset(0f, consumed)
                }
                return Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (source != NestedScrollSource.UserInput || state.isRefreshing || state.isLoading) return Offset.Zero
                // What the content could not scroll pulls an indicator open.
                if (available.y > 0f && currentRefreshEnabled || available.y < 0f && currentLoadMoreEnabled) {
                    state.indicatorOffset += available.y * DRAG_RATE
                    return Offset(0f, available.y)
                }
                return Offset.Zero
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                val offset = state.indicatorOffset
                if (offset == 0f || state.isRefreshing || state.isLoading) return Velocity.Zero
                when {
                    state.headerHeight > 0 && offset >= state.headerHeight -> {
                        state.isRefreshing = true
                        currentOnRefresh()
                        state.animateOffsetTo(state.headerHeight.toFloat())
                    }
                    state.footerHeight > 0 && -offset >= state.footerHeight -> {
                        state.isLoading = true
                        currentOnLoadMore()
                        state.animateOffsetTo(-state.footerHeight.toFloat())
                    }
                    else -> state.animateOffsetTo(0f)
                }
                return available
            }
        }
    }

    Box(modifier = modifier.clipToBounds().nestedScroll(connection)) {
        Box(modifier = Modifier.offset { IntOffset(0, state.indicatorOffset.roundToInt()) }) {
            noOverscrollEffectLambda(content)
        }
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .onSizeChanged { state.headerHeight = it.height }
                .offset { IntOffset(0, state.indicatorOffset.roundToInt() - state.headerHeight) }
        ) {
            headerIndicator(state)
        }
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .onSizeChanged { state.footerHeight = it.height }
                .offset { IntOffset(0, state.indicatorOffset.roundToInt() + state.footerHeight) }
        ) {
            footerIndicator(state)
        }
    }
}

private suspend fun UltraSwipeRefreshState.animateOffsetTo(target: Float) {
    animate(indicatorOffset, target) { value, _ -> indicatorOffset = value }
}
