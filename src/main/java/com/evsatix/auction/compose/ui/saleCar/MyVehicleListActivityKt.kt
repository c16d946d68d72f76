package com.evsatix.auction.compose.ui.saleCar

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.common.component.RefreshableLazyColumnWithPageState
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF252831
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFEDB332
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.ui.saleCar.mode.MyVehicleListBean
import com.evsatix.auction.compose.ui.saleCar.viewModel.MyVehicleListViewModel

@Composable
internal fun MyVehicleListPage(
    onBackClick: () -> Unit
) {

    val mViewModel: MyVehicleListViewModel = hiltViewModel()

    val mContext = LocalContext.current



    // Runs on first composition and again whenever the tab or any of the three filter values
    // changes, so each of those changes restarts the list from its first page.
    LaunchedEffect(
        mViewModel.mTabIndex.intValue,
        mViewModel.mBrandNo.value,
        mViewModel.mCarNo.value,
        mViewModel.mPlace.value
    ) {
        mViewModel.loadFirstPage()
    }

    val mTerminateCarResult = mViewModel.mTerminateCarResult
    var isShowCancelLoading by remember { mutableStateOf(false) }

    // This when runs during composition, not in an effect, so each branch repeats on every
    // recomposition while the LiveData still holds that state.
    when (val terminateResult = mTerminateCarResult.observeAsState().value) {
        is ViewState.Loading -> {
            LoadingDialog(isShowCancelLoading)
        }

        is ViewState.Success -> {
            isShowCancelLoading = false

            terminateResult.data
            "已终止".show()
            // Reloads from the first page so the list shows the car's new state after termination.
            mViewModel.loadFirstPage()

            // Clearing the result makes the next recomposition fall into the else branch; without
            // it the toast and the reload would repeat on each recomposition.
            mTerminateCarResult.value = null
        }

        is ViewState.Empty -> {
            isShowCancelLoading = false
            "未获取到相关信息".show()
        }

        is ViewState.Fail -> {
            isShowCancelLoading = false
            terminateResult.errorMsg.show()

            mTerminateCarResult.value = null
        }

        is ViewState.Error -> {
            isShowCancelLoading = false
            terminateResult.exception.getErrorMessagePair().first.show()

            mTerminateCarResult.value = null
        }
        else -> Unit
    }


    val mApplyAuctionResult = mViewModel.mApplyAuctionResult
    var isShowApplyCancelLoading by remember { mutableStateOf(false) }

    // Same pattern as the terminate result above: the branch runs during composition, and the
    // result is cleared once handled so the toast and reload fire once.
    when (val result = mApplyAuctionResult.observeAsState().value) {
        is ViewState.Loading -> {
            LoadingDialog(isShowApplyCancelLoading)
        }

        is ViewState.Success -> {
            isShowApplyCancelLoading = false

            result.data
            "已上拍".show()

            mViewModel.loadFirstPage()

            // Clearing the result keeps the toast and the reload from repeating on the next
            // recomposition.
            mApplyAuctionResult.value = null
        }

        is ViewState.Empty -> {
            isShowApplyCancelLoading = false
            "未获取到相关信息".show()
        }

        is ViewState.Fail -> {
            isShowApplyCancelLoading = false
            result.errorMsg.show()

            mApplyAuctionResult.value = null
        }

        is ViewState.Error -> {
            isShowApplyCancelLoading = false
            result.exception.getErrorMessagePair().first.show()

            mApplyAuctionResult.value = null
        }
        else -> Unit
    }


    val uiState = mViewModel.uiState

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        /**
         * Top AppBar
         */
        CommonTopAppBar(
            title = "我的车辆列表",
            rightText = "搜索车辆",
            textStyle = TextStyle(color = colorFFE33342, fontSize = fontSize17),
            onBackClick = onBackClick,
            onRightClick = {
                AnsTaskDetailActivity.start(
                    context = mContext,
                    brandNo = mViewModel.mBrandNo.value,
                    carNo = mViewModel.mCarNo.value,
                    place = mViewModel.mPlace.value
                )
            }
        )

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )


        SecondaryScrollableTabRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp),
            containerColor = colorFFFFFFFF,
            selectedTabIndex = mViewModel.mTabIndex.intValue,
            edgePadding = 0.dp,
            indicator = {
                TabRowDefaults.PrimaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(mViewModel.mTabIndex.intValue),
                    width = 100.dp,
                    height = 2.dp,
                    color = colorFFE33342
                )

            },
            divider = { },
            minTabWidth = 69.dp
        ) {
            // The tab titles and their order come from the view model; each index is the value
            // stored in mTabIndex.
            mViewModel.tabItems.forEachIndexed { index, title ->
                CommonTextButton(
                    text = title,
                    color = if (index == mViewModel.mTabIndex.intValue) colorFFE33342
                    else colorFF12151A,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .height(43.dp)
                        .onClick(true, null, null, 100L) {
                            // Only the index is written here; because it is a LaunchedEffect key,
                            // the page reload follows from that.
                            mViewModel.mTabIndex.intValue = index
                        }
                )
            }
        }

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )


        // Items are keyed by uuid, and Compose lazy lists require keys to be unique, so two items
        // with the same uuid fail at layout. A failed first load retries with loadFirstPage, while
        // a failed next page retries with loadMore only.
        RefreshableLazyColumnWithPageState(
            pageUiState = uiState,
            key = { it.uuid },
            modifier = Modifier.fillMaxSize(),
            onRefresh = { mViewModel.refresh() },
            onLoadMore = { mViewModel.loadMore() },
            onRetry = { mViewModel.loadFirstPage() },
            onLoadMoreRetry = { mViewModel.loadMore() },
            onScroll = { },
        ) { item ->

            MyVehicleListItemComponent(
                bean = item,
                onBtnClick = {
                    when (it) {
                        // Codes 1, 3, 4 and 8 all ask for confirmation and then terminate; codes 2
                        // and 7 both ask for a reserve price and then apply for auction.
                        0 -> {
                            // The cast throws ClassCastException if the composition's context is
                            // not a ComponentActivity.
                            AnsTaskDetailActivity.start(
                                context = mContext as ComponentActivity,
                                brandNo = item.BrandNo,
                                carNo = item.CarLicense,
                                place = item.ParkName
                            )
                        }

                        1 -> {
                            appConfirmDialog(
                                mContext = mContext,
                                tips = "确认取消上拍吗",
                                confirm = { mViewModel.terminateCar(item) }
                            )
                        }

                        2 -> {
                            // The price must parse as an Int. For example, "12000" is sent as
                            // typed, while "", "12.5" or "3000000000" only show a toast and send
                            // nothing.
                            appInputDialog(
                                mContext = mContext,
                                tips = "确认要上拍车辆依旧？",
                                title = "请输入保留底价",
                                confirm = { price ->
                                    if (price.toIntOrNull() == null) {
                                        "请完善报价信息".show()
                                        // This returns from the confirm lambda only, so the dialog
                                        // callback ends without calling applyAuction.
                                        return@appInputDialog
                                    }
                                    mViewModel.applyAuction(item, price)
                                }
                            )
                        }

                        3 -> {
                            appConfirmDialog(
                                mContext = mContext,
                                tips = "确认取消上拍吗",
                                confirm = { mViewModel.terminateCar(item) }
                            )
                        }

                        4 -> {
                            appConfirmDialog(
                                mContext = mContext,
                                tips = "确认取消上拍吗",
                                confirm = { mViewModel.terminateCar(item) }
                            )
                        }

                        // The product editor is opened by licence plate (CarLicense), not by Id.
                        5 -> {
                            AuctionEditProductActivity.start(
                                mContext,
                                carNo = item.CarLicense
                            )
                        }

                        6 -> {
                            // The price-info screen is opened by the item's Id.
                            AuctionCarPriceInfoActivity.start(mContext,item.Id)
                        }

                        7 -> {
                            appInputDialog(
                                mContext = mContext,
                                tips = "确认要上拍车辆依旧？",
                                title = "请输入保留底价",
                                confirm = { price ->
                                    if (price.toIntOrNull() == null) {
                                        "请完善报价信息".show()
                                        return@appInputDialog
                                    }
                                    mViewModel.applyAuction(item, price)
                                }
                            )
                        }

                        8 -> {
                            appConfirmDialog(
                                mContext = mContext,
                                tips = "确认取消上拍吗",
                                confirm = { mViewModel.terminateCar(item) }
                            )
                        }
                    }
                }
            )

        }


    }
}

/**
 * The click has no ripple and uses a remembered interaction source. The shared index is written
 * before onTabSelected runs, so the callback already sees the new value. debounceTime is passed
 * through and defaults to 1000.
 */
@Composable
public fun tabClickModifier(
    tabIndex: Int,
    tabCurrentIndex: MutableIntState,
    onTabSelected: (Int) -> Unit,
    debounceTime: Long = 1000L,
): Modifier =
    Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        debounceTime = debounceTime,
        clickAction = {
            tabCurrentIndex.intValue = tabIndex
            onTabSelected.invoke(tabIndex)
        }
    )

/**
 * 审核顶部状态栏
 * @param isEdit 是否为车辆发布时的修改
 */
@Composable
public fun AuditBar(
    isEdit: Boolean
) {
    // isEdit true means the edit was received and is waiting to be verified; false shows the plain
    // success text.
    val text: String = if (isEdit) "信息已接收，核实完成后工作人员会联系您" else "提交成功"

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(colorFFEDB332),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_shenhe),
            contentDescription = "icon_bottom_car",
            modifier = Modifier.size(width = 13.dp, height = 13.dp),
        )
        Text(
            text = text,
            fontSize = fontSize14,
            fontWeight = FontWeight.Medium,
            color = colorFF252831,
            modifier = Modifier.padding(start = 5.dp)
        )
    }
}

/**
 * 输入框
 */
@Composable
public fun DialogTextField(
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    icon: ImageVector? = Icons.Default.Search,
    enable: Boolean = true,
    modifier: Modifier = Modifier,
    isOnlyRead: Boolean = false,
    textStyle: TextStyle = defaultTextStyle.copy(),
    maxLines: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Default
) {
    // Accepts an edit only if the whole text is empty or parses as an Int. A sign before digits
    // passes, as in "-5". "1.5", "12a" or a value past Int.MAX_VALUE such as "2147483648" is
    // rejected. A lone "-" is also rejected, so a negative number can't be typed sign first.
    BasicTextField(
        value = value,
        onValueChange = { newValue ->
            // 只允许输入为空或整数
            if (newValue.isEmpty() || newValue.toIntOrNull() != null) {
                // A rejected edit is dropped, so the controlled field keeps showing the previous
                // value.
                onValueChange(newValue)
            }
        },
        modifier = modifier,
        maxLines = maxLines,
        textStyle = textStyle,
        enabled = enable,
        readOnly = isOnlyRead,
        singleLine = maxLines == 1,
        keyboardActions = KeyboardActions.Default, // 使用默认的键盘行为
        keyboardOptions = KeyboardOptions(imeAction = imeAction),
        decorationBox = { innerTextField ->
            // 关键：完全控制装饰区域的结构
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.Top
            ) {
                // 中间文本区域，带占位符
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // 占位符
                    if (value.isEmpty()) {
                        // The hint shows only while value is empty and sits in the same Box as the
                        // inner field, both at top start. It copies the field's line height and
                        // centring so its text lines up with typed text.
                        Text(
                            text = hint,
                            style = textStyle.copy(
                                color = Color.Gray,
                                lineHeight = textStyle.lineHeight,
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None,
                                )
                            ),
                            maxLines = maxLines,
                            overflow = TextOverflow.Ellipsis
                        )
                    }

                    // 输入框
                    innerTextField()
                }
            }
        }
    )
}

/**
 * With font padding off, each line's height comes only from the 20 sp lineHeight. Trim.None keeps
 * the full height on the first and last lines, so a single line is 20 sp tall with the text
 * centred.
 */
private val defaultTextStyle = TextStyle(
    color = Color.Black,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeight = 20.sp,
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
    ),
)
