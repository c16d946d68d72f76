/*
 * Shows a dialog where the user enters a 17-character VIN, picks one report type from a price list
 * the view model loads, and submits a report check. The price list is fetched through
 * ViewStateComponent calling getPriceList, and the chosen card index lives in the view model's
 * typeIndex, which the confirm button checks again before calling checkReport. The check result
 * comes back through the LiveData mCheckReportState and is handled during composition: on success
 * it opens either a web page with the report or a payment screen, depending on the flag, and then
 * closes the dialog. Every non-null result is reset to null after handling, so each outcome is
 * acted on once.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextFieldV2
import com.evsatix.auction.compose.core.LoadingDialog
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.core.getErrorMessagePair
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFFFF5F5
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize18
import com.evsatix.auction.compose.ui.mine.maintenance.mode.MaintenanceCheckBean
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportPayActivity
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity

/**
 * 车辆保养检测弹窗
 */
@Composable
fun VehicleMaintenanceCheckDialog(
    viewModel: VehicleMaintenanceCheckViewModel = hiltViewModel(),
    vin: String = "",
    onDiss: () -> Unit
) {
    // Needed to start the report web page and the payment activity from the success branch.
    val context = LocalContext.current
    // observeAsState turns the LiveData into Compose state, so each value the view model posts
    // recomposes this function and runs the when block below.
    val mCartState = viewModel.mCheckReportState.observeAsState()
    // Keyed on vin, this seeds the view model's VIN from the parameter on first composition and
    // again only if the caller passes a different vin; typing in the field changes mVin without
    // re-running this block.
    LaunchedEffect(key1 = vin, block = {
        viewModel.mVin.value = vin
    })
    // Remembered flag handed to LoadingDialog in the loading branch; every other non-null branch
    // sets it back to false.
    var mIsLoading by remember { mutableStateOf(false) }
    // This when runs inside composition, not in a callback, so branches that show a toast or start
    // an activity must clear mCheckReportState afterwards, otherwise any later recomposition with
    // the same state would repeat them.
    mCartState.value.let { viewState ->
        when (viewState) {
            is ViewState.Loading -> {
                // Covers the time between checkReport being called and a result arriving.
                LoadingDialog(mIsLoading)
            }

            is ViewState.Success -> {
                mIsLoading = false
                viewState.data.let {
                    // it.data is the payload inside the response wrapper; when it is null only a
                    // toast is shown and the dialog stays open so the user can try again.
                    val responseBean =
                        it.data
                    if (responseBean == null) {
                        show("未查询到相关数据")
                    } else {
                        // FLAG_TO_CHECK means the report can be viewed, so its url opens in a web
                        // view; FLAG_TO_PAY starts the payment screen instead. A flag matching
                        // neither starts nothing but still reaches onDiss below.
                        if (responseBean.flag == MaintenanceCheckBean.FLAG_TO_CHECK) {
                            context.startActivity(
                                WebViewActivity.newInstance(
                                    context,
                                    responseBean.url,
                                    false,
                                    "车辆历史报告详情"

                                )
                            )
                        } else if (responseBean.flag == MaintenanceCheckBean.FLAG_TO_PAY) {
                            // Passes the view model's current VIN, i.e. what the user typed,
                            // rather than the vin parameter, together with the amount, pay number
                            // and report type from the response.
                            context.startActivity(
                                CheckReportPayActivity.newInstance(
                                    context,
                                    viewModel.mVin.value,
                                    responseBean.payMoney,
                                    responseBean.payNo,
                                    responseBean.checkReportType,
                                    0
                                )
                            )
                        }
                        // Closes the dialog whenever data is non-null, whether or not an activity
                        // was started.
                        onDiss()
                    }
                    // Reset for both the null and non-null payload so this branch runs its side
                    // effects once per response.
                    viewModel.mCheckReportState.value = null
                }
            }

            is ViewState.Empty -> {
                mIsLoading = false
                // Empty result: toast once, then reset to the idle state.
                show("未获取到相关信息");viewModel.mCheckReportState.value = null

            }

            is ViewState.Fail -> {
                mIsLoading = false
                // Fail carries a message that is shown as it is, then the state is reset.
                show(viewState.errorMsg);viewModel.mCheckReportState.value = null
            }

            is ViewState.Error -> {
                mIsLoading = false
                // getErrorMessagePair maps the exception to a pair and only its first element is
                // shown; the state is reset afterwards as in the other branches.
                show(
                    getErrorMessagePair(
                        viewState.exception
                    ).first
                );viewModel.mCheckReportState.value = null
            }

            // Idle state, both before the first check and after each reset above; nothing is drawn
            // or shown.
            null -> {
                //空闲
            }
        }
    }

    // Back press dismisses through onDiss, while taps outside the card do nothing;
    // usePlatformDefaultWidth = false lets the card below set its own 329dp width instead of the
    // platform dialog width.
    Dialog(
        onDismissRequest = {
            onDiss()
        },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        // Full-screen box whose only job is to centre the card.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {

            // White rounded card with fixed width and a 398dp minimum height so the layout keeps
            // its size while the price list is loading.
            Column(
                modifier = Modifier
                    .width(329.dp)
                    .heightIn(min = 398.dp)
                    .background(
                        color = colorFFFFFFFF,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CommonText(
                    text = "车辆报告查询",
                    color = colorFF000000,
                    fontSize = fontSize18,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(
                    modifier = Modifier.height(24.dp)
                )
                // getPriceList is given as the load block and mPageViewState as the state to
                // watch; the VIN field and price cards are passed as its content.
                ViewStateComponent(
                    viewStateLiveData = viewModel.mPageViewState,
                    loadDataBlock = {
                        viewModel.getPriceList()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 240.dp)
                ) {
                    Column(
                        modifier = Modifier
                    ) {
                        // Each edit is written straight back to mVin; maxLength 17 matches the
                        // exact length the confirm button requires before checking.
                        CommonTextFieldV2(
                            value = viewModel.mVin.value,
                            onValueChange = {
                                viewModel.mVin.value = it
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp)
                                .background(
                                    colorFFFFFFFF,
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .border(
                                    1.dp,
                                    colorFFEAEAEA,
                                    RoundedCornerShape(8.dp)
                                )
                                .padding(horizontal = 16.dp),
                            textStyle = TextStyle(
                                color = colorFF333333,
                                fontSize = fontSize16
                            ),
                            placeholder = "请输入车架号",
                            placeholderTextStyle = TextStyle(
                                color = colorFF999999,
                                fontSize = fontSize16
                            ),
                            singleLine = true,
                            maxLength = 17
                        )
                        Spacer(
                            modifier = Modifier.height(24.dp)
                        )
                        // One selectable card per price entry; the card whose index equals
                        // typeIndex gets the pink fill, red border and red texts, all others the
                        // neutral colours.
                        viewModel.mPriceList.forEachIndexed { index, bean ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(72.dp)
                                    .background(
                                        if (viewModel.typeIndex.intValue == index) colorFFFFF5F5 else colorFFFFFFFF,
                                        shape = RoundedCornerShape(8.dp)
                                    )
                                    .border(
                                        1.dp,
                                        if (viewModel.typeIndex.intValue == index) colorFFE33342 else colorFFEAEAEA,
                                        RoundedCornerShape(8.dp)
                                    )
                                    .padding(horizontal = 16.dp, vertical = 12.dp)
                                    .composed {
                                        // composed gives each card its own remembered last-click
                                        // time, so throttling one card does not affect the others.
                                        var lastClickTime by remember { mutableLongStateOf(0L) }
                                        clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                            enabled = true,
                                            onClickLabel = null,
                                            role = null
                                        ) {
                                            val currentTime = System.currentTimeMillis()
                                            //节流：间隔时间内的重复点击不处理
                                            if (currentTime - 100L >= lastClickTime) {
                                                viewModel.typeIndex.intValue = index
                                                lastClickTime = currentTime
                                            }
                                        }
                                    }
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Decorative icon with an empty content description.
                                    Image(
                                        painter = painterResource(id = R.mipmap.icon_report_260509),
                                        contentDescription = "",
                                        modifier = Modifier.size(14.dp)
                                    )
                                    Spacer(
                                        modifier = Modifier.width(8.dp)
                                    )
                                    // A null desc leaves just the "报告" suffix.
                                    CommonText(
                                        text = (bean.desc ?: "") + "报告",
                                        color = if (viewModel.typeIndex.intValue == index) colorFFE33342 else colorFF333333,
                                        fontSize = fontSize16,
                                        fontWeight = FontWeight.Medium
                                    )
                                    // Takes all spare width so the price sits at the right edge,
                                    // keeping at least a 12dp gap from the title.
                                    Spacer(
                                        modifier = Modifier
                                            .weight(1f)
                                            .widthIn(min = 12.dp)
                                    )
                                    // A null price shows the currency sign alone.
                                    CommonText(
                                        text = "¥" + (bean.price ?: ""),
                                        color = if (viewModel.typeIndex.intValue == index) colorFFE33342 else colorFF333333,
                                        fontSize = fontSize18,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                }
                                Spacer(
                                    modifier = Modifier.height(12.dp)
                                )
                                // Grey secondary line under the title row, from descText.
                                CommonText(
                                    text = bean.descText,
                                    color = colorFF999999,
                                    fontSize = fontSize12
                                )
                            }
                            // Gap between consecutive price cards.
                            Spacer(
                                modifier = Modifier.height(12.dp)
                            )
                        }
                    }
                }
                Spacer(
                    modifier = Modifier.height(24.dp)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        ,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Cancel button: closes the dialog through the same onDiss used by back press
                    // and by a successful result.
                    CommonTextButton(
                        text = "取消",
                        color = colorFFE33342,
                        fontSize = fontSize16,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp)
                            .background(
                                colorFFE33342.copy(alpha = 0.1f),
                                shape = RoundedCornerShape(20.dp)
                            )
                            .composed {
                                var lastClickTime by remember { mutableLongStateOf(0L) }
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    enabled = true,
                                    onClickLabel = null,
                                    role = null
                                ) {
                                    val currentTime = System.currentTimeMillis()
                                    //节流：间隔时间内的重复点击不处理
                                    if (currentTime - 1000L >= lastClickTime) {
                                        onDiss()
                                        lastClickTime = currentTime
                                    }
                                }
                            }
                    )
                    // Confirm button: validates input and starts the check, whose result arrives
                    // through mCheckReportState above.
                    CommonTextButton(
                        text = "确认",
                        color = colorFFFFFFFF,
                        fontSize = fontSize16,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp)
                            .background(
                                colorFFE33342,
                                shape = RoundedCornerShape(20.dp)
                            )
                            .composed {
                                var lastClickTime by remember { mutableLongStateOf(0L) }
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    enabled = true,
                                    onClickLabel = null,
                                    role = null
                                ) {
                                    val currentTime = System.currentTimeMillis()
                                    //节流：间隔时间内的重复点击不处理
                                    if (currentTime - 1000L >= lastClickTime) {
                                        // Checks in order: the VIN must be exactly 17 characters;
                                        // then the price list must be non-empty and typeIndex must
                                        // lie in 0 until size, so for example -1 or a stale index
                                        // after a shorter list blocks the request. Only when both
                                        // pass is checkReport called.
                                        if (viewModel.mVin.value.length != 17) {
                                            show("请输入完整的17位车架号")
                                        } else if (viewModel.mPriceList.size <= 0 || viewModel.typeIndex.intValue < 0 || viewModel.typeIndex.intValue >= viewModel.mPriceList.size) {
                                            show("请选择查询车辆历史报告类型")
                                        } else {
                                            viewModel.checkReport()
                                        }
                                        // Updated even when validation fails, so a rejected tap
                                        // also starts the one-second window before the next tap is
                                        // handled.
                                        lastClickTime = currentTime
                                    }
                                }
                            }
                    )
                }


                // Bottom gap under the buttons, added to the card's own 24dp padding.
                Spacer(
                    modifier = Modifier.height(24.dp)
                )


            }
        }
    }
}
