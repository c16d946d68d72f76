/*
 * Builds the maintenance query-record screen: a balance row with a report-query button, a VIN
 * search field, and a paged record list with pull-to-refresh and load-more. All state lives in
 * MaintenanceRecordViewModel, obtained through Hilt. The page reads that state and calls
 * initBalance, searchRecord, initRecord and loadMoreRecord on it. Refund-check and report-path
 * results arrive as one-shot LiveData values, and each is reset to null once handled. Load-more
 * can start in two ways: from the swipe footer, or from a scroll watcher that flags near-end
 * positions. mAutoLoading, cleared whenever the list size changes, limits the watcher to one
 * request per page.
 */
package com.evsatix.auction.compose.ui.mine.maintenance

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.mine.maintenance.dialog.VehicleMaintenanceCheckDialog
import com.evsatix.auction.compose.ui.mine.maintenance.mode.MaintenanceRecordBean
import com.evsatix.auction.compose.ui.mine.maintenance.viewModel.MaintenanceRecordViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.renmetor.base.extend.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The activity only hosts MaintenanceRecordPage. The entry-point annotation and its base class let
 * hiltViewModel resolve the view model inside the page.
 */
@AndroidEntryPoint
class MaintenanceRecordActivity : Hilt_MaintenanceRecordActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras. The caller starts it.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, MaintenanceRecordActivity::class.java)
        }
    }

    /**
     * The base class calls this to draw the screen, passing in its back handler.
     */
    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        MaintenanceRecordPage(onBackClick)
    }
}

/**
 * 查询记录：章快修余额、车辆报告查询入口、按车架号搜索的记录列表（下拉刷新，上拉或滑到底加载更多）
 */
@Composable
fun MaintenanceRecordPage(onBackClick: () -> Unit) {
    // Scoped to the hosting activity's ViewModelStore, so the balance, input text, records and
    // page number survive recomposition and configuration changes.
    val model = hiltViewModel<MaintenanceRecordViewModel>()
    val context = LocalContext.current
    // The same list state drives the LazyColumn, the near-end watcher below, and the refresh
    // layout's collapse scroll.
    val listState = rememberLazyListState()

    // Near the end of the list the next page loads; a page that arrived allows the next one.
    LaunchedEffect(Unit) {
        // The watcher is true once the last visible index reaches the total count minus 3. With 20
        // items, it turns true when index 17 is visible. An empty list has no visible item, so it
        // stays false. distinctUntilChanged emits only on transitions, so lingering near the end
        // does not repeat the request.
        snapshotFlow {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            last != null && last.index >= listState.layoutInfo.totalItemsCount - 3
        }
            .distinctUntilChanged()
            .collect(MaintenanceRecordLoadMoreCollector<Boolean>(model))
    }
    // Keyed on the record count, so an appended or replaced page clears mAutoLoading. That lets
    // the collector start the next page the next time the list nears its end.
    LaunchedEffect(model.mRecordBeans.size) {
        model.mAutoLoading.value = false
    }

    // 退款进度：结果以提示显示，条目状态由 view model 更新
    when (val state = model.checkRefundState.observeAsState().value) {
        is ViewState.Loading -> LoadingDialog(true)
        is ViewState.Success -> {
            (state.data.data?.desc ?: "未查询到相关信息，请稍后查询").show()
            // Resetting to null makes the next recomposition fall into the else branch, so the
            // message is shown only once per result.
            model.checkRefundState.value = null
        }
        is ViewState.Empty -> model.checkRefundState.value = null
        is ViewState.Fail -> {
            state.errorMsg.show()
            model.checkRefundState.value = null
        }
        is ViewState.Error -> {
            // Only the first element of the error pair is shown as the message.
            getErrorMessagePair(state.exception).first.show()
            model.checkRefundState.value = null
        }
        else -> {}
    }
    // 维修凭证：报告链接在网页中打开
    when (val state = model.checkReportState.observeAsState().value) {
        is ViewState.Loading -> LoadingDialog(true)
        is ViewState.Success -> {
            // The success payload's data is the report URL path. A null or empty path shows a
            // message instead of opening a page.
            val path = state.data.data
            if (path.isNullOrEmpty()) {
                "未获取到报告信息".show()
            } else {
                // Opens the report in WebViewActivity with the path, a false flag, and a fixed
                // title. The state is then cleared, so returning to this screen does not reopen
                // it.
                context.startActivity(WebViewActivity.newInstance(context, path, false, "车辆历史报告详情"))
            }
            model.checkReportState.value = null
        }
        is ViewState.Empty -> model.checkReportState.value = null
        is ViewState.Fail -> {
            state.errorMsg.show()
            model.checkReportState.value = null
        }
        is ViewState.Error -> {
            getErrorMessagePair(state.exception).first.show()
            model.checkReportState.value = null
        }
        else -> {}
    }

    // A full-screen grey column. The top bar keeps its own height, and everything below takes the
    // remaining space through weight(1f).
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF7F7F7)
    ) {
        CommonTopAppBar(title = "查询记录", backgroundColor = colorFFFFFFFF, leftClick = { onBackClick() })
        // The balance row, search field and list render under mPageViewState, with initBalance
        // given as its load block. The list below has its own separate view state.
        ViewStateComponent(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            viewStateLiveData = model.mPageViewState,
            loadDataBlock = { model.initBalance() }
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorFFFFFFFF)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonText(
                        text = "余额：${model.mBalance.value}元",
                        color = colorFF333333,
                        fontSize = fontSize16,
                        modifier = Modifier.weight(1f)
                    )
                    // Clicks are throttled to one per 1000 ms and set isShowCheckReportDialog,
                    // which shows the dialog at the bottom of this page. No click label or role is
                    // given.
                    CommonTextButton(
                        text = "车辆报告查询",
                        color = colorFFFFFFFF,
                        fontSize = fontSize14,
                        modifier = MaintenanceRecordThrottledModifier(true, null, null, 1000L, model)(
                            Modifier
                                .background(colorFFE33342, RoundedCornerShape(16.dp))
                                .padding(horizontal = 14.dp, vertical = 6.dp)
                        )
                    )
                }
                // Bound two-way to mInputText, which is capped at 17 characters, the length of a
                // vehicle identification number. The same text is later passed to the check dialog
                // as the VIN.
                CommonTextField(
                    value = model.mInputText.value,
                    onValueChange = { model.mInputText.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 10.dp)
                        .background(colorFFFFFFFF, RoundedCornerShape(20.dp))
                        .padding(horizontal = 16.dp)
                        .height(40.dp),
                    hintText = "请输入车架号",
                    hintTextStyle = TextStyle(color = colorFF999999, fontSize = fontSize14),
                    textStyle = TextStyle(color = colorFF333333, fontSize = fontSize14),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {
                        // A new search restarts from page 1.
                        model.mPageNo = 1
                        model.searchRecord()
                    }),
                    singleLine = true,
                    maxLength = 17
                )
                // The nested view state covers only the search results. Its load block restarts
                // the search from page 1, the same way the keyboard search action does.
                ViewStateComponent(
                    viewStateLiveData = model.mSearchRecordViewState,
                    loadDataBlock = {
                        model.mPageNo = 1
                        model.searchRecord()
                    }
                ) {
                    // Pull-to-refresh sets mIsRefresh, resets to page 1 and reloads through
                    // initRecord. The footer sets mIsLoadMore before loadMoreRecord, and that flag
                    // also keeps the scroll watcher from requesting a page while one is loading.
                    // The footer is enabled only while mHasData is true. Collapse scroll is
                    // forwarded to scrollListBy.
                    UltraSwipeRefresh(
                        isRefreshing = model.mIsRefresh.value,
                        isLoading = model.mIsLoadMore.value,
                        onRefresh = {
                            model.mIsRefresh.value = true
                            model.mPageNo = 1
                            model.initRecord()
                        },
                        onLoadMore = {
                            model.mIsLoadMore.value = true
                            model.loadMoreRecord()
                        },
                        modifier = Modifier.fillMaxSize(),
                        loadMoreEnabled = model.mHasData.value,
                        onCollapseScroll = { scrollListBy(listState, it) },
                        headerIndicator = ComposableSingletonsMaintenanceRecordActivityKt.`lambda-1249435854`,
                        footerIndicator = { ClassicRefreshFooter(it) }
                    ) {
                        // Each row is keyed by the record id, falling back to payno and then to an
                        // empty string, so row state follows the record when pages are prepended
                        // or replaced. contentType is null for every row.
                        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                            items(
                                count = model.mRecordBeans.size,
                                key = MaintenanceRecordItemKeyAt({ it.id ?: it.payno ?: "" }, model.mRecordBeans),
                                contentType = MaintenanceRecordItemContentTypeAt(MaintenanceRecordItemKeyNull, model.mRecordBeans)
                            ) { index ->
                                MaintenanceRecordItemContent(model.mRecordBeans, model)(this, index)
                            }
                        }
                    }
                }
            }
        }
    }
    // The dialog shows while the flag is true and gets the current input as the VIN. Its dismiss
    // callback clears the flag.
    if (model.isShowCheckReportDialog.value) {
        VehicleMaintenanceCheckDialog(vin = model.mInputText.value) {
            model.isShowCheckReportDialog.value = false
        }
    }
}

/**
 * 一条查询记录：车架号、报告类型、状态、时间、金额、支付方式；已付款/退款中/查询中的记录带操作按钮（[onActionClick]）
 */
@Composable
fun MaintenanceRecordItemComponent(item: MaintenanceRecordBean, onActionClick: () -> Unit) {
    // The outer padding leaves a 12 dp gap around each card, including below it. The background is
    // drawn after that padding, and the inner 12 dp padding then spaces the content inside the
    // white card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
            .background(colorFFFFFFFF, RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CommonText(
                text = item.vin ?: "",
                color = colorFF333333,
                fontSize = fontSize16,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.width(8.dp))
            // The check-type chip takes its text and both colours from the record bean.
            CommonText(
                text = item.getCheckType(),
                color = item.getCheckTypeTextColor(),
                fontSize = fontSize12,
                modifier = Modifier
                    .background(item.getCheckTypeBgColor(), RoundedCornerShape(2.dp))
                    .padding(horizontal = 4.dp, vertical = 1.dp)
            )
            // The weighted spacer takes the leftover width, pushing the status chip to the row's
            // right edge.
            Spacer(Modifier.weight(1f))
            CommonText(
                text = item.getStatusText(),
                color = item.getStatusTextColor(),
                fontSize = fontSize12,
                modifier = Modifier
                    .background(item.getStatusTextBgColor(), RoundedCornerShape(2.dp))
                    .padding(horizontal = 4.dp, vertical = 1.dp)
            )
        }
        Spacer(Modifier.height(8.dp))
        CommonText(text = "报告编号：${item.payno ?: ""}", color = colorFF999999, fontSize = fontSize14)
        CommonText(text = "查询时间：${item.createTime ?: ""}", color = colorFF999999, fontSize = fontSize14)
        CommonText(text = "支付金额：${item.payMoney ?: ""}元", color = colorFF999999, fontSize = fontSize14)
        // The pay-type line appears only when the bean allows it. The lines above always render
        // and fall back to empty text on null fields.
        if (item.isShowPayType()) {
            CommonText(text = "支付方式：${item.getPayTypeText()}", color = colorFF999999, fontSize = fontSize14)
        }
        // The action button appears only for records whose bean reports an action. onThrottleClick
        // limits repeated taps before forwarding to onActionClick, which
        // MaintenanceRecordItemContent routes by status.
        if (item.isShowAction()) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                CommonTextButton(
                    text = item.getActionText(),
                    color = colorFFE33342,
                    fontSize = fontSize14,
                    modifier = Modifier
                        .background(colorFFE33342.copy(alpha = 0.1f), RoundedCornerShape(14.dp))
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                        .onThrottleClick { onActionClick() }
                )
            }
        }
    }
}
