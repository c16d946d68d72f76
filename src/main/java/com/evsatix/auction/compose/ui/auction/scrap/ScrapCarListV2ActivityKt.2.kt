package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.RefreshableLazyVerticalGrid
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Screen body: a header row with back, five filter tabs and a customer-service entry, then the
 * refreshable grid with a sticky header layered over it.
 */
@Composable
private fun PageContent(
    context: Context,
    scrapViewModel: ScrapCarListV2ViwModel,
    onBackClick: () -> Unit,
    scope: CoroutineScope,
    lazyGridState: LazyGridState) {
    // 使用Box实现层叠布局
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF2F4F7)
            .navigationBarsPadding()
            .focusable(),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // background comes before statusBarsPadding, so the white fills the area under the
            // status bar while the content starts below it.
            Row (modifier = Modifier
                .fillMaxWidth()
                .background(colorFFFFFFFF)
                .statusBarsPadding()
                , verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(5.dp))
                // offset comes before clickDelay, so the tap area moves down 8dp with the icon;
                // offset does not grow the row's height.
                Image(painter = painterResource(id = R.drawable.icon_arrow_left_black), contentDescription = "从期车列表返回",
                    modifier = Modifier
                        .size(30.dp)
                        .padding(5.dp)
                        .offset(0.dp,8.dp)
                        .clickDelay(onClick = onBackClick) // 使用传入的回调函数
                )
                // weight(1f) gives the tabs whatever width the spacers and service column leave,
                // and SpaceBetween spreads the five tabs across it.
                Row (modifier = Modifier
                    .weight(1f)
                    .padding(end = 15.dp), horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ){
                    // Each tab is selected when topTitleSelected equals its position, 0 to 4; its
                    // label, count and click handler must stay together if tabs are reordered.
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { clickTopTitle1(scrapViewModel) },
                        selected = scrapViewModel.topTitleSelected.intValue == 0,
                        label = "全部",
                        count = scrapViewModel.topTitleTotalCount.intValue)
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { clickTopTitle2(scrapViewModel) },
                        selected = scrapViewModel.topTitleSelected.intValue == 1,
                        label = "未浏览",
                        count = scrapViewModel.topTitleUnreadCount.intValue)
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { clickTopTitle3(scrapViewModel) },
                        selected = scrapViewModel.topTitleSelected.intValue == 2,
                        label = "已浏览",
                        count = scrapViewModel.topTitleReadCount.intValue)
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { clickTopTitle4(scrapViewModel) },
                        selected = scrapViewModel.topTitleSelected.intValue == 3,
                        label = "未报价",
                        count = scrapViewModel.topTitleNotQuotedCount.intValue)
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { clickTopTitle5(scrapViewModel) },
                        selected = scrapViewModel.topTitleSelected.intValue == 4,
                        label = "已报价",
                        count = scrapViewModel.topTitleQuotedCount.intValue)
                }
                Spacer(modifier = Modifier.width(14.dp))
                // This is shifted down 8dp like the back icon, keeping both aligned with the
                // Top-aligned tabs.
                Column (
                    modifier = Modifier.wrapContentSize()
                        .offset(0.dp,8.dp)
                        .clickDelay(onClick = {
                            ServiceContactUtils.onServiceClick(context)
                        }),
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    Image(painter = painterResource(id = R.mipmap.icon_customer_service_260126),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp))
                    CommonText(
                        text = "客服",
                        color = colorFF12151A,
                        fontSize = fontSize10
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
            }
            // The sticky header is declared after the list Column, so it draws above the grid;
            // moving it earlier would hide it behind the list.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                // 将整个列表内容包装在Column中
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp)
                ) {
                    // A 2dp white strip between the header row and the grid, inset by the 8dp side
                    // padding.
                    Spacer(modifier = Modifier.fillMaxWidth().height(2.dp).background(colorFFFFFFFF))
                    // Items are keyed by uuid, and loadMore and loadNextPage both call
                    // scrapViewModel.loadMore(), so either path requests the same next page.
                    RefreshableLazyVerticalGrid<ScrapCarV2Bean>(
                        uiState = scrapViewModel.uiState,
                        resetLoadingProp = { it.uuid },
                        modifier = Modifier.fillMaxSize(),
                        refresh = { scrapViewModel.refresh() },
                        loadMore = { scrapViewModel.loadMore() },
                        loadFirstPage = { scrapViewModel.loadFirstPage() },
                        loadNextPage = { scrapViewModel.loadMore() },
                        state = lazyGridState,
                        headerContent = {
                            FilterCriteriaLayoutComponent(context, scrapViewModel) {
                                // Launched in scope because the filter callback is not itself a
                                // coroutine.
                                scope.launch {
                                    onFilterSelected(scrapViewModel, it)
                                }
                            }
                        },
                        loadingContent = {
                            ScrapCarItemComponent(it, scrapViewModel, context)
                        }
                    )
                }
                // 顶部吸附组件
                TopStickHeaderComponent(context, scrapViewModel) {
                    // Scrolling runs in scope for the same reason; lazyGridState is the one the
                    // grid uses, so this scrolls that list.
                    scope.launch { scrollToTop(lazyGridState) }
                }
            }
        }
    }
}
