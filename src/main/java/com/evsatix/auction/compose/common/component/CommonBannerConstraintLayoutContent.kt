package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Content lambda for the banner's constraint layout. It places the pager and the indicator, and
 * publishes the resulting constraint set after each composition.
 */
internal class CommonBannerConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val pagerState: PagerState,
    private val indicatorCustomizeComponent: @Composable (
        currentPage: Int?,
        pageSize: Int?,
        modifier: Modifier
        ) -> Unit,
    private val photoList: List<String>,
    private val pageCount: Int,
    private val indicatorAlignment: Alignment,
    private val indicatorMargin: PaddingValues,
    private val onClick: (page: Int) -> Unit,
    private val startIndex: Int,
    private val onVideoClick: ((String) -> Unit)?,
    private val loopingCount: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Writing the tracker state on every run invalidates whatever reads it, so the layout sees
        // this content has recomposed.
        contentTracker.value = Unit
        // Only fills in an unknown source, so a source already recorded is never overwritten.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope before refs and constraints are created again, so they are rebuilt
        // fresh rather than added to earlier ones.
        scope.reset()
        val (horizontalPagerRef, indicatorRef, videoPlayerRef) = scope.createRefs()
        with(scope) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .constrainAs(horizontalPagerRef, CommonBannerPagerConstraints)
                    .composed(
                        factory = CommonBannerPagerClickDelay(
                            true,
                            null,
                            null,
                            1000,
                            pagerState,
                            onClick,
                            startIndex,
                            pageCount
                        )
                    ), pageContent = CommonBannerPagerContent(
                    photoList,
                    scope,
                    videoPlayerRef,
                    startIndex,
                    pageCount,
                    onVideoClick,
                )
            )
        }

        // 指示器当前页码
        val currentPage = if (photoList.isEmpty()) {
            0
        } else {
            // The indicator shows a 1-based page, so a mapped index of 0 displays as 1. An empty
            // photo list shows 0.
            commonBannerPageMapper(startIndex, pageCount, pagerState.currentPage) + 1
        }

        with(scope) {
            indicatorCustomizeComponent(
                currentPage, pageCount, Modifier
                    .constrainAs(
                        indicatorRef, CommonBannerIndicatorConstraints(
                            indicatorAlignment,
                            horizontalPagerRef,
                            indicatorMargin
                        )
                    )
            )
        }
        // Remembered so the playing flag survives recomposition. The sync effect and the
        // auto-scroll effect share this one flag.
        val videoPlaying = remember {
            mutableStateOf(false)
        }

        // Keyed on Unit, so the sync runs once while this content stays composed and is not
        // restarted by recomposition.
        LaunchedEffect(Unit, block = CommonBannerPagerSync(pagerState, photoList, videoPlaying))

        // The auto-scroll effect is composed only while the flag is false. When the flag changes,
        // the effect leaves composition and its coroutine is cancelled.
        if (!commonBannerFlag(videoPlaying)) {
            val videoPlayingA = commonBannerFlag(videoPlaying)
            LaunchedEffect(videoPlayingA, block = CommonBannerAutoScroll(pagerState, startIndex, pageCount, videoPlaying, loopingCount))
        }

        // Runs after every successful composition. The first time, both start and end take the
        // same snapshot. Later snapshots go to the channel; trySend never suspends, and its result
        // is ignored.
        SideEffect(
            block = {
                val newState = RawConstraintSet(scope.containerObject.clone()).apply {
                    if (start.value != null && end.value != null) {
                        channel.trySend(this)
                    } else {
                        start.value = this
                        end.value = start.value
                    }
                }
            }
        )
    }
}
