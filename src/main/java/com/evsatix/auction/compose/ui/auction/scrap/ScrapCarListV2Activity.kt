/*
 * Builds the scrap-car list screen: ScrapCarListV2Page gets the Hilt view model, loads the first
 * page once, and layers the top bar, a refreshable grid and a right-hand place drawer. The grid
 * header holds the full filter block; once the grid scrolls past its first item,
 * isShowInputFilterLayout turns on a compact sticky header over the list. Tabs, filter tiles and
 * card icons call into ScrapCarListV2ViwModel, and four view-state observers turn attention,
 * preference and share results into toasts or a share call, then clear each state to null. Drawer,
 * scroll-to-top and filter actions run in one remembered coroutine scope.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint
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
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.evsatix.auction.compose.theme.color00E33342
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize5
import com.evsatix.auction.compose.theme.fontSize9
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.rotate
import com.evsatix.auction.compose.theme.fontSize12
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF243559
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFD5DBE6
import com.evsatix.auction.compose.theme.colorFFEDEDED
import com.evsatix.auction.compose.theme.colorFFFF0000
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.colorFF2598FF
import androidx.compose.foundation.layout.defaultMinSize
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.utils.onThrottleClick
import androidx.compose.foundation.BorderStroke
import com.evsatix.auction.compose.theme.color00000000
import com.evsatix.auction.compose.theme.color14000000
import com.evsatix.auction.compose.theme.colorFFCFCFCF
import com.evsatix.auction.compose.theme.colorFFE7220E
import com.evsatix.auction.compose.theme.colorFFF3F3F3
import com.evsatix.auction.compose.theme.colorFFFFEEEE
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evsatix.auction.compose.common.component.VehicleAccidentModelTag
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFFE3E2E1
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.color66000000
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.evsatix.auction.compose.core.ViewStateLoadingDialogComponent
import com.evsatix.auction.compose.theme.color33000000
import com.evsatix.auction.compose.theme.color505050
import com.evsatix.auction.compose.theme.colorA7C9D9_FF333333
import com.evsatix.auction.compose.ui.auction.component.ProvincesCityComponent
import com.evsatix.auction.extend.findActivity
import com.evsatix.auction.tool.NavigationUtil

/**
 * Hilt entry point, so hiltViewModel in ScrapCarListV2Page can supply the view model; the
 * activity's only UI work is handing its PageContent slot to that page together with the back
 * callback it receives.
 */
@AndroidEntryPoint
class ScrapCarListV2Activity : Hilt_ScrapCarListV2Activity() {

    companion object {
        /**
         * Explicit Intent with no extras; nothing in this screen reads Intent data, so callers
         * only need a Context and startActivity.
         */
        fun newInstance(context: Context) = Intent(context, ScrapCarListV2Activity::class.java)
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ScrapCarListV2Page(onBackClick)
    }
}

/**
 * Top-level and private, so the call in ScrapCarListV2Page resolves here rather than to the
 * activity's PageContent override. Scope and lazyGridState come from the page, so the sticky
 * header's scroll-to-top and the grid share one grid state, and all drawer launches share one
 * scope.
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
        // The Column gives the top bar its natural height first; the list Box after it then fills
        // only the height that remains.
        Column(modifier = Modifier.fillMaxSize()) {
            // White top bar with the back arrow, the tab row and the customer service shortcut;
            // statusBarsPadding comes after background, so the white also covers the status bar
            // inset.
            Row (modifier = Modifier
                .fillMaxWidth()
                .background(colorFFFFFFFF)
                .statusBarsPadding()
                , verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(5.dp))
                // Because clickDelay comes after offset, the offset moves both the drawn arrow and
                // its touch area 8.dp down, without changing the 30.dp slot the arrow takes in the
                // row.
                Image(painter = painterResource(id = R.drawable.icon_arrow_left_black), contentDescription = "从期车列表返回",
                    modifier = Modifier
                        .size(30.dp)
                        .padding(5.dp)
                        .offset(0.dp,8.dp)
                        .clickDelay(onClick = onBackClick) // 使用传入的回调函数
                )
                // weight(1f) gives the tab row all the width not taken by the arrow, the service
                // column and the spacers; SpaceBetween puts the first and last tabs at the edges,
                // with equal gaps between all five.
                Row (modifier = Modifier
                    .weight(1f)
                    .padding(end = 15.dp), horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ){
                    // The index fixed in each clickTopTitleN must match the one compared here. For
                    // example, tapping 未报价 runs clickTopTitle4, which stores 3, and only this
                    // fourth tab then reads isSelected as true.
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { clickTopTitle1(scrapViewModel) },
                        isSelected = scrapViewModel.topTitleSelected.intValue == 0,
                        text = "全部",
                        badgeCount = scrapViewModel.topTitleTotalCount.intValue)
                    // Each tab reads its own counter from the view model; a count of 0 hides the
                    // badge in TopTitleTabItemComponent.
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { clickTopTitle2(scrapViewModel) },
                        isSelected = scrapViewModel.topTitleSelected.intValue == 1,
                        text = "未浏览",
                        badgeCount = scrapViewModel.topTitleUnreadCount.intValue)
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { clickTopTitle3(scrapViewModel) },
                        isSelected = scrapViewModel.topTitleSelected.intValue == 2,
                        text = "已浏览",
                        badgeCount = scrapViewModel.topTitleReadCount.intValue)
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { clickTopTitle4(scrapViewModel) },
                        isSelected = scrapViewModel.topTitleSelected.intValue == 3,
                        text = "未报价",
                        badgeCount = scrapViewModel.topTitleNotQuotedCount.intValue)
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { clickTopTitle5(scrapViewModel) },
                        isSelected = scrapViewModel.topTitleSelected.intValue == 4,
                        text = "已报价",
                        badgeCount = scrapViewModel.topTitleQuotedCount.intValue)
                }
                Spacer(modifier = Modifier.width(14.dp))
                // Customer service entry: opens MineServiceActivity through its newInstance intent
                // and uses the same 8.dp downward offset as the back arrow.
                Column (
                    modifier = Modifier.wrapContentSize()
                        .offset(0.dp,8.dp)
                        .clickDelay(onClick = {
                            context.startActivity(MineServiceActivity.newInstance(context))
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
            // In a Box, later children draw above earlier ones and get touches first, so
            // TopStickHeaderComponent sits over the top of the grid whenever it is shown.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                // 将整个列表内容包装在Column中
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp)
                ) {
                    Spacer(modifier = Modifier.fillMaxWidth().height(2.dp).background(colorFFFFFFFF))
                    // Items are keyed by uuid, and onLoadMore and onRetryLoadMore both call
                    // scrapViewModel.loadMore(), so either path requests the same next page.
                    RefreshableLazyVerticalGrid<ScrapCarV2Bean>(
                        uiStateFlow = scrapViewModel.uiState,
                        itemKey = { it.uuid },
                        modifier = Modifier.fillMaxSize(),
                        onRefresh = { scrapViewModel.refresh() },
                        onLoadMore = { scrapViewModel.loadMore() },
                        onRetryInitial = { scrapViewModel.loadFirstPage() },
                        onRetryLoadMore = { scrapViewModel.loadMore() },
                        lazyGridState = lazyGridState,
                        headerContent = {
                            FilterCriteriaLayoutComponent(context, scrapViewModel) {
                                // The codes come from BrandPlacePriceServiceSection (1 for 停放地, 2
                                // for 户籍地). Each tap launches a new coroutine, and the
                                // ShowDrawerAction built for that code is invoked with the
                                // launched coroutine's scope.
                                scope.launch {
                                    ShowDrawerAction(scrapViewModel, it)(this)
                                }
                            }
                        },
                        itemContent = {
                            ScrapCarItemComponent(it, scrapViewModel, context)
                        }
                    )
                }
                // 顶部吸附组件
                TopStickHeaderComponent(context, scrapViewModel) {
                    // Runs ScrollToTopAction on the same lazyGridState that the grid uses, inside
                    // a coroutine from the page scope, so the tap moves the visible list.
                    scope.launch { ScrollToTopAction(lazyGridState)(this) }
                }
            }
        }
    }
}

/** Top title tabs 全部/未浏览/已浏览/未报价/已报价: the position is sent as allOrBid, so the list reloads. */
private fun clickTopTitle1(model: ScrapCarListV2ViwModel) = selectTopTitle(model, 0)
private fun clickTopTitle2(model: ScrapCarListV2ViwModel) = selectTopTitle(model, 1)
private fun clickTopTitle3(model: ScrapCarListV2ViwModel) = selectTopTitle(model, 2)
private fun clickTopTitle4(model: ScrapCarListV2ViwModel) = selectTopTitle(model, 3)
private fun clickTopTitle5(model: ScrapCarListV2ViwModel) = selectTopTitle(model, 4)

/**
 * Writes the index before initPageData runs, so a reload that reads topTitleSelected sees the new
 * tab. There is no equality check, so tapping the already selected tab reloads it again.
 */
private fun selectTopTitle(model: ScrapCarListV2ViwModel, position: Int) {
    model.topTitleSelected.intValue = position
    model.initPageData()
}

// Top title tab item: a column with a badge count on top and the title text below,
// with a gradient underline when selected.

@Composable
private fun TopTitleTabItemComponent(
    modifier: Modifier,
    isSelected: Boolean,
    text: String,
    badgeCount: Int,
) {
    // End alignment pushes the narrower badge toward the right edge, above the title.
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // Counts of 0 or below take the else branch; its 20.dp Spacer matches the badge height, so
        // every title in the row sits at the same level.
        if (badgeCount > 0) {
            // The offset moves the badge 7.5.dp right and 7.dp down toward the title only when
            // drawing; the Column still reserves the full 20.dp for it.
            Box(
                modifier = Modifier
                    .height(20.dp)
                    .offset(x = 7.5.dp, y = 7.dp),
                contentAlignment = Alignment.Center
            ) {
                // The image is 20.dp high with a 280:180 width-to-height ratio, so it is about
                // 31.1.dp wide.
                Image(
                    painter = painterResource(id = R.mipmap.icon_trumpet_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .height(20.dp)
                        .aspectRatio(280f/180f)
                )
                // Same size as the image minus 7.5.dp at the end, so the count centers in the left
                // part of the badge; the -1.dp offset lifts it slightly.
                Box(modifier = Modifier
                    .height(20.dp)
                    .aspectRatio(280f/180f)
                    .padding(end = 7.5.dp)
                    .offset(y = -1.dp),
                    contentAlignment = Alignment.Center) {
                    // The StepBased range lets the count shrink from fontSize9 down to fontSize5
                    // in 0.5.sp steps when it does not fit the box, such as a count with many
                    // digits.
                    CommonText(
                        text = badgeCount.toString(),
                        color = colorFFFFFFFF,
                        autoSize = TextAutoSize.StepBased(fontSize5, fontSize9, stepSize = 0.5.sp),
                        fontSize = fontSize9,
                    )
                }

            }
        } else {
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .offset(y = 7.dp)
            )

        }
        Column (modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = text,
                color = if (isSelected) colorFF12151A else colorFF303133,
                fontWeight = if (isSelected) FontWeight.W600 else FontWeight.Normal,
                fontSize = fontSize16,
            )
            // Selected tabs draw a 38x6.dp gradient pulled 7.dp up under the text, and unselected
            // tabs put a Spacer of the same size there, so switching tabs does not change the
            // row's layout.
            if (isSelected) {
                Box(
                    modifier = Modifier
                        .width(38.dp)
                        .height(6.dp)
                        .offset(y = -7.dp)
                        .background(
                            // Horizontal gradient fading out to the right
                            brush = Brush.linearGradient(
                                listOf(
                                    colorFFE33342,
                                    color00E33342
                                ),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            )
                        )
                )
            } else {
                Spacer(
                    modifier = Modifier
                        .width(38.dp)
                        .height(6.dp)
                        .offset(y = -7.dp)
                )
            }
        }
    }
}

// Sticky header shown while the input filter layout is visible; tapping the summary row scrolls to top.
@Composable
private fun TopStickHeaderComponent(
    context: Context, model: ScrapCarListV2ViwModel, onScrollTop: () -> Unit
) {
    // When isShowInputFilterLayout is false, nothing here enters composition; ScrapCarListV2Page
    // flips that flag based on the grid's scroll position.
    if (model.isShowInputFilterLayout.value) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorFFFFFFFF),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Same search bar and filter-record strip as the grid header, so both stay reachable
            // after the header has scrolled away.
            SearchComponent(context)
            Spacer(modifier = Modifier.height(1.dp))
            FilterCriteriaResetComponent(model)
            // Summary row whose count is mFilterRecord.size; for example, three records read 共筛选 3
            // 条件. It still shows with 0 records, while FilterCriteriaResetComponent above is then
            // absent.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorFFFFFFFF)
                    .padding(10.dp)
                    .clickDelay { onScrollTop.invoke() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(
                    text = "共筛选 ", color = colorFF303133, fontSize = fontSize12
                )
                CommonText(
                    text = "${model.mFilterRecord.size}",
                    color = colorFFE33342,
                    fontSize = fontSize12
                )
                CommonText(
                    text = " 条件",
                    color = colorFF303133,
                    fontSize = fontSize12,
                    fontWeight = FontWeight.Medium
                )
                // The shared triangle icon is turned 90 degrees here.
                Image(
                    painter = painterResource(id = R.mipmap.icon_triangle_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .size(6.5.dp)
                        .rotate(90f)
                )
            }
        }
    }
}

// ----- 筛选布局组件 -----
@Composable
private fun FilterCriteriaLayoutComponent(
    context: Context, model: ScrapCarListV2ViwModel, onCusClick: (Int) -> Unit
) {
    // This block is the grid's headerContent, so it scrolls with the list. The drawer callback is
    // wrapped in a lambda remembered per onCusClick, so the lambda given to
    // BrandPlacePriceServiceSection is only replaced when onCusClick itself changes.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchComponent(context)
        Spacer(modifier = Modifier.height(1.dp))

        // 筛选条件与重置
        FilterCriteriaResetComponent(model)
        Spacer(modifier = Modifier.height(10.dp))

        // 使用年限过滤
        ServiceLifeFilterSection(model)

        // 事故类型过滤
        AccidentTypeFilterSection(model)

        // 品牌、地区、价格、服务筛选
        BrandPlacePriceServiceSection(context,
            model,
            remember(onCusClick) { { onCusClick.invoke(it) } })
    }
}

@Composable
private fun SearchComponent(context: Context) {
    // The whole bar is a throttled click target that opens the search screen
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier
        .fillMaxWidth()
        .height(32.dp)
        .clickDelay {
            context.startActivity(ScrapInputSearchActivity.newInstance(context))
        }) {
        // The 16.dp corner radius is half of the 32.dp bar height, so both ends of this field are
        // full semicircles.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .border(1.dp, colorFFEDEDED, shape = RoundedCornerShape(16.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(12.dp))

            Image(
                painter = painterResource(id = R.drawable.icon_search_86909c),
                contentDescription = "",
                modifier = Modifier.size(14.dp)
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Static placeholder; this bar has no text input of its own.
            CommonText("搜索您想要的车", fontSize = fontSize13, color = colorFF999999)
        }
        Spacer(modifier = Modifier.width(5.dp))
        // 67x32.dp with the same 16.dp radius, so the button is also capsule-shaped; it is given
        // no onClick of its own here.
        CommonTextButton(
            text = "搜索", fontSize = fontSize14, color = colorFFFFFFFF,
            modifier = Modifier
                .size(67.dp, 32.dp)
                .background(color = colorFFE33342, RoundedCornerShape(16.dp))
        )
    }

}
@Composable
private fun ServiceLifeFilterSection(model: ScrapCarListV2ViwModel) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "年限:",
            fontSize = fontSize13,
            color = colorFF303133,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.width(6.dp))

        LazyRow(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The keys are filterCode values, so each code in mServiceLifeLabelList must be
            // unique, because LazyRow throws on a repeated key. Each item receives its index plus
            // the whole list rather than the element itself.
            items(model.mServiceLifeLabelList.size, key = { model.mServiceLifeLabelList[it].filterCode }) { index ->
                ServiceLifeFilterItem(index, model.mServiceLifeLabelList, model)
            }
        }
    }
    // Emitted after the Row as a sibling, so the 15.dp gap lands in the caller's Column below the
    // row.
    Spacer(modifier = Modifier.height(15.dp))
}

// Row of selectable accident types, keyed by each entry's filter code.
@Composable
private fun AccidentTypeFilterSection(model: ScrapCarListV2ViwModel) {
    Row(
        Modifier
            .fillMaxWidth(),
        Arrangement.Start, Alignment.CenterVertically
    ) {
        Text(
            text = "类型:",
            color = colorFF303133,
            fontSize = fontSize13,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.width(6.dp))
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The keys below follow the same unique-filterCode rule as the service-life row.
            val list = model.mAccidentTypeSourceData
            items(
                list,
                key = {
                    it.filterCode
                }
            ) { item ->
                Row(Modifier.onThrottleClick {
                    // Selection lives in the view model: this only calls setFilterItem. The text
                    // color below is colorFF2598FF when mAccidentTypeSelected contains the item's
                    // filterCode, and colorFF999999 otherwise.
                    model.setFilterItem(item)
                }.padding(horizontal = 5.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = item.filterText,
                        fontSize = fontSize13,
                        color = if (model.mAccidentTypeSelected.contains(item.filterCode)) {
                            colorFF2598FF
                        } else {
                            colorFF999999
                        }
                    )
                }

            }
        }
    }
    Spacer(modifier = Modifier.height(15.dp))

}


@Composable
private fun BrandPlacePriceServiceSection(
    context: Context,
    model: ScrapCarListV2ViwModel,
    onDrawerOpen: (Int) -> Unit,
) {
    // SpaceBetween spreads the three 70.dp tiles and the wider filter tile across the full width;
    // the bottom padding leaves a 15.dp gap before the list items.
    Row(
        modifier = Modifier
            .background(colorFFFFFFFF)
            .fillMaxWidth()
            .padding(bottom = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Opens the same ScrapInputSearchActivity as the search bar.
        BrandWithPlaceNavItem("搜索", onClick = {
            context.startActivity(
                ScrapInputSearchActivity.newInstance(
                    context
                )
            )
        }
        )
        // Codes 1 and 2 travel through onDrawerOpen to FilterCriteriaLayoutComponent's onCusClick,
        // and from there to ShowDrawerAction in PageContent.
        BrandWithPlaceNavItem("停放地", onClick = {
            onDrawerOpen(1)
        })
        BrandWithPlaceNavItem("户籍地", onClick = {
            onDrawerOpen(2)
        })
        // getTotalFilter() is evaluated when the tile is tapped, so ScrapCarTotalFilterActivity
        // receives the filter value current at that moment.
        FilterOtherItem(model) {
            context.startActivity(
                ScrapCarTotalFilterActivity.newInstance(
                    context,
                    model.getTotalFilter(),
                )
            )
        }
    }
}

// Filter navigation items: a brand/place item and an "other conditions" item, each a
// tappable tile with a label and a small triangle icon.
@Composable
private fun BrandWithPlaceNavItem(title: String, onClick: () -> Unit) {
    // onThrottleClick comes after the horizontal padding, so the 5.dp strips at each end of the
    // tile are outside the click area.
    Row(
        modifier = Modifier
            .height(29.dp)
            .width(70.dp)
            .background(color = colorFFF7F7F7, shape = RoundedCornerShape(2.dp))
            .padding(horizontal = 5.dp)
            .onThrottleClick(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = title,
            color = colorFF12151A,
            fontSize = fontSize12,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.width(2.dp))
        // A width of 7.dp with a 10:13 width-to-height ratio gives a 9.1.dp tall icon.
        Image(
            painter = painterResource(id = R.mipmap.icon_triangle_260317),
            contentDescription = null,
            modifier = Modifier
                .width(7.dp)
                .aspectRatio((10f / 13f))
        )
    }
}

@Composable
private fun FilterOtherItem(
    viewModel: ScrapCarListV2ViwModel,
    onClick: () -> Unit
) {


    // defaultMinSize only sets a floor of 115.dp, so unlike the fixed 70.dp tiles this one widens
    // when the 个条件 text needs more room.
    Row(
        modifier = Modifier
            .height(29.dp)
            .defaultMinSize(minWidth = 115.dp)
            .background(color = colorFFF7F7F7, shape = RoundedCornerShape(2.dp))
            .padding(horizontal = 2.dp)
            .onThrottleClick(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = "点击筛选",
            color = colorFF12151A,
            fontSize = fontSize12,
        )
        Spacer(modifier = Modifier.width(2.5.dp))
        // A positive count shows, for example, 3个条件 in colorFFE33342; 0 or a negative value falls
        // back to 其他条件.
        if (viewModel.otherFilterCount.intValue > 0) {
            Text(
                text = "${viewModel.otherFilterCount.intValue}个条件",
                color = colorFFE33342,
                fontSize = fontSize12,
                fontWeight = FontWeight.Medium
            )
        } else {
            Text(
                text = "其他条件",
                color = colorFF12151A,
                fontSize = fontSize12,
                fontWeight = FontWeight.Medium
            )
        }
        Spacer(modifier = Modifier.width(2.dp))
        Image(
            painter = painterResource(id = R.mipmap.icon_triangle_260317),
            contentDescription = null,
            modifier = Modifier
                .width(7.dp)
                .aspectRatio((10f / 13f))
        )
    }

}

// Filter criteria bar with a reset control, shown only when filter records exist.
@Composable
private fun FilterCriteriaResetComponent(viewModel: ScrapCarListV2ViwModel) {
    // An empty mFilterRecord renders nothing, so neither the grid header nor the sticky header
    // shows the 40.dp strip.
    if (viewModel.mFilterRecord.isNotEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(color = colorFFF3F3F3),

            contentAlignment = Alignment.CenterEnd
        ) {
            // The end padding of 49.5.dp equals the reset column's width, so the chips stop before
            // that column instead of scrolling under it.
            LazyRow(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(end = 49.5.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                viewModel.mFilterRecord.let {
                    // Chips are created by position with no key; each FilterCriteriaItem gets the
                    // whole record list and the model, and is told its index through Item(index).
                    items(it.size) { index ->
                        with(FilterCriteriaItem(it, viewModel)) { Item(index) }
                    }
                }
            }

            //重置按钮
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(49.5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                //左侧渐变阴影
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(4.5.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    color00000000,
                                    color14000000
                                ),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            )
                        )
                )
                // Takes what is left of the 49.5.dp column after the 4.5.dp shadow, which is
                // 45.dp; with 10.dp end padding, the 重置 label centers in the remaining 35.dp.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = colorFFFFFFFF)
                        .padding(end = 10.dp)
                        .onThrottleClick {
                            // If this leaves mFilterRecord empty, the check at the top removes the
                            // whole strip.
                            viewModel.resetFilterRecord()
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "重置",
                        color = colorFF303133,
                        fontSize = fontSize12
                    )
                }
            }
        }
    }
}

/*
 * One scrap-car card: picture with location and end time, title, tags and action icons.
 */
@Composable
private fun ScrapCarItemComponent(
    carBean: ScrapCarV2Bean,
    viewModel: ScrapCarListV2ViwModel,
    context: Context,
) {
    // clickDelay wraps the whole card after its background, so taps on the image and tags go to
    // the card; the share and collection icons carry their own clickDelay inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorFFFFFFFF,
                shape = RoundedCornerShape(6.dp)
            )
            .clickDelay {
                // Tapping anywhere on the card opens the auction screen for this bean.
                ScrapCarItemClick(context)(carBean)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The width comes from the grid cell, and the aspect ratio turns that width into the image
        // area's height.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5855856f)
        ) {
            // The location and time elements are declared after the picture, so they draw on top
            // of the image.
            val (picture, location, time) = createRefs()

            // Only the top corners are rounded, matching the card's 6.dp shape; the lower edge of
            // the image stays square where the text follows.
            CommonImage(
                model = carBean.picturePath,
                contentDescription = "车辆图片",
                modifier = Modifier.constrainAs(picture) {
                    // Linked to all four parent edges, so the image is centered in the whole ratio
                    // box.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                roundedCornerTopStart = 6.dp,
                roundedCornerTopEnd = 6.dp
            )

            // Pinned to the top-left corner; a null place prints as an empty string, but the badge
            // and its icon are still drawn.
            Row(
                modifier = Modifier
                    .constrainAs(location) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .background(
                        color = color4D000000,
                        shape = RoundedCornerShape(
                            topEnd = 6.dp,
                            bottomStart = 6.dp
                        )
                    )
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // The icon is 10.dp wide at a 0.8 ratio, so it is 12.5.dp tall.
                Image(
                    painter = painterResource(id = R.mipmap.icon_localtion_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .width(10.dp)
                        .aspectRatio(0.8f)
                )

                Spacer(Modifier.width(2.5.dp))

                CommonText(
                    text = carBean.place ?: "",
                    fontSize = fontSize10,
                    color = colorFFFFFFFF
                )
            }

            // With start and end linked and fillToConstraints, the dark band spans the full width
            // at the bottom whatever the length of the end-time text.
            Box(
                modifier = Modifier
                    .constrainAs(time) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .background(
                        color = color66000000,
                    ),
                contentAlignment = Alignment.Center
            ){
                // displayEndTime is used as given, with no ?: fallback unlike place and brandNo.
                CommonText(
                    text = carBean.displayEndTime,
                    fontSize = fontSize10,
                    color = colorFFE3E2E1
                )
            }
        }

        Spacer(Modifier.height(3.dp))

        // One line with ellipsis, so a long title cannot push the tags down; a null brandNo shows
        // as empty.
        CommonText(
            text = carBean.brandNo ?: "",
            fontWeight = FontWeight.W500,
            fontSize = fontSize14,
            color = colorFF333333,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
        )

        Spacer(Modifier.height(2.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tag order: the model number only when it is non-null and non-empty, 新能源 only when
            // nevFlag is exactly "1", and 暗标 on every card.
            if (!carBean.modelNo.isNullOrEmpty()) {
                VehicleAccidentModelTag(
                    tag = carBean.modelNo,
                    fontSize = fontSize9,
                    horPadding = 5.5.dp
                )
            }

            if (carBean.nevFlag == "1") {
                VehicleAccidentModelTag(
                    tag = "新能源",
                    fontSize = fontSize9,
                    horPadding = 5.5.dp
                )
            }

            VehicleAccidentModelTag(
                tag = "暗标",
                fontSize = fontSize9,
                horPadding = 5.5.dp
            )

        }

        Spacer(Modifier.height(6.5.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically

        ) {
            // Each icon is 22x23.5.dp including 4.dp padding, so the drawn glyph is 14x15.5.dp.
            Image(
                painter = painterResource(id = R.mipmap.icon_share_260317),
                contentDescription = "",
                modifier = Modifier
                    .width(22.dp)
                    .height(23.5.dp)
                    .padding(4.dp)
                    .clickDelay {
                        // ScrapCarListV2Page observes mVehicleShareViewState and hands its data to
                        // NavigationUtil.toWxShare.
                        viewModel.getCarShareUrl(carBean)
                    }

            )

            Spacer(Modifier.width(4.dp))

            // isAttion must be exactly "1" for the selected icon; null or any other value shows
            // the default one. A tap sends carBean.id to attentionCar, and the page observes
            // mAttentionViewState.
            Image(
                painter = painterResource(
                    id = if (carBean.isAttion == "1") {
                        R.mipmap.icon_collection_selected_260317
                    } else {
                        R.mipmap.icon_collection_default_260317
                    }
                ),
                contentDescription = "",
                modifier = Modifier
                    .width(22.dp)
                    .height(23.5.dp)
                    .padding(4.dp)
                    .clickDelay {
                        viewModel.attentionCar(carBean.id)
                    }
            )

        }

        Spacer(Modifier.height(4.5.dp))
    }
}

/**
 * Entry composable: it owns the view model, scope, grid state and context, passes them down to
 * PageContent, and then layers the drawer on top.
 */
@Composable
fun ScrapCarListV2Page(
    onBackClick: () -> Unit
) {

    // hiltViewModel is scoped to the nearest ViewModelStoreOwner, so the same instance survives
    // recomposition and configuration changes.
    val scrapViewModel = hiltViewModel<ScrapCarListV2ViwModel>()
    // This scope is cancelled when the page leaves composition, which also cancels any drawer,
    // scroll or filter coroutine still running.
    val scope = rememberCoroutineScope()
    val state = rememberLazyGridState()
    val context = LocalContext.current


    // Keyed on Unit, so it runs when the page enters composition, not on recomposition; after an
    // activity is recreated, it runs again against the surviving view model.
    LaunchedEffect(Unit) {
        scrapViewModel.initPageData()
    }

    // derivedStateOf makes readers react only when the Boolean flips: scrolling from index 0 to 1
    // turns it true, 1 to 5 changes nothing, and going back to 0 turns it false.
    val isNotFirst by remember { derivedStateOf { state.firstVisibleItemIndex > 0 } }
    // Keyed on isNotFirst, so this effect restarts only on those flips.
    LaunchedEffect(isNotFirst) {
        // Shows the input filter bar once the grid is scrolled past its first item. When the grid
        // is back at its first item and the bar is showing, it is hidden.
        if (isNotFirst && !scrapViewModel.isShowInputFilterLayout.value) {
            scrapViewModel.isShowInputFilterLayout.value = true
        } else if (!isNotFirst && scrapViewModel.isShowInputFilterLayout.value) {
            scrapViewModel.isShowInputFilterLayout.value = false
        }
    }

    val mAttentionViewState = scrapViewModel.mAttentionViewState
    // Each ViewStateLoadingDialogComponent gets a view-model state and a success callback, and
    // every callback here sets its state back to null after handling it; the attention callback
    // does nothing else.
    ViewStateLoadingDialogComponent(mAttentionViewState) { data ->
        mAttentionViewState.value = null
    }

    val mAddPreferenceViewState = scrapViewModel.mAddPreferenceViewState
    // The preference add and cancel callbacks differ only in their toast text.
    ViewStateLoadingDialogComponent(mAddPreferenceViewState) { data ->
        "喜好成功".show()
        mAddPreferenceViewState.value = null
    }

    val mCancelPreferenceViewState = scrapViewModel.mCancelPreferenceViewState
    ViewStateLoadingDialogComponent(mCancelPreferenceViewState) { data ->
        "已取消喜好".show()
        mCancelPreferenceViewState.value = null
    }

    val mVehicleShareViewState = scrapViewModel.mVehicleShareViewState
    // findActivity may return null; in that case no share starts, but the state is still cleared
    // below.
    ViewStateLoadingDialogComponent(mVehicleShareViewState) { data ->
        context.findActivity()?.apply {
            // Passes the result's data, brandNo and mShareDesc fields as given.
            NavigationUtil.toWxShare(
                this,
                data.data,
                data.brandNo,
                data.mShareDesc
            )
        }
        mVehicleShareViewState.value = null
    }


    // The draw order is page, then scrim, then drawer, so the drawer sits above the scrim and the
    // scrim sits above the list.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        PageContent(
            context = context,
            scrapViewModel = scrapViewModel,
            onBackClick = onBackClick,
            scope = scope,
            lazyGridState = state
        )
        // Both overlays read isShowDrawer, so they appear and disappear together; this one fades
        // while the drawer slides.
        AnimatedVisibility(
            visible = scrapViewModel.isShowDrawer.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The scrim's clickable takes taps that would otherwise reach the list, and it closes
            // the drawer through hideScrapDrawer in the page scope.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxSize()
                    .background(color33000000)
                    .clickable { scope.launch { hideScrapDrawer(scrapViewModel) } }
            )
        }
        // slideInHorizontally { it } starts the panel offset by its full width, so it begins fully
        // off the right edge, and the exit slides it back out the same way.
        AnimatedVisibility(
            visible = scrapViewModel.isShowDrawer.value,
            modifier = Modifier.align(Alignment.CenterEnd),
            enter = slideInHorizontally { it },
            exit = slideOutHorizontally { it }
        ) {
            // 330.dp wide with only the left corners rounded; statusBarsPadding follows
            // background, so the white reaches under the status bar.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(330.dp)
                    .background(
                        color = colorFFFFFFFF,
                        shape = RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp)
                    )
                    .statusBarsPadding(),
                verticalArrangement = Arrangement.Top
            ) {
                // mPlaceSelected seeds the selection; the result set is copied with toMutableSet
                // before applyScrapFilter runs in the page scope.
                ProvincesCityComponent(
                    selected = scrapViewModel.mPlaceSelected,
                    onResultBack = { resultSet ->
                        scope.launch {
                            applyScrapFilter(scrapViewModel, resultSet.toMutableSet())
                        }
                    }
                )
            }
        }
    }
}
