/*
 * Shows a two-tab paged list of cars: tab 0 lists published cars with action buttons, and any
 * other tab lists cancelled cars read-only. PublishedListActivity only hosts PublishedListPage,
 * which gets PublishedListViewModel from Hilt. The view model's mTabIndex drives the tab row
 * highlight, the first-page reload and the choice of row component. Rows report taps as integer
 * codes, and the page turns each code into navigation or into a cancelCar or getAgreement call.
 * Those two results come back through LiveData as ViewState, are acted on once with a message or a
 * new screen, and are then reset to null.
 */
package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.renmetor.base.extend.checkLength
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.common.component.RefreshableLazyColumnWithPageState
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFFFF6EA
import com.evsatix.auction.compose.theme.colorFFFED6B3
import com.evsatix.auction.compose.theme.colorFF72330B
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFFAAD14
import com.evsatix.auction.compose.theme.colorFF31C343
import com.evsatix.auction.compose.theme.colorFFFF0505
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.saleCar.common.SaleCarButton
import com.evsatix.auction.compose.ui.saleCar.constant.SaleCarConstant
import com.evsatix.auction.compose.ui.saleCar.mode.PublishedListBean
import com.evsatix.auction.compose.ui.saleCar.viewModel.PublishedListViewModel
import com.evsatix.auction.mvvm.webview.activity.QYSWebViewActivity

/**
 * Hilt entry point for the list screen; all UI lives in PublishedListPage, and the activity only
 * forwards the back handler it receives.
 */
@AndroidEntryPoint
class PublishedListActivity : Hilt_PublishedListActivity() {

    companion object {

        /**
         * Builds an explicit intent with no extras, because the screen takes no arguments; the
         * caller starts it.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, PublishedListActivity::class.java)
        }
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {

        PublishedListPage {
            onBackClick()
        }
    }
}

/**
 * Hosts the whole screen. It consumes one-shot results from the view model, draws the tab row, and
 * maps each row's action code to a navigation or view-model call: 0 opens the detail, 1 fetches an
 * agreement, 2 cancels, and 3 edits or changes the price.
 */
@Composable
fun PublishedListPage(onBackClick: () -> Unit) {
    val model: PublishedListViewModel = hiltViewModel()
    val context = LocalContext.current

    // Keyed on the tab index, so the first page loads on first composition and again whenever a
    // different tab is chosen. Tapping the current tab writes the same value, so the key is
    // unchanged and nothing reloads.
    LaunchedEffect(model.mTabIndex.intValue) {
        model.loadFirstPage()
    }

    // The cancel result is handled as a one-shot event. Every terminal branch below writes null
    // back to the LiveData, so the next recomposition falls into the else branch instead of
    // repeating the message or the reload.
    val cancelData by model.mCancelCarResult.observeAsState()
    var loading by remember { mutableStateOf(false) }
    when (val state = cancelData) {
        is ViewState.Loading -> {
            LoadingDialog(show = loading)
        }

        is ViewState.Success -> {
            // A successful cancel reloads from the first page so the cancelled car leaves the
            // list. The null reset after it matters, because without it each recomposition would
            // reload again.
            loading = false
            "已取消".show()
            model.loadFirstPage()
            model.mCancelCarResult.value = null
        }

        is ViewState.Empty -> {
            loading = false
            "未获取到相关信息".show()
            model.mCancelCarResult.value = null
        }

        is ViewState.Fail -> {
            loading = false
            state.errorMsg.show()
            model.mCancelCarResult.value = null
        }

        is ViewState.Error -> {
            loading = false
            // Error carries an exception; only the first element of the pair from
            // getErrorMessagePair is shown.
            state.exception.getErrorMessagePair().first.show()
            model.mCancelCarResult.value = null
        }

        else -> {}
    }
    // Agreement results follow the same consume-then-null pattern as the cancel result above. They
    // live in their own LiveData and flag, so a pending cancel and a pending agreement are tracked
    // independently.
    var agreementLoading by remember { mutableStateOf(false) }
    val agreementData by model.mAgreementResult.observeAsState()
    when (val state = agreementData) {
        is ViewState.Loading -> {
            LoadingDialog(show = agreementLoading)
        }

        is ViewState.Success -> {
            agreementLoading = false
            val response = state.data
            // A Success whose payload string is null or empty counts as missing and only shows a
            // hint. A non-empty string is passed straight to QYSWebViewActivity.
            if (response.data.isNullOrEmpty()) {
                "未获取到相关协议，请联系客服".show()
            } else {
                context.startActivity(QYSWebViewActivity.newInstance(context, response.data))
            }
            model.mAgreementResult.value = null
        }

        is ViewState.Empty -> {
            agreementLoading = false
            "未获取到相关信息".show()
            model.mAgreementResult.value = null
        }

        is ViewState.Fail -> {
            agreementLoading = false
            state.errorMsg.show()
            model.mAgreementResult.value = null
        }

        is ViewState.Error -> {
            agreementLoading = false
            state.exception.getErrorMessagePair().first.show()
            model.mAgreementResult.value = null
        }

        else -> {}
    }

    // The page runs from top to bottom as the title bar, a 0.5dp divider, the tab row, and then
    // the paged list taking the remaining height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //顶部标题栏
        CommonTopAppBar(
            title = "发布/取消列表",
            leftClick = onBackClick
        )
        //标题底部的分割线
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )
        //Tab切换
        SecondaryTabRow(
            selectedTabIndex = model.mTabIndex.intValue,
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp),
            containerColor = colorFFFFFFFF,
            indicator = {
                TabRowDefaults.PrimaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(
                        selectedTabIndex = model.mTabIndex.intValue,
                        matchContentSize = false
                    ),
                    width = 100.dp,
                    height = 2.dp,
                    color = colorFFE33342
                )
            },
            divider = {},
            tabs = {
                model.tabItems.forEachIndexed { index, item ->
                    CommonTextButton(
                        text = item,
                        color = if (index == model.mTabIndex.intValue) colorFFE33342 else colorFF12151A,
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.height(44.dp).composed {
                            //防止重复点击
                            var lastClickTime by remember { mutableLongStateOf(0L) }
                            // composed gives each tab its own remembered lastClickTime, so the
                            // throttle applies per tab and is not shared across tabs.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = true,
                                onClickLabel = null,
                                role = null
                            ) {
                                val now = System.currentTimeMillis()
                                // Taps on the same tab less than 100ms apart are dropped; with
                                // taps at 5000ms and 5050ms, only the first applies. lastClickTime
                                // starts at 0, so the first tap passes.
                                if (now - lastClickTime >= 100L) {
                                    lastClickTime = now
                                    // Writing the index is all a tab tap does. The LaunchedEffect
                                    // above reacts by reloading, and the indicator, text colors
                                    // and row type follow on recomposition.
                                    model.mTabIndex.intValue = index
                                }
                            }
                        }
                    )
                }
            }
        )

        // Paging callbacks: pull-to-refresh calls refresh and reaching the end calls loadMore.
        // onRetryInitial reloads the first page, and onRetryLoadMore asks for the next page again.
        RefreshableLazyColumnWithPageState(
            uiStateMutable = model.uiState,
            modifier = Modifier
                .fillMaxSize(),
            onRefresh = { model.refresh() },
            onLoadMore = { model.loadMore() },
            onRetryInitial = { model.loadFirstPage() } ,
            onRetryLoadMore = { model.loadMore() },
            itemContent = { item ->
                if (model.mTabIndex.intValue == 0) {
                    // Only tab 0 gets published rows with an action callback; every other index
                    // renders cancelled rows with no click handling at all.
                    PublishedListItemComponent(item) { type ->
                        when(type) {
                            0 -> {
                                // Code 0 comes from tapping the row body and opens the detail
                                // screen with the item's id and kind.
                                context.startActivity(PublishedDetailActivity.newInstance(context, item.id, item.kind))
                            }
                            1 -> {
                                // Code 1 comes from both the sign and the view agreement buttons.
                                // The outcome returns through mAgreementResult, which is handled
                                // above.
                                model.getAgreement(item.id)
                            }
                            2 -> {
                                // Code 2 passes kind before id. The outcome arrives via
                                // mCancelCarResult, which reloads the list on success.
                                model.cancelCar(item.kind,item.id)
                            }
                            3 -> {
                                // Code 3 is routed only by kind. For kind "2", both the "编辑" and
                                // "修改价格" buttons lead to SaleCarChangePriceActivity with "1". Kind
                                // "1" goes to BackAuctionSettingActivity with TYPE_THREE. Any other kind
                                // does nothing.
                                if (item.kind == "1") {
                                    context.startActivity(
                                        BackAuctionSettingActivity.newInstance(
                                            context,
                                            item.id,
                                            BackAuctionSettingActivity.TYPE_THREE
                                        )
                                    )
                                } else if (item.kind == "2") {
                                    context.startActivity(
                                        SaleCarChangePriceActivity.newInstance(
                                            context,
                                            item.id, "1"
                                        )
                                    )
                                }
                            }
                        }
                    }
                } else {
                    CancelListItemComponent(item)
                }
            }
        )
    }
}

/**
 * Draws one published row. Tapping the row body emits 0, and the buttons at the bottom right emit
 * 1, 2 or 3. Which buttons appear depends only on kind, status and contractStatus, as decided in
 * this function.
 */
@Composable
private fun PublishedListItemComponent(item: PublishedListBean, onItemClick: (type: Int) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 5dp colorFFF2F4F7 band separates consecutive rows; cancelled rows start with the same
        // band.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(5.dp)
            .background(colorFFF2F4F7)
        )
        // The click area is the whole padded row, including the image and text, throttled to one
        // tap per 1000ms. The buttons inside have their own separate throttles.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp).composed {
                    //防止重复点击
                    var lastClickTime by remember { mutableLongStateOf(0L) }
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                        onClickLabel = null,
                        role = null
                    ) {
                        val now = System.currentTimeMillis()
                        // Uses the same throttle as the tabs but with a 1000ms gap. After a tap at
                        // 3000ms, a tap at 3800ms is ignored (800 < 1000) and one at 4000ms
                        // passes.
                        if (now - lastClickTime >= 1000L) {
                            lastClickTime = now
                            onItemClick.invoke(0)
                        }
                    }
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The kind label overlays the top-left corner of the thumbnail. Box stacks its
            // children in order, so the label, drawn second, sits on top.
            Box(contentAlignment = Alignment.TopStart) {
                // Width is fixed at 128dp, and the aspect ratio makes the height 128 / 1.3195876 ≈
                // 97dp.
                CommonImage(
                    model = item.picturePath,
                    modifier = Modifier
                        .width(128.dp)
                        .aspectRatio(1.3195876f),
                    roundedCorners = 3.dp
                )
                // An x of infinity at the end offset stretches the horizontal gradient across the
                // label's full width. The shape rounds only the top-start and bottom-end corners.
                CommonText(
                    text = SaleCarConstant.getSaleCarKindText(item.kind),
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            brush = androidx.compose.ui.graphics.Brush.linearGradient(
                                colors = listOf(colorFFFFF6EA, colorFFFED6B3),
                                start = androidx.compose.ui.geometry.Offset(0f, 0f),
                                end = androidx.compose.ui.geometry.Offset(
                                    Float.POSITIVE_INFINITY,
                                    0f
                                )
                            ),
                            shape = RoundedCornerShape(
                                topStart = 3.dp,
                                bottomEnd = 3.dp,
                            )
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = colorFF72330B,
                    fontSize = fontSize11
                )
            }
            Spacer(modifier = Modifier.width(8.5.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Joins brandNo and dismp with two spaces when dismp is present. For example,
                    // brandNo null with dismp "X" gives "  X". When dismp is null or empty, the
                    // result is brandNo alone, or an empty string. weight(1f) lets the title
                    // shrink and ellipsize so the status text keeps its room.
                    CommonText(
                        text = (if (item.dismp.isNullOrEmpty()) item.brandNo ?: "" else "${item.brandNo ?: ""}  ${item.dismp}"),
                        modifier = Modifier.weight(1f),
                        color = colorFF333333,
                        fontSize = fontSize15,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    // Text and color come from the same status code. "2", "3" and "4" each have
                    // their own label and color; any other value shows empty text in
                    // colorFF999999.
                    CommonText(
                        text = getStatusText(item.status),
                        color = getStatusColor(item.status),
                        fontSize = fontSize14
                    )
                }
                Spacer(modifier = Modifier.height(3.dp))
                // A null car number or price prints as nothing after its label, not as "null".
                CommonText(
                    text = "车牌号:${item.carNo ?: ""}  可成交价:¥${item.reserPrice ?: ""}",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                CommonText(
                    text = "发布时间:${item.doTime.checkLength(10)}",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                CommonText(
                    text = "注册时间:${item.firstTime.checkLength(10)}",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                Spacer(modifier = Modifier.height(5.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Buttons depend on kind. Kind "1" always shows change price (3) and cancel
                    // (2). Kind "2" shows edit or change price, possibly an agreement button, and
                    // then cancel. Any other kind shows no buttons.
                    if (item.kind == "1") {
                        SaleCarButton(
                            text = "修改价格", modifier = Modifier
                                .composed {
                                    // Each button composes its own modifier, so each keeps a
                                    // separate lastClickTime and 1000ms throttle.
                                    var lastClickTime by remember { mutableLongStateOf(0L) }
                                    clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        enabled = true,
                                        onClickLabel = null,
                                        role = null
                                    ) {
                                        val now = System.currentTimeMillis()
                                        if (now - lastClickTime >= 1000L) {
                                            lastClickTime = now
                                            onItemClick.invoke(3)
                                        }
                                    }
                                }
                        )
                        Spacer(modifier = Modifier.width(3.dp))
                        SaleCarButton(
                            text = "取消", modifier = Modifier
                                .composed {
                                    var lastClickTime by remember { mutableLongStateOf(0L) }
                                    clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        enabled = true,
                                        onClickLabel = null,
                                        role = null
                                    ) {
                                        val now = System.currentTimeMillis()
                                        if (now - lastClickTime >= 1000L) {
                                            lastClickTime = now
                                            onItemClick.invoke(2)
                                        }
                                    }
                                }
                        )
                    } else if (item.kind == "2") {
                        // Status "4" swaps the change-price button for edit. Both emit 3, so the
                        // page cannot tell them apart and routes only by kind.
                        if (item.status == "4") {//驳回
                            SaleCarButton(
                                text = "编辑", modifier = Modifier
                                    .composed {
                                        var lastClickTime by remember { mutableLongStateOf(0L) }
                                        clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                            enabled = true,
                                            onClickLabel = null,
                                            role = null
                                        ) {
                                            val now = System.currentTimeMillis()
                                            if (now - lastClickTime >= 1000L) {
                                                lastClickTime = now
                                                onItemClick.invoke(3)
                                            }
                                        }
                                    }
                            )
                            Spacer(modifier = Modifier.width(3.dp))
                        } else {
                            SaleCarButton(
                                text = "修改价格", modifier = Modifier
                                    .composed {
                                        var lastClickTime by remember { mutableLongStateOf(0L) }
                                        clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                            enabled = true,
                                            onClickLabel = null,
                                            role = null
                                        ) {
                                            val now = System.currentTimeMillis()
                                            if (now - lastClickTime >= 1000L) {
                                                lastClickTime = now
                                                onItemClick.invoke(3)
                                            }
                                        }
                                    }
                            )
                            Spacer(modifier = Modifier.width(3.dp))
                        }
                        // contractStatus "1" shows the sign button only when status is not "4".
                        // contractStatus "2" shows the view button whatever the status. Other
                        // values show neither. Both buttons emit 1.
                        if (item.contractStatus == "1" && item.status != "4") {
                            SaleCarButton(
                                text = "签协议", modifier = Modifier
                                    .composed {
                                        var lastClickTime by remember { mutableLongStateOf(0L) }
                                        clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                            enabled = true,
                                            onClickLabel = null,
                                            role = null
                                        ) {
                                            val now = System.currentTimeMillis()
                                            if (now - lastClickTime >= 1000L) {
                                                lastClickTime = now
                                                onItemClick.invoke(1)
                                            }
                                        }
                                    }
                            )
                            Spacer(modifier = Modifier.width(3.dp))
                        } else if (item.contractStatus == "2") {
                            SaleCarButton(
                                text = "查看协议", modifier = Modifier
                                    .composed {
                                        var lastClickTime by remember { mutableLongStateOf(0L) }
                                        clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                            enabled = true,
                                            onClickLabel = null,
                                            role = null
                                        ) {
                                            val now = System.currentTimeMillis()
                                            if (now - lastClickTime >= 1000L) {
                                                lastClickTime = now
                                                onItemClick.invoke(1)
                                            }
                                        }
                                    }
                            )
                            Spacer(modifier = Modifier.width(3.dp))
                        }
                        // Cancel appears on every kind "2" row, whatever its status or contract
                        // state.
                        SaleCarButton(
                            text = "取消", modifier = Modifier
                                .composed {
                                    var lastClickTime by remember { mutableLongStateOf(0L) }
                                    clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        enabled = true,
                                        onClickLabel = null,
                                        role = null
                                    ) {
                                        val now = System.currentTimeMillis()
                                        if (now - lastClickTime >= 1000L) {
                                            lastClickTime = now
                                            onItemClick.invoke(2)
                                        }
                                    }
                                }
                        )
                    }
                }
            }

        }
    }
}

/**
 * Draws one read-only cancelled row. It has the same thumbnail, kind label and title as the
 * published row, but no click handler, no status text and no buttons. doTime is shown here under
 * the cancel-time label.
 */
@Composable
private fun CancelListItemComponent(item: PublishedListBean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(5.dp)
            .background(colorFFF2F4F7)
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                CommonImage(
                    model = item.picturePath,
                    modifier = Modifier
                        .width(128.dp)
                        .aspectRatio(1.3195876f),
                    roundedCorners = 3.dp
                )
                CommonText(
                    text = SaleCarConstant.getSaleCarKindText(item.kind),
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            brush = androidx.compose.ui.graphics.Brush.linearGradient(
                                colors = listOf(colorFFFFF6EA, colorFFFED6B3),
                                start = androidx.compose.ui.geometry.Offset(0f, 0f),
                                end = androidx.compose.ui.geometry.Offset(
                                    Float.POSITIVE_INFINITY,
                                    0f
                                )
                            ),
                            shape = RoundedCornerShape(
                                topStart = 3.dp,
                                bottomEnd = 3.dp,
                            )
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = colorFF72330B,
                    fontSize = fontSize11
                )
            }
            Spacer(modifier = Modifier.width(8.5.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With no status text beside it, the title fills the full width instead of using
                // weight(1f).
                CommonText(
                    text = (if (item.dismp.isNullOrEmpty()) item.brandNo ?: "" else "${item.brandNo ?: ""}  ${item.dismp}"),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorFF333333,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(3.dp))
                CommonText(
                    text = "车牌号:${item.carNo ?: ""}  可成交价:¥${item.reserPrice ?: ""}",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                CommonText(
                    text = "取消时间:${item.doTime.checkLength(10)}",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
                // The status here is a fixed label; item.status is not read for cancelled rows.
                CommonText(
                    text = "状态:已取消",
                    color = colorFF757474,
                    fontSize = fontSize12
                )
            }

        }
    }
}

/**
 * Maps a status code to its label. Null and unknown codes give an empty string, so the text still
 * renders but shows nothing.
 */
private fun getStatusText(status: String?): String {
    return when (status) {
        "2" -> "审核中"
        "3" -> "通过"
        "4" -> "驳回"
        else -> ""
    }
}

/**
 * Pairs with getStatusText, so both whens must list the same codes. Null or unknown codes fall
 * back to colorFF999999.
 */
private fun getStatusColor(status: String?): Color {
    return when (status) {
        "2" -> colorFFFAAD14
        "3" -> colorFF31C343
        "4" -> colorFFFF0505
        else -> colorFF999999
    }
}
