package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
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
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun PageContent(
    context: Context,
    phaseSaleViewModel: PhaseSaleCarListV3ViewModel,
    onBackClick: () -> Unit,
    scope: CoroutineScope,
    state: LazyGridState,
) {
    // navigationBarsPadding keeps the list's last items above the system navigation bar. The grey
    // background is applied first, so it also fills the padded area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF2F4F7)
            .navigationBarsPadding()
            .focusable(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // background comes before statusBarsPadding, so the white fill extends under the
            // status bar and the icons and tabs sit below it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorFFFFFFFF)
                    .statusBarsPadding(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(5.dp))
                // size(30) followed by padding(5) draws a 20dp icon inside a 30dp touch area.
                // offset moves only the drawing and not the measured row height, matching the 8dp
                // shift of the service and preference buttons.
                Image(
                    painter = painterResource(R.drawable.icon_arrow_left_black),
                    contentDescription = "从期车列表返回",
                    modifier = Modifier
                        .size(30.dp)
                        .padding(5.dp)
                        .offset(y = 8.dp)
                        .clickDelay { onBackClick() },
                )
                // weight(1f) gives the five tabs whatever width is left after the back button, the
                // spacers and the two icon buttons. SpaceBetween then spreads them evenly across
                // that width.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each tab's index must be the same in onTopTitleSelected and in its selected
                    // check, and must line up with its own counter. Otherwise the highlighted tab
                    // and the shown count point at different filters.
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { phaseSaleViewModel.onTopTitleSelected(0) },
                        selected = phaseSaleViewModel.topTitleSelected.intValue == 0,
                        label = "全部",
                        count = phaseSaleViewModel.topTitleTotalCount.intValue,
                    )
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { phaseSaleViewModel.onTopTitleSelected(1) },
                        selected = phaseSaleViewModel.topTitleSelected.intValue == 1,
                        label = "未浏览",
                        count = phaseSaleViewModel.topTitleUnreadCount.intValue,
                    )
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { phaseSaleViewModel.onTopTitleSelected(2) },
                        selected = phaseSaleViewModel.topTitleSelected.intValue == 2,
                        label = "已浏览",
                        count = phaseSaleViewModel.topTitleReadCount.intValue,
                    )
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { phaseSaleViewModel.onTopTitleSelected(3) },
                        selected = phaseSaleViewModel.topTitleSelected.intValue == 3,
                        label = "未报价",
                        count = phaseSaleViewModel.topTitleNotQuotedCount.intValue,
                    )
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { phaseSaleViewModel.onTopTitleSelected(4) },
                        selected = phaseSaleViewModel.topTitleSelected.intValue == 4,
                        label = "已报价",
                        count = phaseSaleViewModel.topTitleQuotedCount.intValue,
                    )
                }

                Spacer(modifier = Modifier.width(14.dp))
                //服务
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .offset(y = 8.dp)
                        .clickDelay { CustomerServiceActivity.open(context) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.mipmap.icon_customer_service_260126),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp),
                    )
                    CommonText(
                        text = "客服",
                        fontColor = colorFF12151A,
                        fontSize = fontSize10
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
                //喜好
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .offset(y = 8.dp)
                        .clickDelay { PreferenceSettingActivity.open(context) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.mipmap.icon_attention_01),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp),
                    )
                    CommonText(
                        text = "喜好",
                        fontColor = colorFF12151A,
                        fontSize = fontSize10
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
            }
            // Children of a Box are drawn in order, so TopStickHeaderComponent, placed after the
            // list column, is drawn over the list rather than pushing it down.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopCenter
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This 2dp white strip separates the title row from the grid's first row.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .background(color = colorFFFFFFFF)
                    )
                    // Items are keyed by uuid, so two cars with the same uuid would share one key.
                    // onRetry restarts from the first page, while onRefresh and the filter header
                    // both go through refresh().
                    RefreshableLazyVerticalGrid(
                        uiState = phaseSaleViewModel.uiState,
                        stateKeyMapping = { it.uuid },
                        modifier = Modifier.fillMaxSize(),
                        onRefresh = { phaseSaleViewModel.refresh() },
                        onLoadPrevious = { phaseSaleViewModel.loadMore() },
                        onRetry = { phaseSaleViewModel.loadFirstPage() },
                        onLoadMore = { phaseSaleViewModel.loadMore() },
                        state = state,
                        topHeaderContent = {
                            FilterCriteriaLayoutComponent(
                                context = context,
                                model = phaseSaleViewModel,
                                onClick = { scope.launch { phaseSaleViewModel.refresh() } },
                            )
                        },
                        messageContent = { carBean -> PhaseSaleCarItemComponent(carBean, phaseSaleViewModel, context) },
                    )
                }

                // 吸顶栏，覆盖在列表之上
                TopStickHeaderComponent(
                    context = context,
                    model = phaseSaleViewModel,
                    onScrollTop = { scope.launch { state.scrollToItem(0) } },
                )
            }
        }
    }
}
