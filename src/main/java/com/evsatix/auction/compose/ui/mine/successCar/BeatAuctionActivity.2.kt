package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.runtime.snapshotFlow
import com.renmetor.base.extend.show
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.mine.successCar.dialog.PhaseSaleBiddingPriceDialog
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun BeatAuctionPage(
    onBackClick: () -> Unit
) {
    val model: BeatAuctionViewModel = hiltViewModel()
    val listState = rememberLazyListState()
    val groups by model.groups.collectAsState()
    val context = LocalContext.current

    // The Unit key starts this collector once and keeps it for as long as the page stays in
    // composition.
    LaunchedEffect(Unit) {
        // snapshotFlow re-reads the layout on every scroll frame; distinctUntilChanged below lets
        // the collector run only when the near-end flag flips, not on each frame.
        snapshotFlow {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisibleItem != null && lastVisibleItem.index > lastVisibleItem.size - 5
        }
            .distinctUntilChanged()
            .collect { isNearEnd ->
                if (isNearEnd && model.hasMoreData && !model.mIsLoadMore.value && model.mPageViewState.value == ViewState.Idle) {
                    // Raised before the request so that the footer shows loading and a second
                    // trigger is refused by the guard above.
                    model.mIsLoadMore.value = true
                    model.loadMoreData()
                }
            }
    }

    // Price record request: loading dialog while pending, opens the record dialog on success
    val mPriceRecordLoading = model.mPriceRecordLoading
    var mPriceRecordLoadingBoolean by remember {
        mutableStateOf(false)
    }
    val message by mPriceRecordLoading.observeAsState()
    when (val state = message) {
        is ViewState.Loading -> LoadingDialog(showLoading = mPriceRecordLoadingBoolean)
        is ViewState.Success<*> -> {
            mPriceRecordLoadingBoolean = false
            model.isShowPriceRecordDialog().value = true
            // Reset to null once handled, so the next recomposition does not reopen the dialog.
            mPriceRecordLoading.value = null
        }

        is ViewState.Fail -> {
            // Cleared for the same reason, so the error toast is shown once.
            mPriceRecordLoading.value = null
            mPriceRecordLoadingBoolean = false
            state.errorMsg.show()
        }

        is ViewState.Error -> {
            mPriceRecordLoading.value = null
            mPriceRecordLoadingBoolean = false
            state.exception.getErrorMessagePair().first.show()
        }

        is ViewState.Empty -> {
            mPriceRecordLoadingBoolean = false
            "未获取到相关信息".show()
        }

        else -> {}
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorFFF7F7F7),
    ) {
        TopBarComponent(
            currentIndex = model.mCurrentTitleIndex.intValue,
            onTabSelected = { model.changeTitleTab(it) },
            onBack = { onBackClick() },
        )
        Spacer(modifier = Modifier.height(14.dp).fillMaxWidth().background(colorFFFFFFFF))
        TabComponent(context, model)
        SearchBarComponent(viewModel = model)

        ViewStateComponent(
            viewState = model.mPageViewState,
            onEmpty = { model.initPageData() },
        ) {
            UltraSwipeRefresh(
                isRefreshing = model.mIsRefresh.value,
                isLoading = model.mIsLoadMore.value,
                onRefresh = { model.mIsRefresh.value = true;model.refreshLoadData() },
                onLoadMore = {
                    model.mIsLoadMore.value = true
                    if (!model.mmAutoLoading.value) {
                        // The request goes out only while mmAutoLoading is false, but mIsLoadMore
                        // has already been set true either way.
                        model.loadMoreData()
                    }

                },
                modifier = Modifier.fillMaxSize().navigationBarsPadding(),
                loadMoreEnabled = model.mHasData.value,
                onCollapseScroll = {
                    if (it > 0) {
                        // Only positive offsets are passed on, so the list moves with a collapsing
                        // indicator but is never scrolled backwards by it.
                        listState.scrollBy(it)
                    }
                },
                headerIndicator = { ClassicRefreshHeader(it) },
                footerIndicator = {
                    if (model.mHasData.value) {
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
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Tab 0 puts a date separator before each group; any other tab shows one
                    // leading item and then all group rows with no separators.
                    if (model.mCurrentTitleIndex.intValue == 0) {
                        groups.forEach { group ->
                            item { DateSeparatorComponent(date = group.date) }
                            // LazyColumn throws on duplicate keys, so every entry of itemKeys must
                            // be unique across all groups, not just within one group.
                            items(group.itemKeys.size, key = { group.itemKeys[it] }) { index ->
                                group.itemKeys.groupItemContent(
                                    index = index,
                                    model = model,
                                    context = context
                                )
                            }
                        }
                    } else {
                        item {
                            // A new default instance is created each time this item is composed.
                            val item = BeatAuctionSingletonBean()
                            BeatAuctionSingletonItemComponent(item = item)
                        }
                        groups.forEach { group ->
                            items(group.itemKeys.size, key = { group.itemKeys[it] }) { index ->
                                group.itemKeys.groupItemContent(
                                    index = index,
                                    model = model,
                                    context = context
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    if (model.isShowPriceRecordDialog().value) {
        PhaseSaleBiddingPriceDialog(priceRecord = model.mPriceRecord) {
            // Clearing the flag is the only way shown here to close the dialog.
            model.isShowPriceRecordDialog().value = false
        }
    }
}
