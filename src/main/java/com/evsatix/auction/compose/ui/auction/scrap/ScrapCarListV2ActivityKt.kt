/*
 * Builds a swipe-to-refresh screen that lists paged scrap-vehicle lots in a single-column grid,
 * with a header row, an optional search/filter bar and load-state overlays. PageContent reads
 * flags and the shared LazyPagingItems from ScrapCarListV2ViwModel and turns each user action into
 * a coroutine on the passed scope that calls the matching view-model method. ScrapList draws from
 * the same paging object: it picks error, loading or empty overlays from the refresh, append and
 * prepend states, then lays out the rows and adds loading, end-of-list or retry footers.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.Color.Companion.Unspecified
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.compose.core.ViewStateLoadingDialogComponent
import com.evsatix.auction.compose.theme.color00000000
import com.evsatix.auction.compose.theme.color33000000
import com.evsatix.auction.compose.theme.color505050
import com.evsatix.auction.compose.theme.colorA7C9D9_FF333333
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.ui.auction.component.ProvincesCityComponent
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel
import com.evsatix.auction.extend.findActivity
import com.evsatix.auction.tool.NavigationUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

@Composable
private fun PageContent(
    context: Context,
    scrapViewModel: ScrapCarListV2ViwModel,
    onBackClick: () -> Unit,
    scope: CoroutineScope,
    state: LazyGridState
) {
    // The refresh indicator is tied to the paging refresh state, so it stays visible for as long
    // as the refresh LoadState is Loading, whichever path started the refresh.
    rememberSwipeRefreshState(
        isRefreshing = scrapViewModel.mPagingVehicle.loadState.refresh is LoadState.Loading
    ) {
        scrapViewModel.mPagingVehicle.refresh()
    }.apply {

        // Inside apply, this is the remembered swipe state, so the state and the indicator both
        // refer to the same object the refresh flag was computed for.
        SwipeRefresh(
            modifier = Modifier,
            state = this,
            onRefresh = { scrapViewModel.mPagingVehicle.refresh() },
            refreshTriggerDistance = trigger,
            swipeEnabled = true,
            indicator = headerIndicator(swipe = this, triggerDistance = trigger)
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // statusBarsPadding is added after the fixed padding, so the header row clears the
                // system status bar as well as keeping its own 8dp and 4dp insets.
                Row(
                    modifier = Modifier.padding(8.dp, 4.dp, 8.dp, 4.dp).statusBarsPadding(),
                ) {
                    LeftBackButton { onBackClick.invoke() }
                    // The click only sets isShowDrawer to true in the view model; the row closes
                    // nothing and never resets the flag.
                    CommonRightIndicatorView(
                        title = "筛选",
                        color = colorA7C9D9_FF333333,
                        modifier = Modifier
                    ) { scope.launch { scrapViewModel.isShowDrawer.value = true } }
                }



                // The search bar is composed only while isShowInputFilterLayout is true; when the
                // flag turns false the bar is removed and its input state goes with it.
                if (scrapViewModel.isShowInputFilterLayout.value) {
                    InputEtWithFilterWidget(
                        filterClick = { scope.launch { scrapViewModel.scrapPageAddFilterClick() } },
                        onClick = { etString ->
                            NavigationUtil.toAuctionInputSearch(
                                context,
                                currentPage = 0,
                                inputValue = etString.trim(),
                                isTransaction = false
                            )
                        }
                    )
                }


                // weight(1F) gives the list whatever height is left in the column after the header
                // row and the optional search bar.
                ScrapList(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1F),
                    state = state,
                    onAttentionClick = { mCarLot ->
                        scope.launch { scrapViewModel.scrapPageAttentionClick(mCarLot) }
                    },
                    onBuildWxShare = { mCarLot ->
                        scope.launch { scrapViewModel.scrapPageBuildWxShareClick(mCarLot) }
                    },
                    onOfferPriceClick = { mCarLot ->
                        scope.launch { scrapViewModel.scrapPageOfferPriceClick(mCarLot) }
                    },
                    mPagingVehicle = scrapViewModel.mPagingVehicle
                )

            }
        }

    }
}

@Composable
private fun ScrapList(
    modifier: Modifier = Modifier,
    state: LazyGridState,
    mPagingVehicle: LazyPagingItems<com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapResponse>,
    onAttentionClick: (mCarLot: String) -> Unit,
    onBuildWxShare: (mCarLot: String) -> Unit,
    onOfferPriceClick: (item: com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapResponse) -> Unit,
) {
    val mutableStateListOf = remember { mutableStateListOf<Modifier>() }
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        AnimatedVisibility(
            visible = mPagingVehicle.loadState.refresh is LoadState.Error,
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 150.dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Retry here calls refresh on the paging data, which reloads from the first page
            // instead of retrying only the failed page.
            ErrorBox { mPagingVehicle.refresh() }
        }
        // The overlay shows while any of the three load directions is Loading. A slow append with
        // items already on screen therefore still shows this overlay, in addition to the loading
        // row inside the grid.
        AnimatedVisibility(
            visible = arrayListOf(
                mPagingVehicle.loadState.refresh,
                mPagingVehicle.loadState.append,
                mPagingVehicle.loadState.prepend
            ).any { it is LoadState.Loading },
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 150.dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            LoadingBox()
        }
        // Prepend is not checked here. After a refresh that returns no items, refresh and append
        // both end as NotLoading and itemCount is 0, so the empty box appears.
        AnimatedVisibility(
            visible = mPagingVehicle.itemCount == 0 && mPagingVehicle.loadState.append is LoadState.NotLoading && mPagingVehicle.loadState.refresh is LoadState.NotLoading,
            modifier = Modifier.align(Alignment.TopCenter).padding(top = 150.dp),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            EmptyBox(R.mipmap.bg_empty) { commonRefreshClick(mPagingVehicle) }
        }
        // Box draws its children in order, so this full-size grid is drawn after the three
        // overlays and above them.
        LazyVerticalGrid(
            modifier = Modifier
                .fillMaxSize(),
            columns = GridCells.Fixed(1),
            state = state,
            userScrollEnabled = true,
            verticalArrangement = Arrangement.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            // The key combines the title with the position, so two lots with the same title at
            // indices 3 and 4 get different keys. peek reads the loaded item without asking paging
            // to fetch more. When items shift, an item at a new index gets a new key. The constant
            // contentType puts every row in one reuse pool.
            items(
                count = mPagingVehicle.itemCount,
                key = { "${mPagingVehicle.peek(it)?.mChTitle}_$it" },
                contentType = { 0 }
            ) { index ->
                mPagingVehicle[index]?.let { carLot ->
                    ScrapItem(
                        item = carLot,
                        onAttentionClick = { onAttentionClick(carLot.mAucUniqueNo) },
                        onBuildWxShare = { onBuildWxShare(carLot.mVhcUniqueNo) },
                        onOfferPriceClick = { onOfferPriceClick(carLot) },
                        animateItemModifier = Modifier.animateItem(),
                        optionalModifiers = null
                    )
                }
            }
            // The grid gets one loading row for each direction that is Loading. If refresh and
            // append are both loading, two LoadingBox rows are added after the items.
            arrayListOf(
                mPagingVehicle.loadState.refresh,
                mPagingVehicle.loadState.append,
                mPagingVehicle.loadState.prepend
            )
                .forEach {
                    when (it) {
                        is LoadState.Loading -> item(span = { GridItemSpan(1) }) {
                            LoadingBox()
                        }

                        else -> {}
                    }
                }
            // Footers are added only when at least one item exists, so they never appear together
            // with the empty overlay.
            if (mPagingVehicle.itemCount > 0) {
                // "No more" is shown only while refresh is not running and append has reached the end.
                if (mPagingVehicle.loadState.refresh is LoadState.NotLoading && mPagingVehicle.loadState.append.endOfPaginationReached) {
                    item(span = { GridItemSpan(1) }) {
                        BottomBox(text = "不给力，只有这么多了哦～～")
                    }
                }
                if (mPagingVehicle.loadState.append is LoadState.Error) {
                    item(span = { GridItemSpan(1) }) {


                        // Padding comes before background and clickable, so the 14dp and 16dp
                        // margins are outside the tap area and only the inner content area starts
                        // a retry.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 14.dp, vertical = 16.dp)
                                .background(color = color00000000)
                                .clickable {
                                    commonRefreshClick(mPagingVehicle = mPagingVehicle)
                                },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Tint Unspecified draws the error icon in its own resource colours
                            // instead of tinting it with the content colour.
                            Icon(
                                modifier = Modifier,
                                painter = painterResource(id = R.mipmap.ic_error),
                                contentDescription = null,
                                tint = Unspecified
                            )
                            // The retry hint is centred, fixed at 14sp with a 24sp line height,
                            // and cut off after two lines.
                            Text(
                                modifier = Modifier.padding(top = 10.dp),
                                text = "加载失败，点击重试~~",
                                fontSize = 14.sp,
                                color = color505050,
                                textAlign = TextAlign.Center,
                                maxLines = 2,
                                lineHeight = 24.sp
                            )
                        }


                    }
                }
            }
        }


    }

}
