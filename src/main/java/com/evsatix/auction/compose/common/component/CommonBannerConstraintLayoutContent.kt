/*
 * Fills a constraint layout with a horizontal pager and an indicator placed relative to it. Each
 * pager page is drawn by CommonBannerPageContent, which gets the scope and the otherwise unused
 * video reference. A throttled click modifier on the pager reports taps through onClick. The
 * indicator gets a 1-based page number mapped from the pager position. Two effects share a
 * remembered videoPlaying flag: one keyed on the pager state and list, and an auto-scroll effect
 * that exists only while the flag is false.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean

/**
 * Content lambda for the banner's constraint layout. It places the pager and the indicator.
 */
internal class CommonBannerConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val pagerState: PagerState,
    private val indicatorCustomizeComponent: @Composable (
        currentPage: Int?,
        pageSize: Int?,
        modifier: Modifier
        ) -> Unit,
    private val photoList: List<CommonBannerBean>,
    private val pageCount: Int,
    private val indicatorAlignment: Alignment,
    private val indicatorMargin: PaddingValues,
    private val onClick: (page: Int) -> Unit,
    private val startIndex: Int,
    private val onVideoClick: ((CommonBannerBean) -> Unit)?,
    private val loopingCount: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Three references are created on every composition; videoPlayerRef gets no constraints
        // here and is only handed to each page's content.
        val (horizontalPagerRef, indicatorRef, videoPlayerRef) = scope.createRefs()
        with(scope) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .constrainAs(horizontalPagerRef, CommonBannerPagerConstraints)
                    .composed {
                        // Inside composed, the modifier factory can use composable calls such as
                        // remember when the modifier is applied.
                        ThrottledClickModifier(
                            true,
                            null,
                            null,
                            1000,
                            pagerState,
                            onClick,
                            startIndex,
                            pageCount
                        ).invoke(this)
                    }
            ) { page ->
                CommonBannerPageContent(
                    page,
                    photoList,
                    scope,
                    videoPlayerRef,
                    startIndex,
                    pageCount,
                    onVideoClick ?: {},
                )
            }
        }

        // 指示器当前页码
        val currentPage = if (photoList.isEmpty()) {
            // An empty list shows 0 instead of mapping a pager position that has no photo behind
            // it.
            0
        } else {
            // The pager index is mapped through startIndex and pageCount, then shifted by one so
            // that mapped page 0 shows as 1.
            commonBannerPageMapper(startIndex, pageCount, pagerState.currentPage) + 1
        }

        with(scope) {
            // The indicator gets pageCount as its size, not photoList.size.
            indicatorCustomizeComponent(
                currentPage, pageCount, Modifier
                    .constrainAs(
                        indicatorRef, CommonBannerConstrainAs(
                            indicatorAlignment,
                            horizontalPagerRef,
                            indicatorMargin
                        )
                    )
            )
        }
        // The same state object goes to both effects below, and its value decides whether the
        // auto-scroll effect is in the composition.
        val videoPlaying = remember {
            mutableStateOf(false)
        }

        // Keyed on the pager state and photo list, so the sync restarts when either changes and
        // is not restarted by other recomposition.
        LaunchedEffect(pagerState, photoList) { observeDragInteractions(pagerState, photoList, videoPlaying) }

        // When the flag turns true, this branch leaves the composition and its coroutine is
        // cancelled; when it turns false again, a new auto-scroll effect starts from scratch.
        if (!videoPlaying.value) {
            LaunchedEffect(videoPlaying.value) { autoScroll(pagerState, startIndex, pageCount, videoPlaying, loopingCount) }
        }
    }
}
