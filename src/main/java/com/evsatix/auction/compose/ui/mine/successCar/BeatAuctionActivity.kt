/*
 * Builds the screen that lists the user's auction participation: a top bar switching between two
 * auction kinds, a row of page tabs, a search bar with tab-specific filters, and a refreshable,
 * paged list of grouped car cards. BeatAuctionViewModel holds the screen's state, including the
 * title and tab indexes, input text, filters, grouped list and paging flags. The composables read
 * that state and report user actions back through its methods and dispatched events. Paging starts
 * either from UltraSwipeRefresh or from a scroll observer near the list end, and both set
 * mIsLoadMore before loading. Each card picks its text, prices and buttons from the item's status
 * string, and its buttons start other activities with the item's car and auction ids.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.BaseComposeActivity
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.common.component.CommonTextWithLineHeigh
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.Color00000000
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.Color14000000
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFF2F2F2
import com.evsatix.auction.compose.theme.ColorFFF3F3F3
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize12
import com.evsatix.auction.compose.theme.FontSize16
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFF222222
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF7A7A7A
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFCCCCCC
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFE6E6E6
import com.evsatix.auction.compose.theme.colorFFEDEDED
import com.evsatix.auction.compose.theme.colorFFF2F2F2
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFAFAFA
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.ui.mine.successCar.dialog.PhaseSaleBiddingPriceDialog
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionGroup
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionItem
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleAuctionV3Activity
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleStatusTrackingActivity
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.utils.onThrottleClick
import com.evsatix.auction.mvvm.auction.bidding.activity.BiddingAuctionActivity
import com.evsatix.auction.mvvm.auction.flatlyPrice.activity.FlatlyPriceAuctionActivity
import com.evsatix.auction.mvvm.auction.other.activity.AuctionAccidentSecondActivity
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessListActivity
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.renmetor.base.extend.show
import com.zx.zxutils.util.ZXTimeUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged

@AndroidEntryPoint
class BeatAuctionActivity : Hilt_BeatAuctionActivity() {

    companion object {
        /**
         * Builds an explicit Intent with no extras, so callers start the screen with
         * context.startActivity(newInstance(context)); the page loads everything it shows through
         * its view model.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, BeatAuctionActivity::class.java)
        }
    }

    /**
     * Draws the whole screen as BeatAuctionPage and forwards the back callback it receives.
     */
    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        BeatAuctionPage({ onBackClick() })
    }
}

/**
 * Root of the screen. It lays out the top bar, a spacer, the page tabs, the search bar and the
 * stateful list from top to bottom, then overlays the price record dialog. Alongside the layout it
 * runs a scroll observer that loads the next page and a handler for the price record LiveData.
 */
@Composable
fun BeatAuctionPage(
    onBackClick: () -> Unit
) {
    // hiltViewModel ties the view model to the current ViewModelStoreOwner, so it outlives
    // recomposition and configuration changes; every child composable below receives this same
    // instance.
    val model: BeatAuctionViewModel = hiltViewModel()
    // One list state is shared by the near-end observer, the collapse scroll callback and the
    // LazyColumn, so the observer reads the layout of the list that is actually shown.
    val listState = rememberLazyListState()
    // collectAsState without an initial value reads a StateFlow; each new group list recomposes
    // the LazyColumn below.
    val groups by model.groups.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, so the observer starts once when the page enters composition and runs until
    // it leaves; switching titles or tabs does not restart it.
    LaunchedEffect(Unit) {
        // snapshotFlow re-evaluates this block whenever the list layout changes.
        // distinctUntilChanged passes only flips, so staying near the end yields a single attempt:
        // if that attempt is refused by the guard, the user must scroll away and back to try
        // again.
        snapshotFlow {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // True when the last visible row is among the final four. Example: with 20 rows,
            // counting date separators and the leading row, indexes 16 to 19 give true because
            // they exceed 20 - 5 = 15. With fewer than five rows, any visible row counts, and an
            // empty list gives false.
            lastVisibleItem != null && lastVisibleItem.index > listState.layoutInfo.totalItemsCount - 5
        }
            .distinctUntilChanged()
            .collect { isNearEnd ->
                if (isNearEnd && model.mHasData.value && !model.mIsLoadMore.value && model.mPageViewState.value !is ViewState.Loading) {
                    // The flag is set before the call, so the check above refuses a second
                    // near-end load until the flag is cleared. The guard also skips loading while
                    // the whole page is in ViewState.Loading or when mHasData is false.
                    model.mIsLoadMore.value = true
                    model.loadMoreData()
                }
            }
    }

    // Price record request: loading dialog while pending, opens the record dialog on success
    val mPriceRecordLoading = model.mPriceRecordLoading
    // Local flag passed as the loading dialog's show value; each terminal branch below sets it
    // back to false.
    var mPriceRecordLoadingBoolean by remember {
        mutableStateOf(false)
    }
    // observeAsState turns the LiveData into Compose state; the value is null before the first
    // request and after each result has been handled.
    val message by mPriceRecordLoading.observeAsState()
    // Each result is handled once: every terminal branch writes null back to the LiveData, so the
    // next recomposition falls into the else branch instead of reopening the dialog or repeating
    // the toast.
    when (val state = message) {
        is ViewState.Loading -> LoadingDialog(show = mPriceRecordLoadingBoolean)
        is ViewState.Success<*> -> {
            mPriceRecordLoadingBoolean = false
            // Success only raises the flag for the dialog at the bottom of this page; the record
            // shown there is read from model.mPriceRecord, not from this state.
            model.isShowPriceRecordDialog.value = true
            mPriceRecordLoading.value = null
        }

        is ViewState.Fail -> {
            mPriceRecordLoading.value = null
            mPriceRecordLoadingBoolean = false
            // A Fail result shows its errorMsg as a toast through show().
            state.errorMsg.show()
        }

        is ViewState.Error -> {
            mPriceRecordLoading.value = null
            mPriceRecordLoadingBoolean = false
            // getErrorMessagePair maps the exception to a pair, and only its first part is shown.
            state.exception.getErrorMessagePair().first.show()
        }

        is ViewState.Empty -> {
            // An Empty result clears the state and shows a fixed message instead of opening the
            // dialog.
            mPriceRecordLoading.value = null
            mPriceRecordLoadingBoolean = false
            "未获取到相关信息".show()
        }

        else -> {}
    }
    // Header parts come first and ViewStateComponent takes the remaining height. The search bar
    // grows when the pending feedback panel or the tab-4 filters appear, which leaves the list
    // less room.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorFFF7F7F7),
    ) {
        // Title index 0 selects the list with date separators and index 1 the list with a leading
        // placeholder row; the bar reads the index and reports taps through changeTitleTab.
        TopBarComponent(
            selectedTab = model.mCurrentTitleIndex.intValue,
            onTabSelected = { model.changeTitleTab(it) },
            onBackClick = { onBackClick() },
        )
        // A 14dp white strip joins the top bar to the page tabs over the page's colorFFF7F7F7
        // background.
        Spacer(modifier = Modifier.height(14.dp).fillMaxWidth().background(colorFFFFFFFF))
        // The page tabs get the context because their last entry starts another activity instead
        // of switching pages.
        TabComponent(context, model)
        SearchBarComponent(viewModel = model)

        // ViewStateComponent decides from mPageViewState whether the list content is shown, and it
        // is given initPageData as its block for loading the page.
        ViewStateComponent(
            viewStateLiveData = model.mPageViewState,
            loadDataBlock = { model.initPageData() },
        ) {
            // The refresh and load-more indicators follow mIsRefresh and mIsLoadMore. This page
            // only ever sets those flags to true and leaves resetting them to the view model.
            UltraSwipeRefresh(
                isRefreshing = model.mIsRefresh.value,
                isLoading = model.mIsLoadMore.value,
                onRefresh = { model.mIsRefresh.value = true;model.refreshLoadData() },
                onLoadMore = {
                    model.mIsLoadMore.value = true
                    if (!model.mmAutoLoading.value) {
                        // When mmAutoLoading is true, the flag is still set but no request is made
                        // from here.
                        model.loadMoreData()
                    }

                },
                modifier = Modifier.fillMaxSize().navigationBarsPadding(),
                loadMoreEnabled = model.mHasData.value,
                onCollapseScroll = {
                    if (it > 0) {
                        // Positive offsets are forwarded to the list as a scroll; zero and
                        // negative values are ignored.
                        listState.scrollBy(it)
                    }
                },
                headerIndicator = { ClassicRefreshHeader(it) },
                footerIndicator = {
                    if (model.mHasData.value) {
                        // The classic footer is used while more pages exist; otherwise a fixed
                        // no-more-data label takes its place.
                        ClassicRefreshFooter(it)
                    } else {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CommonText(
                                text = "没有更多数据了",
                                color = colorFF999999,
                                fontSize = fontSize14
                            )
                        }
                    }
                }
            ) {
                // Both branches build rows from the same groups list and key them by itemKeys.
                // Compose requires every key in one LazyColumn to be unique, so the same key
                // appearing in two groups fails at runtime.
                LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                    if (model.mCurrentTitleIndex.intValue == 0) {
                        // Under title 0, each group is preceded by a date separator row, which has
                        // no key and is therefore tracked by position.
                        groups.forEach { group ->
                            item { DateSeparatorComponent(date = group.date) }
                            // Each row receives its index and the group's whole key list rather
                            // than a single item.
                            items(group.itemKeys.size, key = { group.itemKeys[it] }) { index ->
                                BlindBidItemContent(
                                    index = index,
                                    items = group.itemKeys,
                                    viewModel = model,
                                    context = context
                                )
                            }
                        }
                    } else {
                        // Under title 1 the list opens with one placeholder row and shows the
                        // groups without date separators.
                        item {
                            // A new empty bean is created every time this row composes; it carries
                            // no data.
                            val item = BeatAuctionSingletonBean()
                            BeatAuctionSingletonItemComponent(item = item)
                        }
                        groups.forEach { group ->
                            items(group.itemKeys.size, key = { group.itemKeys[it] }) { index ->
                                MingBiaoItemContent(
                                    index = index,
                                    items = group.itemKeys,
                                    viewModel = model,
                                    context = context
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    // Placed after the Column so the dialog sits over the page. Dismissing only clears the flag
    // and leaves mPriceRecord untouched.
    if (model.isShowPriceRecordDialog.value) {
        PhaseSaleBiddingPriceDialog(priceRecord = model.mPriceRecord) {
            model.isShowPriceRecordDialog.value = false
        }
    }
}

// Top bar: a back arrow and the two auction tabs.
@Composable
private fun TopBarComponent(
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    onBackClick: () -> Unit,
) {
    // The background comes before statusBarsPadding, so the white also fills the area behind the
    // status bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorFFFFFFFF)
            .statusBarsPadding()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 40dp size is applied before the click and the 12dp padding, so the whole 40dp
            // square is the tap area and the icon is drawn in the inner 16dp (40 - 2 × 12).
            Spacer(modifier = Modifier.width(5.5.dp))
            Image(
                painter = painterResource(id = R.drawable.icon_arrow_left_03081a),
                contentDescription = "返回",
                modifier = Modifier
                    .size(40.dp)
                    .onThrottleClick(onClick = onBackClick)
                    .padding(12.dp)
            )
            // Weight 1 gives the two tabs all the width left after the back arrow, and SpaceAround
            // spreads them evenly across it.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping calls onTabSelected(0) through onThrottleClick, and the call is made
                // even when tab 0 is already selected.
                Column(
                    modifier = Modifier.onThrottleClick { onTabSelected(0) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CommonText(
                        text = "暗标参拍",
                        color = ColorFF303133,
                        fontSize = FontSize16,
                        fontWeight = if (selectedTab == 0) FontWeight.Bold else FontWeight.Normal
                    )
                    Spacer(modifier = Modifier.height(9.5.dp))
                    // The underline is drawn whether or not the tab is selected; an unselected tab
                    // uses Color00FFFFFF, so both tabs keep the same height and a selection change
                    // does not shift the layout.
                    HorizontalDivider(
                        modifier = Modifier
                            .width(20.dp)
                            .clip(RoundedCornerShape(1.dp)),
                        thickness = 2.dp,
                        color = if (selectedTab == 0) ColorFFE33342 else Color00FFFFFF
                    )
                }
                Column(
                    modifier = Modifier
                        .onThrottleClick {
                            // Reports the second title; the bold text and underline colour follow
                            // selectedTab == 1.
                            onTabSelected(1)
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CommonText(
                        text = "明标参拍",
                        color = ColorFF303133,
                        fontSize = FontSize16,
                        fontWeight = if (selectedTab == 1) FontWeight.Bold else FontWeight.Normal
                    )
                    Spacer(modifier = Modifier.height(9.5.dp))
                    HorizontalDivider(
                        modifier = Modifier
                            .width(20.dp)
                            .clip(RoundedCornerShape(1.dp)),
                        thickness = 2.dp,
                        color = if (selectedTab == 1) ColorFFE33342 else Color00FFFFFF
                    )
                }
            }
        }
        // A 1dp bottom divider separates the bar from the 14dp strip below it.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = ColorFFF2F2F2
        )
    }
}

/**
 * Shows the chosen lost-auction filter entries as a horizontal chip row with a reset area pinned
 * to the right edge. Nothing is drawn while mDefeatRecord is empty, so the tab-4 filter block is
 * 40dp shorter in that case.
 */
@Composable
private fun FilterCriteriaResetComponent(viewModel: BeatAuctionViewModel) {
    if (viewModel.mDefeatRecord.isNotEmpty()) {
        // 筛选条件区域
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(color = ColorFFF3F3F3),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // The 49.5dp end padding equals the width of the reset area aligned to the Box's end,
            // so the last chip can scroll clear of it.
            LazyRow(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 10.dp, end = 49.5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // FilterCriteriaResetItem is called with the whole record list and the view model,
                // and its result is then invoked with the chip index.
                items(viewModel.mDefeatRecord.size) { index ->
                    FilterCriteriaResetItem(viewModel.mDefeatRecord, viewModel)(index)
                }
            }

            // The reset area is a 4.5dp gradient strip followed by 45dp of white holding the
            // label, 49.5dp in total.
            Row(
                modifier = Modifier
                    .width(49.5.dp)
                    .fillMaxHeight(),
                verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
            ) {
                // Horizontal shadow fading in towards the reset button
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(4.5.dp)
                        .background(
                            Brush.linearGradient(
                                listOf(Color00000000, Color14000000),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            )
                        )
                )
                // The background is applied before the end padding, so white fills the full 45dp;
                // the reset tap goes through onThrottleClick with 100L.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ColorFFFFFFFF)
                        .padding(end = 10.dp)
                        .onThrottleClick(100L) {
                            // The selections are cleared before the reload is requested.
                            viewModel.resetFilterRecord()
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(text = "重置", color = ColorFF303133, fontSize = FontSize12)
                }
            }
        }
    }
}

// Horizontal filter row for the order status of lost auctions.
@Composable
private fun DefeatOrderStatusFilterSection(model: BeatAuctionViewModel) {
    // Fixed 15dp lead-in and label, then a scrolling row of entries.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(15.dp))
        Text("订单状态:", color = colorFF303133, fontSize = fontSize13)
        Spacer(modifier = Modifier.width(6.dp))
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each entry is a triple of which only second is shown. Second and third are joined
            // without a separator to form the key, so entries must differ in that combined string
            // for the keys to stay unique.
            val array = model.mDefeatOrderStatusArray
            items(
                count = array.size,
                key = { index -> "${array[index].second}" + array[index].third },
                itemContent = { index ->
                    val item = array[index]
                    Text(item.second.toString(), color = colorFF303133, fontSize = fontSize13)
                }
            )
        }
    }
}

// Horizontal filter row for the sort order of lost auctions.
@Composable
private fun DefeatSortFilterSection(model: BeatAuctionViewModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(15.dp))
        Text("排序方式:", color = colorFF303133, fontSize = fontSize13)
        Spacer(modifier = Modifier.width(6.dp))
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same layout and key rule as the order status row, but fed from mDefeatSortArray.
            val array = model.mDefeatSortArray
            items(
                count = array.size,
                key = { index -> "${array[index].second}" + array[index].third },
                itemContent = { index ->
                    val item = array[index]
                    Text(item.second.toString(), color = colorFF303133, fontSize = fontSize13)
                }
            )
        }
    }
}

// Maps a status code to its label.
private fun pendingFeedbackStatusText(status: String): String {
    // Used both for the toggle label, where the current status is passed and an empty or unknown
    // value gives the generic order status label, and for the two option buttons with the fixed
    // codes "1" and "2".
    return when (status) {
        "1" -> "待开标"
        "2" -> "待确认"
        else -> "订单状态"
    }
}

// Date label centred between two thin dividers.
@Composable
private fun DateSeparatorComponent(date: String) {
    // The 15dp horizontal padding matches the 15dp side margin of the blind-bid cards.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 15.dp,
                vertical = 10.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two dividers share the leftover width equally through weight 1, which centres the
        // date between them.
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 0.5.dp,
            color = colorFFCCCCCC
        )
        CommonText(
            text = date, modifier = Modifier.padding(horizontal = 9.dp),
            color = colorFF7A7A7A,
            fontSize = fontSize14
        )
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 0.5.dp,
            color = colorFFCCCCCC
        )
    }
}

/**
 * Wraps the card content in a white Card with 2dp elevation and 15dp side margins. Card's content
 * lambda runs in a ColumnScope, which is why the content function is declared as a ColumnScope
 * extension.
 */
@Composable
fun BlindBidCarCardComponent(
    context: Context,
    beatBean: BeatAuctionItem,
    onCheckBiddingRecord: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(containerColor = colorFFFFFFFF),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        blindBidCarCardContent(beatBean, onCheckBiddingRecord, context)
    }
}

// Content of the blind-bid car card: order number and status, car picture and details,
// the prices and the hint and action that fit the item's status.
@Composable
fun ColumnScope.blindBidCarCardContent(
    item: BeatAuctionItem,
    function: () -> Unit,
    context: Context
) {
    // All sections are chosen from item.status. Statuses not matched by any when below still show
    // the header, car info, both price rows and the tracking link.
    Column(modifier = Modifier) {
        // 订单号和状态
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonText(
                text = "订单号：${item.orderId}",
                color = colorFF303133,
                fontSize = fontSize14,
                fontWeight = FontWeight.Bold
            )

            // statusText is shown exactly as the item supplies it; this card does not derive it
            // from status.
            CommonText(
                text = item.statusText,
                color = colorFFE33342,
                fontSize = fontSize14,
            )
        }

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFE6E6E6
        )

        Spacer(modifier = Modifier.height(9.5.dp))

        // 车辆信息区
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Fixed 88×66dp picture box, with the car type badge drawn over its top-left corner.
            Box(
                modifier = Modifier
                    .height(66.dp)
                    .width(88.dp),
                contentAlignment = Alignment.TopStart
            ) {

                CommonImage(
                    model = item.picture,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    roundedCorners = 6.dp
                )
                CarTypeSubscriptComponent(item.carType)
            }

            Spacer(modifier = Modifier.width(7.dp))

            Column {
                CommonText(
                    text = item.brandNo,
                    color = colorFF303133,
                    fontSize = fontSize16,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(4.dp))

                // validityDays is shown as plain text under the car name.
                CommonText(
                    text = item.validityDays,
                    color = colorFF7A7A7A,
                    fontSize = fontSize12
                )
            }
        }

        Spacer(modifier = Modifier.height(6.dp))

        // The bid record row appears for statuses 11 to 16 only. Status 17 shares the action area
        // below but gets no record row, so 15 shows the row while 17 does not.
        if (item.status in listOf("11", "12", "13", "14", "15", "16")) {

            // Padding comes before background and click, so the colorFFFAFAFA strip and its tap
            // area sit 10dp in from the card edges.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(25.dp)
                    .padding(horizontal = 10.dp)
                    .background(colorFFFAFAFA)
                    .clickDelay(1000) {
                        // function is the onCheckBiddingRecord callback handed to
                        // BlindBidCarCardComponent.
                        function()
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(
                    modifier = Modifier.padding(start = 8.5.dp),
                    text = "出价记录",
                    color = Color(0xFF040203),
                    fontSize = fontSize13,
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_arrow_right_090909),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp)
                )
            }

            Spacer(modifier = Modifier.height(10.5.dp))
        }


        // The two price rows are shown for every status; both prepend ¥ to the value as given.
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp)) {
            // 合手价
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,

                ) {
                CommonText(
                    text = "合手价",
                    color = colorFF7A7A7A,
                    fontSize = fontSize14
                )

                CommonText(
                    text = "¥${item.jointPrice}",
                    color = colorFF222222,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            // 我的出价
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,

                ) {
                CommonText(
                    text = "我的出价(车款)",
                    color = colorFF7A7A7A,
                    fontSize = fontSize14
                )

                CommonText(
                    text = "¥${item.minePrice}",
                    color = colorFF222222,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.Bold
                )

            }
            // A third price line appears only for some statuses, and each one shows bidPrice. It
            // is labelled as the winning price for 12, 2 and 3 and as the bid price for 11.
            // Example: status 11 gets the bid price label, while status 13 gets no third line.
            when (item.status) {
                "12" -> Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weighted spacer pushes the label and amount to the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    CommonText(
                        text = "中标价（车款）：",
                        color = colorFFE33342,
                        fontSize = fontSize12
                    )
                    CommonText(
                        text = "¥${item.bidPrice}",
                        color = colorFFE33342,
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Bold
                    )
                }

                "11" -> Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(modifier = Modifier.weight(1f))
                    CommonText(
                        text = "投标价（车款）：",
                        color = colorFFE33342,
                        fontSize = fontSize12
                    )
                    CommonText(
                        text = "¥${item.bidPrice}",
                        color = colorFFE33342,
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Bold
                    )
                }

                "2", "3" -> Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(modifier = Modifier.weight(1f))
                    CommonText(
                        text = "中标价（车款）：",
                        color = colorFFE33342,
                        fontSize = fontSize12
                    )
                    CommonText(
                        text = "¥${item.bidPrice}",
                        color = colorFFE33342,
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Bold
                    )
                }

                else -> {}
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // 分隔线

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFE6E6E6
        )

        Spacer(modifier = Modifier.height(11.dp))

        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp)
        ) {
            // Action area by status: 5 offers a modify-bid button, 6 and 7 a details button, and
            // 11 to 17 as well as 2 and 3 a same-model button with different click actions. Any
            // other status gets no action row.
            when(item.status) {
                "5" -> Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    // Weight 1 with 40dp end padding keeps the text clear of the 80dp button on
                    // the right.
                    Column(modifier = Modifier.weight(1f).padding(end = 40.dp)) {
                        CommonText(
                            text = "竞价还未结束，请耐心等待竞价结束",
                            color = colorFF303133,
                            fontSize = fontSize13
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // The end time is shown as the item supplies it. The modify button after
                        // this column opens PhaseSaleAuctionV3Activity for item.carId.
                        CommonText(
                            text = "竞价结束时间：${item.biddingEndTime}",
                            color = colorFF7A7A7A,
                            fontSize = fontSize11
                        )
                    }

                    // 修改出价按钮
                    CommonTextButton(
                        text = "修改出价",
                        color = colorFFE33342,
                        fontSize = fontSize13,
                        modifier = Modifier
                            .height(32.dp)
                            .width(80.dp)
                            .border(1.dp, colorFFE33342, RoundedCornerShape(50))
                            .clickDelay(1000) { context.startActivity(PhaseSaleAuctionV3Activity.newInstance(context, item.carId)) }
                    )
                }

                "6", "7" -> Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    // The details button here opens the same PhaseSaleAuctionV3Activity as the
                    // modify button of status 5; only its label differs.
                    CommonText(
                        text = "未到开标时间，请耐心等待保险公司开标",
                        modifier = Modifier.weight(1f).padding(end = 40.dp),
                        color = colorFF303133,
                        fontSize = fontSize13
                    )

                    // 查看详情按钮
                    CommonTextButton(
                        text = "查看详情",
                        color = colorFFE33342,
                        fontSize = fontSize13,
                        modifier = Modifier
                            .height(32.dp)
                            .width(80.dp)
                            .border(1.dp, colorFFE33342, RoundedCornerShape(50))
                            .clickDelay(1000) { context.startActivity(PhaseSaleAuctionV3Activity.newInstance(context, item.carId)) }
                    )
                }

                "11", "12", "13", "14", "15", "16", "17" -> Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    // This column holds a tagged message over falseTime, while the same-model
                    // button sits to its right.
                    Column(modifier = Modifier.weight(1f).padding(end = 40.dp)) {
                        // Statuses 14, 16 and 17 get the second message with a colorFF7A7A7A tag,
                        // and 11, 12, 13 and 15 get the first message with a colorFFE33342 tag.
                        // Example: 16 takes the second, 13 the first.
                        if (item.status != "14" && item.status != "16" && item.status != "17") {
                            // The id "tag" links appendInlineContent to the map entry with the
                            // same key. The placeholder reserves 77×20 sp in the text flow, and
                            // the Box fills it with a rounded coloured block that draws no text.
                            CommonTextWithLineHeigh(
                                text = buildAnnotatedString {
                                    appendInlineContent("tag")
                                    append("本场竞价您的出价非最高，未能获得投标机会")
                                },
                                color = colorFF303133,
                                fontSize = fontSize13,
                                lineHeight = fontSize17,
                                inlineContent = mapOf(
                                    "tag" to InlineTextContent(
                                        Placeholder(77.sp, 20.sp, PlaceholderVerticalAlign.Center)
                                    ) {
                                        Box(
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .background(colorFFE33342, RoundedCornerShape(2.dp))
                                        )
                                    }
                                )
                            )
                        } else {
                            CommonTextWithLineHeigh(
                                text = buildAnnotatedString {
                                    appendInlineContent("tag")
                                    append(" 很遗憾，此车在报价有效期超期关闭内未能与委托方达成交易，请继续参拍其他车辆。")
                                },
                                color = colorFF303133,
                                fontSize = fontSize13,
                                lineHeight = fontSize17,
                                inlineContent = mapOf(
                                    "tag" to InlineTextContent(
                                        Placeholder(77.sp, 20.sp, PlaceholderVerticalAlign.Center)
                                    ) {
                                        Box(
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .background(colorFF7A7A7A, RoundedCornerShape(2.dp))
                                        )
                                    }
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        // falseTime is shown as given. The button after this column gets
                        // ShootClickAction with 1000, a remembered time holder, the context and
                        // the item; that holder is remembered inside this when branch, so it
                        // starts again at 0 whenever the card's status moves to another branch.
                        CommonText(
                            text = item.falseTime,
                            color = colorFF7A7A7A,
                            fontSize = fontSize11
                        )
                    }

                    // 参拍同款按钮
                    CommonTextButton(
                        text = "参拍同款",
                        color = colorFFE33342,
                        fontSize = fontSize13,
                        modifier = Modifier
                            .height(32.dp)
                            .width(80.dp)
                            .border(1.dp, colorFFE33342, RoundedCornerShape(50))
                            .clickable(onClick = ShootClickAction(1000, remember { mutableLongStateOf(0L) }, context, item))
                    )
                }

                "2", "3" -> Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    // For statuses 2 and 3 the end time line repeats biddingEndTime. The
                    // same-model button uses BlindBidSecondClickDelayAction instead of
                    // ShootClickAction, with its own remembered time holder.
                    Column(modifier = Modifier.weight(1f).padding(end = 40.dp)) {
                        CommonText(
                            text = "恭喜您，您的投标已中签，请您继续等待全损方案的推定结果",
                            color = colorFF303133,
                            fontSize = fontSize13
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        CommonText(
                            text = "竞价结束时间：${item.biddingEndTime}",
                            color = colorFF7A7A7A,
                            fontSize = fontSize11
                        )
                    }

                    // 参拍同款按钮
                    CommonTextButton(
                        text = "参拍同款",
                        color = colorFFE33342,
                        fontSize = fontSize13,
                        modifier = Modifier
                            .height(32.dp)
                            .width(80.dp)
                            .border(1.dp, colorFFE33342, RoundedCornerShape(50))
                            .clickable(onClick = BlindBidSecondClickDelayAction(1000, remember { mutableLongStateOf(0L) }, context, item))
                    )
                }

                else -> {}
            }
        }

        // The tracking link below is shown for every status and opens
        // PhaseSaleStatusTrackingActivity for item.carId.
        Spacer(modifier = Modifier.height(12.dp))

        // 订单全流程状态追踪
        CommonText(
            text = "订单全流程状态追踪>",
            modifier = Modifier
                .padding(start = 10.dp)
                .clickDelay(1000) { context.startActivity(PhaseSaleStatusTrackingActivity.newInstance(context, item.carId)) },
            color = colorFFE33342,
            fontSize = fontSize13
        )

        Spacer(modifier = Modifier.height(12.5.dp))
    }
}

/**
 * Badge showing the raw carType string. Only its top-start and bottom-end corners are rounded, at
 * the same 6dp as the picture it sits on, so its top-left edge follows the picture's curve. The
 * infinite end y makes the gradient run over the badge's full height.
 */
@Composable
private fun CarTypeSubscriptComponent(subscript: String) {
    Box(
        modifier = Modifier
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(Color(0xFFE05243), Color(0xFF655859)),
                    start = Offset(0f, 0f),
                    end = Offset(0f, Float.POSITIVE_INFINITY)
                ),
                shape = RoundedCornerShape(topStart = 6.dp, bottomEnd = 6.dp)
            )
            .padding(horizontal = 3.dp),
        contentAlignment = Alignment.Center) {
        CommonText(subscript, color = colorFFFFFFFF, fontSize = fontSize11)
    }
}

/**
 * Chooses the open-auction card by status: "1" gives the bidding card and "2" the lost card. Any
 * other status draws nothing, which leaves an empty row in the list.
 */
@Composable
fun MingBiaoCarCardComponent(context: Context, item: BeatAuctionItem) {
    when (item.status) {
        "1" -> {
            // The tap target depends on carType. "0" and "2" open AuctionAccidentSecondActivity
            // with beginTime turned into millis by ZXTimeUtil.string2Millis, "7" opens
            // BiddingAuctionActivity and "5" and "9" open FlatlyPriceAuctionActivity, both with
            // validityDays. Any other carType ignores the tap.
            MingBiaoCarBiddingComponent(
                item = item,
                onItemClick = {
                    // Opens the auction page that matches the car's auction type
                    when (item.carType) {
                        "0" -> context.startActivity(AuctionAccidentSecondActivity.newInstance(context, item.carId, item.auctionId, ZXTimeUtil.string2Millis(item.beginTime)))
                        "2" -> context.startActivity(AuctionAccidentSecondActivity.newInstance(context, item.carId, item.auctionId, ZXTimeUtil.string2Millis(item.beginTime)))
                        "7" -> context.startActivity(BiddingAuctionActivity.newInstance(context, item.carId, item.auctionId, item.validityDays))
                        "5" -> context.startActivity(FlatlyPriceAuctionActivity.newInstance(context, item.carId, item.auctionId, item.validityDays))
                        "9" -> context.startActivity(FlatlyPriceAuctionActivity.newInstance(context, item.carId, item.auctionId, item.validityDays))
                    }
                }
            )
        }
        "2" -> {
            // A lost card opens CarDetailActivity with the car and auction ids and the fixed extra
            // "1".
            MingBiaoDefeatComponent(
                item = item,
                onItemClick = {
                    context.startActivity(CarDetailActivity.newInstance(context, item.carId, item.auctionId, "1"))
                }
            )
        }
    }
}

/**
 * Draws one bidding row: the car picture, its details, the user's own bid and a
 * tag, and the whole row responds to (throttled) taps.
 */
@Composable
private fun MingBiaoCarBiddingComponent(item: BeatAuctionItem, onItemClick: () -> Unit) {
    // Inside a lazy list, fillMaxSize has no bounded height to fill, so the card's height comes
    // from its content. The background is applied before the padding so white reaches the row
    // edges, and the whole column is the tap area.
    Column(
        Modifier.fillMaxSize().background(colorFFFFFFFF).padding(horizontal = 15.5.dp)
            .onThrottleClick {
                onItemClick()
            }
    ) {
        Spacer(Modifier.height(10.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A width of 145.5dp at a 4:3 ratio gives a height of about 109.1dp (145.5 ÷ 4/3);
            // passing false lets the width drive the ratio.
            CommonImage(
                modifier = Modifier.width(145.5.dp).aspectRatio(4 / 3f, false),
                model = item.picture,
                roundedCorners = 6.dp
            )
            Spacer(Modifier.width(10.dp))
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name is held to one line with an ellipsis because the column shares the row
                // with the fixed-width picture.
                CommonText(
                    item.brandNo,
                    color = colorFF303133,
                    fontSize = fontSize16,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(Modifier.height(5.dp))
                CommonText(
                    text = "牌照：" + item.carNo,
                    color = colorFF7A7A7A,
                    fontSize = fontSize13
                )
                Spacer(Modifier.height(5.dp))
                CommonText(
                    text = "品牌：" + item.pinpai,
                    color = colorFF7A7A7A,
                    fontSize = fontSize13
                )
                Spacer(Modifier.height(5.dp))
                CommonText(
                    text = "暂存地：" + item.place,
                    color = colorFF7A7A7A,
                    fontSize = fontSize13
                )
            }
        }
        Spacer(Modifier.height(10.dp))
        //分割线
        HorizontalDivider(Modifier.fillMaxWidth(), 0.5.dp, colorFFF2F2F2)
        Spacer(Modifier.height(8.5.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The user's bid is shown in colorFFE33342 after a ¥ sign.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                CommonText(
                    text = "我的出价：",
                    color = colorFF7A7A7A,
                    fontSize = fontSize14
                )
                CommonText(
                    text = "¥" + item.minePrice,
                    color = colorFFE33342,
                    fontSize = fontSize14
                )
            }
            // The status badge has a fixed label and colour; its bottom-end corner is 14dp while
            // the other three are 2dp.
            CommonTextButton(
                text = "竞价中",
                color = colorFFFFFFFF,
                fontSize = fontSize13,
                modifier = Modifier.background(
                    color = Color(0xFFDB343C),
                    shape = RoundedCornerShape(
                        topStart = 2.dp,
                        bottomEnd = 14.dp,
                        topEnd = 2.dp,
                        bottomStart = 2.dp
                    )
                ).padding(horizontal = 7.dp, vertical = 2.dp)
            )
        }
        Spacer(Modifier.height(8.5.dp))
    }
}

// List-item card for a lost bid: picture with end time, place and price lines.
@Composable
private fun MingBiaoDefeatComponent(
    item: BeatAuctionItem,
    onItemClick: () -> Unit
) {
    // The whole row is tappable through clickDelay with its default time, whereas the card actions
    // above pass 1000.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF)
            .padding(horizontal = 15.dp, vertical = 10.dp)
            .clickDelay(onClick = onItemClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // BottomCenter alignment lays the 20dp end time strip over the bottom of the picture, on
        // colorFF000000 at 0.4 alpha.
        Box(
            modifier = Modifier
                .width(145.5.dp)
                .aspectRatio(4 / 3f),
            contentAlignment = Alignment.BottomCenter
        ) {
            CommonImage(
                model = item.picture,
                modifier = Modifier
                    .fillMaxSize(),
                roundedCorners = 6.dp
            )
            CommonTextButton(
                text = item.biddingEndTime,
                color = colorFFFFFFFF,
                fontSize = fontSize12,
                modifier = Modifier
                    .height(20.dp)
                    .fillMaxWidth()
                    .background(
                        colorFF000000.copy(alpha = 0.4f),
                        shape = RoundedCornerShape(bottomEnd = 2.dp, bottomStart = 2.dp)
                    )
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        Column(modifier = Modifier.fillMaxWidth()) {
            CommonText(
                text = item.brandNo,
                color = colorFF303133,
                fontSize = fontSize16,
                maxLines = 1,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(5.dp))
            CommonText(
                text = "暂存地：${item.place}",
                color = colorFF7A7A7A,
                fontSize = fontSize13
            )
            Spacer(modifier = Modifier.height(5.dp))
            // The highest bid shows bidPrice with a ¥ sign in the accent colour; the user's own
            // bid follows on the next line.
            Row(verticalAlignment = Alignment.CenterVertically) {
                CommonText(text = "最高出价：", color = colorFF7A7A7A, fontSize = fontSize14)
                CommonText(
                    text = "${"¥"}${item.bidPrice}",
                    color = colorFFE33342,
                    fontSize = fontSize14
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            CommonText(
                text = "我的出价：${item.minePrice}",
                color = colorFF7A7A7A,
                fontSize = fontSize13
            )
        }
    }
}

// Reads the current group list from the state holder.
private fun groupsOf(state: State<List<BeatAuctionGroup>>): List<BeatAuctionGroup> = state.value

/**
 * Renders one tab for each entry in mPageTabData and marks the entry whose index equals
 * mCurrentTabIndex.
 */
@Composable
private fun TabComponent(context: Context, model: BeatAuctionViewModel) {
    //顶部tab
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        model.mPageTabData.forEachIndexed { index, s ->
            val selected = model.mCurrentTabIndex.intValue == index
            // Keying remember on index, model and context keeps the same lambda object between
            // recompositions until one of those changes.
            val onTabClick = remember(index, model, context) {
                {
                    // The last tab opens the auction success list instead of switching pages
                    if (index == model.mPageTabData.size - 1) {
                        context.startActivity(
                            AuctionSuccessListActivity.newInstance(context)
                        )
                    } else {
                        // Every index except the last goes to changePageTab, so with n tabs
                        // indexes 0 to n-2 switch the page and the last one leaves
                        // mCurrentTabIndex as it was.
                        model.changePageTab(index)
                    }
                }
            }
            TabItemComponent(s, selected, onTabClick)
        }
    }
}

/**
 * Tab label with an underline. The click is built inside composed so that each tab gets its own
 * remembered last-click time and interaction source.
 */
@Composable
private fun TabItemComponent(
    tabTitle: String,
    selected: Boolean,
    onTabClick: () -> Unit
) {
    Column(
        modifier = Modifier.composed {
            val lastClickTime = remember { mutableLongStateOf(0L) }
            // indication = null turns off the press ripple for the tabs.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = true,
                onClickLabel = null,
                role = null
            ) {
                // Ignore clicks arriving within 100 ms of the previous one
                val now = System.currentTimeMillis()
                // Example: a tap at 5,000 ms is accepted and stored, one at 5,060 ms is dropped
                // (60 < 100), and one at 5,100 ms is accepted. The first tap passes because the
                // stored time starts at 0.
                if (now - lastClickTime.longValue >= 100L) {
                    lastClickTime.longValue = now
                    onTabClick()
                }
            }
        },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CommonText(
            text = tabTitle,
            color = colorFF303133,
            fontSize = fontSize14,
            fontWeight = if (selected) {
                FontWeight.Bold
            } else FontWeight.Normal
        )
        Spacer(modifier = Modifier.height(2.dp))
        // As in the top bar, an unselected tab still draws its underline, in color00FFFFFF, so the
        // tabs keep the same height.
        HorizontalDivider(
            modifier = Modifier
                .width(20.dp)
                .clip(RoundedCornerShape(1.dp)),
            thickness = 2.dp,
            color = if (selected) {
                colorFFE33342
            } else {
                color00FFFFFF
            }
        )
    }
}

/**
 * 搜索框组件
 */
@Composable
private fun SearchBarComponent(viewModel: BeatAuctionViewModel) {
    // White search section whose height depends on the title and page tab: the pending feedback
    // toggle and panel appear only for title 0 with tab 2, and the lost-auction filters only for
    // title 0 with tab 4.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(11.5.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 搜索输入框区域：固定高度 32.dp，圆角边框
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp)
                    .border(
                        width = 1.dp,
                        color = colorFFEDEDED,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = 11.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 搜索图标
                Image(
                    painter = painterResource(R.drawable.icon_search_86909c),
                    contentDescription = "搜索您想要的车",
                    modifier = Modifier.size(13.dp)
                )
                // The field below is fully controlled: its value is mInputText and every edit
                // writes back there, so the text survives recomposition and is the value the view
                // model holds when search is pressed.
                Spacer(modifier = Modifier.width(5.dp))
                // 搜索输入框：使用 CommonTextField，高度由父级容器控制（32.dp）
                // 占位符：订单号/车型/车牌号，字号 13.sp，颜色 colorFF999999
                CommonTextField(
                    value = viewModel.mInputText.value,
                    onValueChange = remember(viewModel) {
                        { text: String ->
                            viewModel.mInputText.value = text
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(), // 填满父容器高度（32.dp）
                    textStyle = TextStyle(
                        color = colorFF303133,
                        fontSize = fontSize13, // 字号：13.sp
                        fontWeight = FontWeight.Normal,
                        lineHeight = fontSize13
                    ),
                    hintText = "订单号/车型/车牌号", // 输入框提示文字
                    hintTextStyle = TextStyle(
                        color = colorFF999999, // 颜色：colorFF999999
                        fontSize = fontSize13, // 字号：13.sp
                        fontWeight = FontWeight.Normal,
                        lineHeight = fontSize13
                    ),
                    singleLine = true, // 单行输入
                    boxVerticalAlignment = Alignment.CenterVertically
                )
            }
            // Search dispatches ExecuteSearchEvent, which carries no text because the input
            // already sits in mInputText; the tap goes through clickDelay with 1000L.
            Spacer(modifier = Modifier.width(7.dp))
            // 搜索按钮：尺寸为 64×32.dp，背景色为 colorFFE33342
            // 文字为"搜索"，字号为 14.sp，文字颜色为 colorFFFFFFFF
            // 按钮距离左侧搜索输入容器右边缘固定间距 7.dp
            CommonTextButton(
                text = "搜索",
                color = colorFFFFFFFF, // 文字颜色：colorFFFFFFFF
                fontSize = fontSize14, // 字号：14.sp
                modifier = Modifier
                    .width(64.dp) // 尺寸：宽度 64.dp
                    .height(32.dp) // 尺寸：高度 32.dp
                    .background(
                        color = colorFFE33342, // 背景色：colorFFE33342
                        shape = RoundedCornerShape(50) // 圆角：50%
                    )
                    .clickDelay(time = 1000L) {
                        // 执行搜索：使用当前输入框内容触发搜索操作
                        viewModel.dispatch(ExecuteSearchEvent)
                    }
            )
            // The toggle is shown only for title 0 with tab 2. Its label is
            // pendingFeedbackStatusText of the current status and turns colorFFE33342 once a
            // status is chosen.
            if(viewModel.mCurrentTitleIndex.intValue==0&&viewModel.mCurrentTabIndex.intValue==2){
                Spacer(modifier = Modifier.width(5.dp))
                Row(
                    modifier = Modifier
                        .onClick {
                            // This toggle uses onClick, while the search and filter buttons use
                            // clickDelay with time 1000.
                            viewModel.dispatch(ShowPendingFeedbackContentEvent)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // An empty status keeps the generic label in colorFF303133, while "1" or "2"
                    // shows that option's label in red.
                    CommonText(
                        text = pendingFeedbackStatusText(viewModel.mPendingFeedbackStatus.value),
                        color = if(viewModel.mPendingFeedbackStatus.value.isEmpty()) colorFF303133 else colorFFE33342,
                        fontSize = com.evsatix.auction.compose.theme.fontSize14
                    )
                }
                // The icon sits outside the clickable Row, so only the label area takes the tap;
                // the icon switches between its default and selected images on the same
                // empty-status test.
                Spacer(modifier = Modifier.width(2.dp))
                Image(painter = painterResource(if(viewModel.mPendingFeedbackStatus.value.isEmpty()){
                    R.mipmap.icon_filter_default_260326
                }else{
                    R.mipmap.icon_filter_selected_260326
                }), contentDescription = "", modifier =  Modifier.size(12.dp))
            }
        }
        Spacer(modifier = Modifier.height(8.5.dp))
        // The panel needs title 0 with tab 2 and mPendingFeedbackContentShow set to true. This
        // page only dispatches ShowPendingFeedbackContentEvent and never writes that flag itself.
        if(viewModel.mCurrentTitleIndex.intValue==0&&viewModel.mCurrentTabIndex.intValue==2){
            if(viewModel.mPendingFeedbackContentShow.value){
                HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp, color = colorFFEDEDED)
                // Each option styles itself by comparing mPendingFeedbackStatus with its own code.
                // Example: status "2" gives the second button red text, a colorFFFDF0F1 fill and a
                // red border, while the first keeps colorFFF7F7F7 with no visible border.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    horizontalArrangement = Arrangement.SpaceAround, // 两个按钮均匀分布
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 待反馈状态"1"筛选按钮：选中时红色文字、浅红背景、红色边框
                    CommonTextButton(
                        text = pendingFeedbackStatusText("1"),
                        color = if(viewModel.mPendingFeedbackStatus.value == "1")
                            colorFFE33342 else colorFF303133,
                        fontSize = com.evsatix.auction.compose.theme.fontSize13,
                        modifier = Modifier
                            .height(32.dp)
                            .width(80.dp)
                            .background(if(viewModel.mPendingFeedbackStatus.value == "1") com.evsatix.auction.compose.theme.colorFFFDF0F1 else com.evsatix.auction.compose.theme.colorFFF7F7F7, RoundedCornerShape(50))
                            .border(
                                width = 0.5.dp,
                                color = if(viewModel.mPendingFeedbackStatus.value == "1") com.evsatix.auction.compose.theme.colorFFE33342 else com.evsatix.auction.compose.theme.color00FFFFFF, // 选中时红色边框，线宽 0.5.dp
                                shape = RoundedCornerShape(50)
                            )
                            .clickDelay(time = 1000L) {
                                // Choosing an option only dispatches its code; the highlight
                                // changes once the view model updates mPendingFeedbackStatus.
                                viewModel.dispatch(SelectPendingFeedbackTypeEvent("1"))
                            }

                    )
                    
                    // 待反馈状态"2"筛选按钮：选中时红色文字、浅红背景、红色边框
                    CommonTextButton(
                        text = pendingFeedbackStatusText("2"),
                        color = if(viewModel.mPendingFeedbackStatus.value == "2")
                            colorFFE33342 else colorFF303133,
                        fontSize = com.evsatix.auction.compose.theme.fontSize13,
                        modifier = Modifier
                            .height(32.dp)
                            .width(80.dp)
                            .background(if(viewModel.mPendingFeedbackStatus.value == "2") com.evsatix.auction.compose.theme.colorFFFDF0F1 else com.evsatix.auction.compose.theme.colorFFF7F7F7, RoundedCornerShape(50))
                            .border(
                                width = 0.5.dp,
                                color = if(viewModel.mPendingFeedbackStatus.value == "2") com.evsatix.auction.compose.theme.colorFFE33342 else com.evsatix.auction.compose.theme.color00FFFFFF, // 选中时红色边框，线宽 0.5.dp
                                shape = RoundedCornerShape(50)
                            )
                            .clickDelay(time = 1000L) {
                                viewModel.dispatch(SelectPendingFeedbackTypeEvent("2"))
                            }
                    )
                }
            }
        }else if(viewModel.mCurrentTitleIndex.intValue==0&&viewModel.mCurrentTabIndex.intValue==4){
            // For title 0 with tab 4, the reset row (shown only while records exist) comes first,
            // followed by the order status and sort rows spaced 10dp apart.
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp, color = colorFFEDEDED)
            FilterCriteriaResetComponent(viewModel)
            Spacer(modifier = Modifier.height(10.dp))
            DefeatOrderStatusFilterSection(model = viewModel)//订单状态筛选
            Spacer(modifier = Modifier.height(10.dp))
            DefeatSortFilterSection(model = viewModel)
            Spacer(modifier = Modifier.height(10.dp))

        }
    }
}

/**
 * The leading row of the lists other than tab 0. It carries no data; like the app's other
 * single lazy-list rows (account/dialog spacerLambda) it draws an empty 1dp-tall row.
 */
class BeatAuctionSingletonBean

/**
 * Draws a Box with a 1dp height and no content. As the first row of the title-1 list, it still
 * counts in the totalItemsCount that the near-end check in BeatAuctionPage compares against.
 */
@Composable
private fun BeatAuctionSingletonItemComponent(item: BeatAuctionSingletonBean) {
    Box(modifier = Modifier.height(1.dp))
}
