/*
 * Shows a list of banner images in a horizontal pager that appears endless, with a page indicator
 * and a timed auto-advance. The pager gets Int.MAX_VALUE virtual pages and opens at the midpoint.
 * commonBannerPageMapper turns each virtual index into a list position by floor modulo, so the
 * photos repeat in both directions. That mapped position picks the image, is passed to onClick and
 * becomes the 1-based number given to the indicator slot. CommonBannerIndicator can fill that slot
 * as a counter. A drag flag, set from the pager's interaction stream, stops and restarts the
 * auto-advance loop.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.skydoves.landscapist.glide.GlideImage
import com.evsatix.auction.compose.theme.color75000000
import com.evsatix.auction.compose.theme.color94000000
import com.evsatix.auction.compose.theme.colorFFCCCCCC
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import kotlinx.coroutines.delay

/**
 * onClick receives the list position of the page in view, not the virtual pager index.
 * indicatorAlignment has four handled corners, and any other value puts the indicator at the
 * bottom-end.
 */
@Composable
fun CommonBanner(
    modifier:Modifier,
    photoList:List<CommonBannerBean>,
    onClick: (Int) -> Unit,
    onVideoClick:((CommonBannerBean)->Unit)?=null,
    indicatorAlignment:Alignment = Alignment.BottomEnd,
    indicatorMargin:PaddingValues = PaddingValues(end= 7.5.dp,bottom = 10.dp),
    indicatorCustomizeComponent:@Composable (currentIndex:Int,pageCount:Int,indicatorModifier:Modifier)->Unit={_,_,_->},
){
    val loopingCount = Int.MAX_VALUE
    // Start in the middle of the virtual page range so the banner can loop both ways
    val startIndex = loopingCount / 2
    val pageCount = photoList.size
    // Maps a virtual pager index to an index in photoList
    fun pageMapper(index: Int): Int = commonBannerPageMapper(startIndex, pageCount, index)
    val pagerState =
        rememberPagerState(initialPage = startIndex, pageCount = { loopingCount })
    ConstraintLayout(modifier = modifier){
        val(pager,indicator,videoPlay)=createRefs()
        HorizontalPager(
            modifier = Modifier
                .constrainAs(pager){

                }
                .clickDelay {
                    // The click handler sits on the whole pager, so it reports whichever page is
                    // current when the click lands.
                    onClick.invoke(pageMapper(pagerState.currentPage))
                },
            state = pagerState
        ) {index->
            if (photoList.isEmpty()) return@HorizontalPager
            // With 3 photos, startIndex is 1073741823. Index startIndex - 1 maps to 2, and
            // startIndex + 4 maps to 1.
            val page = pageMapper(index)
            val currentModel = photoList[page]
            Box(modifier = Modifier.fillMaxSize()) {
                GlideImage(modifier = Modifier.fillMaxSize(),imageModel = currentModel.path, contentScale =ContentScale.FillWidth)
                VideoPlayButton(modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 10.dp, bottom = 10.dp)
                    .clickDelay {
                        // Each button reports the bean captured for its own page, not the pager's
                        // current page.
                        onVideoClick?.invoke(currentModel)
                    })
            }
        }
        // The indicator gets a 1-based position, or 0 when the list is empty. For example, the
        // second of 5 photos gives currentIndex 2 and pageCount 5.
        indicatorCustomizeComponent(if(photoList.isEmpty())0 else pageMapper(pagerState.currentPage)+1,pageCount,Modifier.constrainAs(indicator){
            // Start and end margins are resolved as left-to-right, so start always means the left
            // edge here.
            val startMargin = indicatorMargin.calculateStartPadding(LayoutDirection.Ltr)
            val endMargin = indicatorMargin.calculateEndPadding(LayoutDirection.Ltr)
            val topMargin = indicatorMargin.calculateTopPadding()
            val bottomMargin = indicatorMargin.calculateBottomPadding()
            when (indicatorAlignment) {
                Alignment.TopStart -> {
                    top.linkTo(pager.top, margin = topMargin)
                    start.linkTo(pager.start, margin = startMargin)
                }
                Alignment.TopEnd -> {
                    top.linkTo(pager.top, margin = topMargin)
                    end.linkTo(pager.end, margin = endMargin)
                }
                Alignment.BottomStart -> {
                    bottom.linkTo(pager.bottom, margin = bottomMargin)
                    start.linkTo(pager.start, margin = startMargin)
                }
                else -> {
                    // BottomEnd, and any alignment not matched above such as Center, pins the
                    // indicator to the bottom-right of the pager.
                    bottom.linkTo(pager.bottom, margin = bottomMargin)
                    end.linkTo(pager.end, margin = endMargin)
                }
            }
        })
        var isDragging by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            pagerState.interactionSource.interactions.collect { interaction ->
                if (photoList.isNotEmpty()) {
                    // Only a drag start sets the flag, and any later interaction, such as the drag
                    // stopping or being cancelled, clears it. With an empty list the flag never
                    // changes.
                    isDragging = interaction is DragInteraction.Start
                }
            }
        }
        // Auto play only while the user is not dragging the pager
        if (!isDragging) {
            // This effect leaves composition when dragging starts, which cancels any pending
            // delay. After the drag ends, a new effect waits a full 3 seconds before moving.
            LaunchedEffect(isDragging) {
                // A single photo never auto-advances because pageCount must be above 1.
                while (!isDragging && pageCount > 1) {
                    delay(3000L)
                    val nextPage = pagerState.currentPage + 1
                    // This is reached only after 1073741824 steps from the midpoint. The jump back
                    // to startIndex has no animation and shows photo 0 again.
                    if (nextPage >= loopingCount) {
                        pagerState.scrollToPage(startIndex)
                    } else {
                        pagerState.animateScrollToPage(nextPage)
                    }
                }
            }
        }
    }
}

// Maps a virtual pager index to an index in the photo list
internal fun commonBannerPageMapper(startIndex: Int, pageCount: Int, index: Int): Int =
    (index - startIndex).floorMod(pageCount)

// Floor modulo that returns the value unchanged when the divisor is 0
private fun Int.floorMod(other: Int): Int = when (other) {
    // A zero divisor returns the raw offset, since floorDiv by 0 would throw ArithmeticException.
    // Otherwise, -1 with divisor 3 gives -1 - (-1 * 3) = 2, so the result is never negative for a
    // positive divisor.
    0 -> this
    else -> this - floorDiv(other) * other
}

/**
 * Draws a small current/total counter such as 2/5, shaped to match the indicatorCustomizeComponent
 * parameters of CommonBanner.
 */
@Composable
fun CommonBannerIndicator(currentIndex:Int,pageCount: Int,modifier: Modifier=Modifier){
    // The caller's modifier is applied first, so its constraints and spacing sit outside the fixed
    // 17dp height, background and border.
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center, modifier = Modifier
        .then(modifier)
        .height(17.dp)
        .wrapContentWidth()
        .background(
            color75000000,
            RoundedCornerShape(3.dp)
        )
        .border(
            0.5.dp,
            color94000000,
            RoundedCornerShape(3.dp)
        )
        .padding(horizontal = 4.5.dp)) {
        // Both texts share size and line height but use different colors, so the current number
        // stands apart from the slash and total.
        Text(text = "$currentIndex", fontSize = fontSize10, lineHeight = fontSize10,color = colorFFFFFFFF)
        Text(text = "/$pageCount", fontSize = fontSize10, lineHeight = fontSize10,color = colorFFCCCCCC)
    }
}
